package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Create service by name response.
 */
public class CsCreateServiceByNameResponse extends CsResponse {
    /**
     * Null until set. Passed to the request and execute commands to address this service.
     */
    private String handle;

    /**
     * Obtains the handle of the created object.
     *
     * @return Handle of the created object.
     */
    public String getHandle() {
        return handle;
    }

    /**
     * Sets the handle of the created object.
     *
     * @param handle Handle of the created object.
     */
    public void setHandle(final String handle) {
        this.handle = handle;
    }
}
