/*
 * Adapts a request-creation command to the AbstractCommand form by deferring to the receiver's
 * createRequest, and returns that response unchanged.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateRequest;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateRequestResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

public class CreateCommsRequest extends AbstractCommand<CommsController, CsCreateRequestResponse, FdrsRuntimeException> {

    /**
     * Final, so the parameters sent are the ones in the CsCreateRequest given at construction.
     */
    private final CsCreateRequest csCreateRequest;

    public CreateCommsRequest(final CsCreateRequest csCreateRequest) {
        this.csCreateRequest = csCreateRequest;
    }

    @Override
    public CsCreateRequestResponse execute(final CommsController receiver) throws FdrsRuntimeException {
        // Any FdrsRuntimeException from the controller passes straight to the caller, because
        // nothing is caught or retried here.
        return receiver.createRequest(csCreateRequest);
    }
}
