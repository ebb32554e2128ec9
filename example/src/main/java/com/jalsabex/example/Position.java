/*
 * JPA entity whose id the caller sets rather than having it generated; only the description can
 * change after construction.
 */
package com.jalsabex.example;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * A position of the company.
 */
@Entity
public class Position {

	@Id
	private Long id;

	private String name;

	private String description;

	/**
	 * JPA needs this no-argument constructor to build entities it loads.
	 */
	protected Position() {
	}

	public Position(Long id, String name, String description) {
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
