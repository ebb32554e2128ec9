package com.jalsabex.generic.core.constant;

/**
 * Base of the error constant classes; each module keeps its own
 * {@link com.jalsabex.generic.core.exception.Error Errors} in a subclass.
 */
public class ErrorConstant {

}
