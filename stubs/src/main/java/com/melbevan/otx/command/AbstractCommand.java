/*
 * Stand-in for the OTX platform's command base class, which no registry serves.
 */
package com.melbevan.otx.command;

/**
 * A command that runs on a receiver.
 *
 * @param <R> Type of the receiver.
 * @param <T> Type of the result.
 * @param <E> Type of the exception the command may throw.
 */
public abstract class AbstractCommand<R, T, E extends Exception> {

    /**
     * Runs the command on the receiver.
     *
     * @param receiver Receiver of the command.
     * @return Result of the command.
     * @throws E When the command fails.
     */
    public abstract T execute(R receiver) throws E;
}
