/*
 * Passes an init command, which holds the server settings, to the CommsController's init method
 * when the framework calls execute, and returns the init response.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsInit;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsInitResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

public class InitComms extends AbstractCommand<CommsController, CsInitResponse, FdrsRuntimeException> {

    private final CsInit csInit;

    public InitComms(final CsInit csInit) {
        this.csInit = csInit;
    }

    @Override
    public CsInitResponse execute(final CommsController receiver) throws FdrsRuntimeException {
        // No settings are checked here, so null fields in the CsInit reach the controller as they
        // are.
        return receiver.init(csInit);
    }
}
