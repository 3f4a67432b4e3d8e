/*
 * Checked exception for failures while a service request runs; every constructor records the
 * object the failure concerns, which getSource then returns.
 */
package com.melbevan.jv.ucl.commsserver.service.api.exception;

/**
 * Thrown when there is a problem during the execution of a service request.
 */
public class UclExecutionException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Stored exactly as passed, with no null check, so it may be null.
     */
    private final Object source;

    public UclExecutionException(final Object source, final String message) {
        super(message);
        this.source = source;
    }

    public UclExecutionException(final Object source, final Throwable cause) {
        super(cause);
        this.source = source;
    }

    public UclExecutionException(final Object source, final String message, final Throwable cause) {
        super(message, cause);
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
