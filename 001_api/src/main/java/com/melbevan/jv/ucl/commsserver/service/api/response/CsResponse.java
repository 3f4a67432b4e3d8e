package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Base of the response messages from a communications server.
 */
public abstract class CsResponse {
    /**
     * Defaults to false, so a response whose success is never set reads as failed.
     */
    private boolean success;

    /**
     * Obtains whether the command succeeded.
     *
     * @return True when the command succeeded.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Sets whether the command succeeded.
     *
     * @param success True when the command succeeded.
     */
    public void setSuccess(final boolean success) {
        this.success = success;
    }
}
