/*
 * Plain data holder that Jackson turns into JSON through its getters; the tests check each of its
 * seven properties in the posted body.
 */
package com.jalsabex.audit.parameter.contract;

import java.util.List;

/**
 * Audit record posted to the audit server: what was done, where, and the stored value before
 * and the value after it, as JSON text.
 */
public class AuditContract {

	private String clientId;

	private String menuName;

	private String processName;

	/**
	 * One entry per message template, with its variables filled; e.g. "Update position Manager
	 * with id 1".
	 */
	private List<String> message;

	/**
	 * JSON text of the stored state before the change, e.g. [{"id":1,"name":"Clerk"}] in the
	 * tests, so it travels as a string rather than as nested JSON.
	 */
	private String beforeValue;

	private String value;

	/**
	 * Object, so an identity of any type fits; the tests expect the entity's id, 1.
	 */
	private Object referenceId;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getProcessName() {
		return processName;
	}

	public void setProcessName(String processName) {
		this.processName = processName;
	}

	public List<String> getMessage() {
		return message;
	}

	public void setMessage(List<String> message) {
		this.message = message;
	}

	public String getBeforeValue() {
		return beforeValue;
	}

	public void setBeforeValue(String beforeValue) {
		this.beforeValue = beforeValue;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Object getReferenceId() {
		return referenceId;
	}

	public void setReferenceId(Object referenceId) {
		this.referenceId = referenceId;
	}

}
