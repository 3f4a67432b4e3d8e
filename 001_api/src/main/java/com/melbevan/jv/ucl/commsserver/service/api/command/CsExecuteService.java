/*
 * Identifies a diagnostic service by its handle for execution, with a flag that asks for the
 * positive response to be suppressed.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsExecuteService extends CsCommand {

    private String diagServiceHandle;

    /**
     * Renaming this field or its accessors would change the bean property name
     * suppressPostiveResponse, which keeps that spelling.
     */
    private boolean suppressPostiveResponse;

    public CsExecuteService() {
        // Defaults to a null handle with suppression turned off.
        this(null, false);
    }

    public CsExecuteService(final String diagServiceHandle, final boolean suppressPostiveResponse) {
        super("CsExecuteService");
        this.diagServiceHandle = diagServiceHandle;
        this.suppressPostiveResponse = suppressPostiveResponse;
    }

    public String getDiagServiceHandle() {
        return diagServiceHandle;
    }

    public void setDiagServiceHandle(final String diagServiceHandle) {
        this.diagServiceHandle = diagServiceHandle;
    }

    public boolean isSuppressPostiveResponse() {
        return suppressPostiveResponse;
    }

    public void setSuppressPostiveResponse(final boolean suppressPostiveResponse) {
        this.suppressPostiveResponse = suppressPostiveResponse;
    }

}
