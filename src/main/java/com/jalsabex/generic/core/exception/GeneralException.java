package com.jalsabex.generic.core.exception;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Unchecked exception that carries one or more {@link Error Errors} and a response code; its
 * message names each error's code and English message.
 */
public class GeneralException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private static final int DEFAULT_RESPONSE_CODE = 500;

	private final List<Error> errors;

	private final int responseCode;

	public GeneralException() {
		// With no errors the message is empty and the response code is 500.
		this(List.of(), DEFAULT_RESPONSE_CODE);
	}

	public GeneralException(Error error) {
		// The response code comes from the error; a null error throws NullPointerException in
		// List.of.
		this(List.of(error), error.getResponseCode());
	}

	public GeneralException(List<Error> errors, int responseCode) {
		// Errors A1 "Not found" and A2 "Bad id" give the message "A1: Not found; A2: Bad id".
		super(errors.stream().map(error -> error.getCode() + ": " + error.getEnglishMessage())
				.collect(Collectors.joining("; ")));
		this.errors = errors;
		this.responseCode = responseCode;
	}

	public GeneralException(String message, Throwable t) {
		super(message, t);
		// A wrapped cause carries no Error and always answers 500.
		this.errors = List.of();
		this.responseCode = DEFAULT_RESPONSE_CODE;
	}

	public List<Error> getErrors() {
		return errors;
	}

	public int getResponseCode() {
		return responseCode;
	}

}
