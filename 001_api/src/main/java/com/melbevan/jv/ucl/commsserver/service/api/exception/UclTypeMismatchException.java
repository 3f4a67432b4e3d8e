package com.melbevan.jv.ucl.commsserver.service.api.exception;

/**
 * Thrown when attempting to convert a source value to an incompatible destination type.
 */
public class UclTypeMismatchException extends UclExecutionException {
    private static final long serialVersionUID = 1L;

    /**
     * A subclass of UclExecutionException, so callers catching that also catch type mismatches.
     */
    public UclTypeMismatchException(Object source, String message, Throwable cause) {
        super(source, message, cause);
    }

    public UclTypeMismatchException(Object source, String message) {
        super(source, message);
    }

    public UclTypeMismatchException(Object source, Throwable cause) {
        super(source, cause);
    }
}
