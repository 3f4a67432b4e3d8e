/*
 * Checks the static helpers of CsParameterHelper. Each typed getter reads a value of its own kind,
 * and a value of another kind fails with a UclTypeMismatchException whose source is the parameter
 * itself. A lookup by name gives the first match, or null when no name matches.
 */
package com.melbevan.jv.ucl.commsserver.service.api.helper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;
import com.melbevan.jv.ucl.commsserver.service.api.exception.UclTypeMismatchException;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class CsParameterHelperTest {

    @Test
    void typedGettersReadValuesOfTheirType() throws Exception {
        assertTrue(CsParameterHelper.getValueAsBoolean(new CsParameter("b", true)));
        // The float getter takes both a Double and a Float. The integer getter takes an Integer,
        // or a Double with no fraction, and widens it to long, so 7.0 gives 7L.
        assertEquals(1.5, CsParameterHelper.getValueAsFloat(new CsParameter("d", 1.5)));
        assertEquals(2.5, CsParameterHelper.getValueAsFloat(new CsParameter("f", 2.5f)));
        assertEquals(143379L, CsParameterHelper.getValueAsInteger(new CsParameter("i", 143379)));
        assertEquals(7L, CsParameterHelper.getValueAsInteger(new CsParameter("d", 7.0)));
        assertEquals("text", CsParameterHelper.getValueAsString(new CsParameter("s", "text")));
        // Each list element becomes one byte whatever its number type, and 255 narrows to -1 as a
        // Java byte, so {66.0, 255} gives {66, -1}.
        assertArrayEquals(new byte[] {66, -1},
                CsParameterHelper.getValueAsByteField(new CsParameter("bytes", Arrays.asList(66.0, 255))));
        final List<CsParameter> subParameters = Arrays.asList(new CsParameter("a", 1));
        // The sub-parameters come from the third constructor argument, with a null value. The
        // getter gives back that very list instance, which is why assertSame holds.
        assertSame(subParameters, CsParameterHelper.getParametersAsList(new CsParameter("p", null, subParameters)));
    }

    @Test
    void valueOfAnotherTypeThrowsWithTheParameterAsSource() {
        final CsParameter number = new CsParameter("number", 5);
        final CsParameter text = new CsParameter("text", "5");
        assertMismatch(number, () -> CsParameterHelper.getValueAsBoolean(number));
        // The float getter rejects an Integer even though it is a number, unlike the integer
        // getter, which accepts a Double.
        assertMismatch(number, () -> CsParameterHelper.getValueAsFloat(number));
        assertMismatch(text, () -> CsParameterHelper.getValueAsInteger(text));
        assertMismatch(number, () -> CsParameterHelper.getValueAsString(number));
        assertMismatch(text, () -> CsParameterHelper.getValueAsByteField(text));
    }

    @Test
    void findParameterByNameGivesTheFirstMatchOrNull() {
        // Two parameters share the name Param_DTCUDS. The one with value 1, second in the list,
        // must be returned rather than the later one with value 2.
        final CsParameter first = new CsParameter("Param_DTCUDS", 1);
        final List<CsParameter> parameters =
                Arrays.asList(new CsParameter("Param_StatuOfDTC", 9), first, new CsParameter("Param_DTCUDS", 2));
        assertSame(first, CsParameterHelper.findParameterByName(parameters, "Param_DTCUDS"));
        assertNull(CsParameterHelper.findParameterByName(parameters, "Param_Missing"));
    }

    private static void assertMismatch(final CsParameter parameter, final Executable getter) {
        // getSource lets a caller see which parameter held the wrong type, and assertSame checks
        // that it is the very object passed to the getter.
        assertSame(parameter, assertThrows(UclTypeMismatchException.class, getter).getSource());
    }
}
