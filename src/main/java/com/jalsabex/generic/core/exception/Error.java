package com.jalsabex.generic.core.exception;

/**
 * One error: its code, its message in English and in Indonesian, and the response code it
 * answers with.
 */
public class Error {

	/**
	 * Constructor arguments are stored unchecked, so any field may be null.
	 */
	private final String code;

	private final String englishMessage;

	private final String indonesianMessage;

	/**
	 * GeneralException(Error) takes this as the exception's response code.
	 */
	private final int responseCode;

	public Error(String code, String englishMessage, String indonesianMessage, int responseCode) {
		this.code = code;
		this.englishMessage = englishMessage;
		this.indonesianMessage = indonesianMessage;
		this.responseCode = responseCode;
	}

	public String getCode() {
		return code;
	}

	public String getEnglishMessage() {
		return englishMessage;
	}

	public String getIndonesianMessage() {
		return indonesianMessage;
	}

	public int getResponseCode() {
		return responseCode;
	}

}
