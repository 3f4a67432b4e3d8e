package com.melbevan.jv.ucl.commsserver.service.api.response;

import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Execute service activation request response.
 */
public class CsExecuteServiceResponse extends CsResponse {
    private List<CsParameter> parameters;

    /**
     * Default constructor.
     */
    public CsExecuteServiceResponse() {
        // Starts with an empty, modifiable list, so getParameters is non-null unless null is set.
        this(new ArrayList<>());
    }

    /**
     * Constructor with output parameters.
     *
     * @param parameters List of the output parameters.
     */
    public CsExecuteServiceResponse(final List<CsParameter> parameters) {
        // The list is kept as given, not copied; the caller and this response share it.
        this.parameters = parameters;
    }

    /**
     * Obtains the output parameters.
     *
     * @return List of output parameters.
     */
    public List<CsParameter> getParameters() {
        return parameters;
    }

    /**
     * Sets the output parameters.
     *
     * @param parameters List of output parameters.
     */
    public void setParameters(final List<CsParameter> parameters) {
        this.parameters = parameters;
    }
}
