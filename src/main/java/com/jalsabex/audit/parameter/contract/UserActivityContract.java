package com.jalsabex.audit.parameter.contract;

import java.util.List;

/**
 * User activity record posted to the user activity server: the processes the user did.
 */
public class UserActivityContract {

	private String clientId;

	/**
	 * A list despite the singular name: one entry per process text, e.g. processName[0] in the
	 * tests.
	 */
	private List<String> processName;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public List<String> getProcessName() {
		return processName;
	}

	public void setProcessName(List<String> processName) {
		this.processName = processName;
	}

}
