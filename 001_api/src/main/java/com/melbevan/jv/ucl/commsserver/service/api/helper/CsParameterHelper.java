/*
 * Static converters that read a CsParameter's value as a boolean, double, long, string or byte
 * array, and throw UclTypeMismatchException, with the parameter itself as source, when the stored
 * type does not fit. The class holds no state. A parameter located with findParameterByName can
 * then be handed to one of the converters.
 */
package com.melbevan.jv.ucl.commsserver.service.api.helper;

import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;
import com.melbevan.jv.ucl.commsserver.service.api.exception.UclTypeMismatchException;

import java.util.List;

public class CsParameterHelper {
    public static Boolean getValueAsBoolean(CsParameter parameter) throws UclTypeMismatchException {
        Boolean result;
        Object parameterValueObj = parameter.getValue();
        if (parameterValueObj instanceof Boolean)
        {
            result = (Boolean)parameterValueObj;
        }
        else
        {
            throw new UclTypeMismatchException(parameter, "Value is not a boolean");
        }

        return result;
    }

    public static Double getValueAsFloat(CsParameter parameter) throws UclTypeMismatchException {
        Double result;
        Object parameterValueObj = parameter.getValue();
        // Only Double and Float pass, so an Integer value of 3 is rejected even though it is a
        // Number, while 3.0 is accepted.
        if ((parameterValueObj instanceof Double) || (parameterValueObj instanceof  Float))
        {
            result = ((Number)parameterValueObj).doubleValue();
        }
        else
        {
            throw new UclTypeMismatchException(parameter, "Value cannot be converted to a double");
        }

        return result;
    }

    public static Long getValueAsInteger(CsParameter parameter) throws UclTypeMismatchException {
        Long result;
        Object parameterValueObj = parameter.getValue();
        // Any Number passes and longValue drops the fraction, so 2.9 becomes 2.
        if (parameterValueObj instanceof Number)
        {
            result = ((Number)parameterValueObj).longValue();
        }
        else
        {
            throw new UclTypeMismatchException(parameter, "Value cannot be converted to a long");
        }

        return result;
    }

    public static String getValueAsString(CsParameter parameter) throws UclTypeMismatchException {
        String result;
        Object parameterValueObj = parameter.getValue();
        if (parameterValueObj instanceof String)
        {
            result = parameterValueObj.toString();
        }
        else
        {
            throw new UclTypeMismatchException(parameter, "Value is not a string");
        }

        return result;
    }

    public static byte[] getValueAsByteField(CsParameter parameter) throws UclTypeMismatchException {
        byte[] result;
        Object parameterValueObj = parameter.getValue();
        if (parameterValueObj instanceof List)
        {
            // Each element is read as a Number, and byteValue keeps only the low eight bits, so
            // 300 becomes 44.
            List<Number> inputList = (List<Number>)parameterValueObj;
            result = new byte[inputList.size()];
            int i = 0;

            for (Number n : inputList)
            {
                result[i++] = n.byteValue();
            }
        }
        else
        {
            throw new UclTypeMismatchException(parameter, "Value is not a byte field");
        }

        return result;
    }

    /**
     * Returns the parameter's own sub-parameter list rather than a copy.
     */
    public static List<CsParameter> getParametersAsList(CsParameter parameter) {
        return parameter.getSubParameters();
    }

    /**
     * Returns the first entry whose name equals the given name, or null if none matches. Entries
     * with a null name are skipped, but the name argument itself must be non-null because equals
     * is called on it.
     */
    public static CsParameter findParameterByName(List<CsParameter> parameters, String name) {
        CsParameter foundParameter = null;

        for (CsParameter parameter : parameters)
        {
            if (name.equals(parameter.getName()))
            {
                foundParameter = parameter;
                break;
            }
        }

        return foundParameter;
    }
}
