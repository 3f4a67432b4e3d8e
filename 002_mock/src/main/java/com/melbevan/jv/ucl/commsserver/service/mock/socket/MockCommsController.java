/*
 * Stands in for a comms server by answering each CommsController command with a response marked
 * successful and fixed data, with no I/O. createServiceByName is the only call that keeps state:
 * it maps a handle built from the service name back to that name. executeService later looks that
 * handle up to choose which canned parameters to return. So a caller must create a service by name
 * before executing it to get any parameters; any other handle yields a successful response with an
 * empty parameter list.
 */
package com.melbevan.jv.ucl.commsserver.service.mock.socket;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateRequest;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsDisconnect;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsExecuteService;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsInit;
import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateComChannelResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateRequestResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateServiceByNameResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsDisconnectResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsExecuteServiceResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsInitResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.Charsets;

public class MockCommsController implements CommsController {

    /**
     * Written by createServiceByName and read by successfulDiagServiceResponse; it is a plain
     * HashMap with no synchronisation, and entries are never removed, so repeated names just
     * overwrite the same key.
     */
    private final Map<String, String> serviceHandleToServiceNameMap = new HashMap<>();

    @Override
    public CsInitResponse init(final CsInit csInit) {
        return successfulResponse(new CsInitResponse());
    }

    @Override
    public CsDisconnectResponse disconnect(final CsDisconnect csDisconnect) {
        return successfulResponse(new CsDisconnectResponse());
    }

    @Override
    public CsCreateComChannelResponse createComChannel(final CsCreateComChannel csCreateComChannel) {
        CsCreateComChannelResponse csResponse = new CsCreateComChannelResponse();
        // Every channel gets the same constant handle, so callers cannot tell channels apart by
        // it.
        csResponse.setHandle("ComChannelHandle");
        return successfulResponse(csResponse);
    }

    @Override
    public CsCreateServiceByNameResponse createServiceByName(final CsCreateServiceByName csCreateServiceByName) {
        // The handle is the prefix plus the name, e.g. name X gives ServiceHandle_X, so creating
        // the same name twice returns the same handle.
        final String handle = "ServiceHandle_" + csCreateServiceByName.getServiceName();
        serviceHandleToServiceNameMap.put(handle, csCreateServiceByName.getServiceName());
        CsCreateServiceByNameResponse csResponse = new CsCreateServiceByNameResponse();
        csResponse.setHandle(handle);
        return successfulResponse(csResponse);
    }

    @Override
    public CsCreateRequestResponse createRequest(final CsCreateRequest csCreateRequest) {
        return successfulResponse(new CsCreateRequestResponse());
    }

    @Override
    public CsExecuteServiceResponse executeService(final CsExecuteService csExecuteService) {
        // Only the command's diag service handle is used; nothing else in the request affects the
        // reply.
        return successfulDiagServiceResponse(new CsExecuteServiceResponse(), csExecuteService.getDiagServiceHandle());
    }

    @Override
    public void startCommsServer() {
    }

    @Override
    public void stopCommsServer() {
    }

    /**
     * Generic so each command method keeps its own response type while sharing the code that sets
     * the success flag.
     */
    private <T extends CsResponse> T successfulResponse(final T csResponse) {
        csResponse.setSuccess(true);
        return csResponse;
    }

    private CsExecuteServiceResponse successfulDiagServiceResponse(final CsExecuteServiceResponse csResponse, String diagServiceHandle) {
        csResponse.setSuccess(true);
        final List<CsParameter> responseParams = new ArrayList<>();
        // The list is attached before it is filled, so the additions below reach the response
        // through the same reference.
        csResponse.setParameters(responseParams);
        // An unknown or null handle gives a null name, which matches neither check below, leaving
        // the parameter list empty.
        final String diagServiceName = serviceHandleToServiceNameMap.get(diagServiceHandle);

        if ("DiagnServi_ReadDTCInforReporDTCByStatuMask".equals(diagServiceName)) { // ReadDtcData
            addReadDTCData(responseParams);
        }
        // The two checks are separate ifs, but the names differ, so at most one adds data.
        if ("DiagnServi_ReadDataByIdentGenerServi".equals(diagServiceName)) { // ReadDidData
            addReadDidData(responseParams);
        }
        return csResponse;
    }

    private void addReadDidData(final List<CsParameter> responseParams) {
        //adding the DID Id
        final CsParameter didId = new CsParameter("Param_RecorDataIdent", 1234);
        //retrieving the data
        final byte[] didDataBytes = "BC3T-14B476-DE".getBytes(Charsets.UTF_8);
        //adding bytes to CsParameter List
        final List<Double> didDataList = new ArrayList<>();
        // Each UTF-8 byte is widened to a double, e.g. 'B' becomes 66.0, so the 14-character
        // string gives 14 values.
        for (byte didDataByte : didDataBytes)
            didDataList.add((double) didDataByte);
        // Added after the identifier parameter, so the list holds the identifier first and the
        // data second.
        final CsParameter didData = new CsParameter("Param_DataRecor", didDataList);

        responseParams.add(didId);
        responseParams.add(didData);
    }

    private void addReadDTCData(final List<CsParameter> responseParams) {
        final CsParameter dtcACode = new CsParameter("Param_DTCUDS", 143379);
        final CsParameter dtcAStatus = new CsParameter("Param_StatuOfDTC", 9);
        // A null value with a list of children builds a nested record holding the code and the
        // status.
        final CsParameter dtcA = new CsParameter("Param_DTCAndStatuRecor", null, Arrays.asList(dtcACode, dtcAStatus));

        final CsParameter dtcBCode = new CsParameter("Param_DTCUDS", 158341);
        final CsParameter dtcBStatus = new CsParameter("Param_StatuOfDTC", 9);
        // Record B has the same shape and status as record A; only the code differs.
        final CsParameter dtcB = new CsParameter("Param_DTCAndStatuRecor", null, Arrays.asList(dtcBCode, dtcBStatus));

        // The outer parameter reuses the record name and wraps both records, so the response
        // carries a single top-level parameter with two children.
        final CsParameter dtcAndStatusRecord = new CsParameter("Param_DTCAndStatuRecor", null, Arrays.asList(dtcA, dtcB));

        responseParams.add(dtcAndStatusRecord);
    }
}
