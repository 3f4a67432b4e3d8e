package com.melbevan.jv.ucl.commsserver.service.api.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for passing input/output parameters for method calls.
 */

public class CsParameter {
    private String name;
    private Object value;
    private List<CsParameter> subParameters;

    /**
     * Default constructor.
     */
    public CsParameter() {
        // Starts with an empty, modifiable sub-parameter list, so getSubParameters is non-null
        // unless a caller sets null.
        this(null, null, new ArrayList<>());
    }

    /**
     * Used for setting up a standard parameter.
     *
     * @param name  Name of the parameter.
     * @param value Value of the parameter.
     */
    public CsParameter(String name, Object value) {
        // Gives a plain parameter an empty, modifiable sub-parameter list rather than null.
        this(name, value, new ArrayList<>());
    }

    /**
     * Used for setting up a parameter with sub-parameters.
     *
     * @param name          Name of the parameter.
     * @param value         Value of the parameter.
     * @param subParameters List of sub-parameters
     */
    public CsParameter(String name, Object value, List<CsParameter> subParameters) {
        this.name = name;
        this.value = value;
        // The list is kept as given, not copied, so later changes by the caller show through here.
        this.subParameters = subParameters;
    }

    /**
     * Obtains the parameter name.
     *
     * @return Name of the parameter.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the parameter name.
     *
     * @param name Name of the parameter.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Obtains the parameter value.
     *
     * @return Value of the parameter.
     */
    public Object getValue() {
        return value;
    }

    /**
     * Sets the parameter value.
     *
     * @param value Value of the parameter.
     */
    public void setValue(final Object value) {
        this.value = value;
    }

    /**
     * Obtains the sub-parameters of this parameter.
     *
     * @return List of sub-parameters.
     */
    public List<CsParameter> getSubParameters() {
        // Returns the stored list itself; adding to it changes this parameter.
        return subParameters;
    }

    /**
     * Sets the sub-parameters of this parameter.
     *
     * @param subParameters List of the sub-parameters.
     */
    public void setSubParameters(final List<CsParameter> subParameters) { this.subParameters = subParameters; }
}
