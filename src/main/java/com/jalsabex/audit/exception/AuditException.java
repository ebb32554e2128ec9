/*
 * Audit-specific exception with no behaviour of its own: each constructor passes its arguments to
 * GeneralException, for example an Error such as AUDIT_FAILED_RETRIVE_DATA.
 */
package com.jalsabex.audit.exception;

import com.jalsabex.generic.core.exception.Error;
import com.jalsabex.generic.core.exception.GeneralException;

import java.util.List;

/**
 * Inherit from {@link GeneralException}, so me make this
 *
 * 
 */
public class AuditException extends GeneralException {

	private static final long serialVersionUID = 1L;

	public AuditException() {
		super();
	}

	public AuditException(Error exceptionKey) {
		super(exceptionKey);
	}

	public AuditException(List<Error> errors, int responseCode) {
		super(errors, responseCode);
	}

	public AuditException(String message, Throwable t) {
		super(message, t);
	}

}
