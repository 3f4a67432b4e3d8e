/*
 * Holds a diagnostic service handle and a list of parameters for a request-creation command, and
 * passes its fixed command name up to CsCommand.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;

import java.util.ArrayList;
import java.util.List;

public class CsCreateRequest extends CsCommand {

    private String diagServiceHandle;

    private List<CsParameter> parameters;

    public CsCreateRequest() {
        // Starts with a null handle but an empty, mutable ArrayList, so callers can add parameters
        // through getParameters without a null check.
        this(null, new ArrayList<CsParameter>());
    }

    public CsCreateRequest(final String diagServiceHandle, final List<CsParameter> parameters) {
        super("CsCreateRequest");
        this.diagServiceHandle = diagServiceHandle;
        // The list is kept as the same reference, not copied, so later changes by the caller show
        // through getParameters.
        this.parameters = parameters;
    }

    public String getDiagServiceHandle() {
        return diagServiceHandle;
    }

    public void setDiagServiceHandle(final String diagServiceHandle) {
        this.diagServiceHandle = diagServiceHandle;
    }

    public List<CsParameter> getParameters() {
        return parameters;
    }

    public void setParameters(final List<CsParameter> parameters) {
        this.parameters = parameters;
    }

}
