/*
 * Minimal JPA entity of the tests, with a caller-set id and a name that are both fixed after
 * construction.
 */
package com.jalsabex.audit;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * Entity of the tests.
 */
@Entity
public class Position {

	@Id
	private Long id;

	private String name;

	protected Position() {
	}

	public Position(Long id, String name) {
		this.id = id;
		this.name = name;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

}
