/*
 * Wraps a service-execution command for the AbstractCommand framework. It forwards the command to
 * CommsController.executeService and returns the result.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsExecuteService;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsExecuteServiceResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

public class ExecuteCommsService extends AbstractCommand<CommsController, CsExecuteServiceResponse, FdrsRuntimeException> {

    private final CsExecuteService csExecuteCommsService;

    public ExecuteCommsService(final CsExecuteService csExecuteCommsService) {
        // The command is stored without a null check, so a null here reaches the controller only
        // when execute runs.
        this.csExecuteCommsService = csExecuteCommsService;
    }

    @Override
    public CsExecuteServiceResponse execute(final CommsController receiver) throws FdrsRuntimeException {
        // The suppress-positive-response flag travels inside the command object, and this wrapper
        // does not read it.
        return receiver.executeService(csExecuteCommsService);
    }
}
