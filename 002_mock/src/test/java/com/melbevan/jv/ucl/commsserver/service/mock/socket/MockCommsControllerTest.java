/*
 * Drives MockCommsController through the invoker commands as a client would, and checks the canned
 * replies it gives. The first test runs a whole session in order: start the server, init, create a
 * channel, create a service, create a request, execute, disconnect and stop. The other two tests
 * skip that set-up and build a service straight on the handle string "ComChannelHandle", which the
 * mock accepts. JUnit makes a new test instance for each test, so each test gets its own
 * controller.
 */
package com.melbevan.jv.ucl.commsserver.service.mock.socket;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateRequest;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsDisconnect;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsExecuteService;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsInit;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.CreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.CreateCommsRequest;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.CreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.DisconnectComms;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.ExecuteCommsService;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.InitComms;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.StartCommsServer;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.StopCommsServer;
import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;
import com.melbevan.jv.ucl.commsserver.service.api.helper.CsParameterHelper;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateComChannelResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateServiceByNameResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsExecuteServiceResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class MockCommsControllerTest {

    private final CommsController controller = new MockCommsController();

    @Test
    void sessionRunsThroughTheInvokerCommands() throws Exception {
        new StartCommsServer().execute(controller);
        assertTrue(new InitComms(new CsInit()).execute(controller).isSuccess());
        final CsCreateComChannelResponse channel =
                new CreateComChannel(new CsCreateComChannel("ECU_PCM")).execute(controller);
        assertTrue(channel.isSuccess());
        // The mock gives this fixed handle for the channel, and the test passes it on to
        // createService.
        assertEquals("ComChannelHandle", channel.getHandle());
        final String handle = createService(channel.getHandle(), "DiagnServi_ReadDTCInforReporDTCByStatuMask");
        // The service handle is the prefix ServiceHandle_ followed by the service name.
        assertEquals("ServiceHandle_DiagnServi_ReadDTCInforReporDTCByStatuMask", handle);
        // The request carries one parameter, Param_DTCStatuMask with value 9. Only the success
        // flag of the reply is checked.
        assertTrue(new CreateCommsRequest(new CsCreateRequest(handle,
                Arrays.asList(new CsParameter("Param_DTCStatuMask", 9)))).execute(controller).isSuccess());

        // The first output parameter holds the records as its sub-parameters. Two are expected,
        // with codes 143379 and 158341, and each has Param_StatuOfDTC equal to 9.
        final List<CsParameter> records = CsParameterHelper.getParametersAsList(execute(handle).get(0));
        assertEquals(2, records.size());
        assertDtc(records.get(0), 143379);
        assertDtc(records.get(1), 158341);

        assertTrue(new DisconnectComms(new CsDisconnect()).execute(controller).isSuccess());
        new StopCommsServer().execute(controller);
    }

    @Test
    void didServiceGivesTheDidNumberAndDataBytes() throws Exception {
        // Both fields are found by name, so their order in the output is not checked. The bytes of
        // Param_DataRecor are compared after decoding them as UTF-8.
        final List<CsParameter> output = execute(createService("ComChannelHandle", "DiagnServi_ReadDataByIdentGenerServi"));
        assertEquals(1234L, CsParameterHelper.getValueAsInteger(
                CsParameterHelper.findParameterByName(output, "Param_RecorDataIdent")));
        assertEquals("BC3T-14B476-DE", new String(CsParameterHelper.getValueAsByteField(
                CsParameterHelper.findParameterByName(output, "Param_DataRecor")), StandardCharsets.UTF_8));
    }

    @Test
    void otherServiceGivesNoParameters() {
        // A service with no canned output still succeeds, but it gives an empty parameter list.
        assertTrue(execute(createService("ComChannelHandle", "DiagnServi_ECUReset")).isEmpty());
    }

    /**
     * Success is asserted before the handle is returned, so a failed create stops the test here
     * rather than at a later use of the handle.
     */
    private String createService(final String channelHandle, final String serviceName) {
        final CsCreateServiceByNameResponse service =
                new CreateServiceByName(new CsCreateServiceByName(channelHandle, serviceName)).execute(controller);
        assertTrue(service.isSuccess());
        return service.getHandle();
    }

    /**
     * Asserts that execution succeeded and returns the output parameters. Every test sends false
     * as the second CsExecuteService argument.
     */
    private List<CsParameter> execute(final String serviceHandle) {
        final CsExecuteServiceResponse response =
                new ExecuteCommsService(new CsExecuteService(serviceHandle, false)).execute(controller);
        assertTrue(response.isSuccess());
        return response.getParameters();
    }

    /**
     * Both fields of a record are looked up by name among its sub-parameters, so their order
     * inside the record does not matter.
     */
    private static void assertDtc(final CsParameter record, final long code) throws Exception {
        final List<CsParameter> fields = CsParameterHelper.getParametersAsList(record);
        assertEquals(code, CsParameterHelper.getValueAsInteger(CsParameterHelper.findParameterByName(fields, "Param_DTCUDS")));
        assertEquals(9L, CsParameterHelper.getValueAsInteger(CsParameterHelper.findParameterByName(fields, "Param_StatuOfDTC")));
    }
}
