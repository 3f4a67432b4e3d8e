/*
 * Stand-in for the OTX platform's unchecked exception, which no registry serves.
 */
package com.melbevan.otx.command.exception;

/**
 * Unchecked exception thrown by platform commands.
 */
public class FdrsRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
