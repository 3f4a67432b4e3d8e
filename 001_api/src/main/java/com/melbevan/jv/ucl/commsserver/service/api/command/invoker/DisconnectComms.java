/*
 * Runs a disconnect command against the CommsController supplied at execution time and hands back
 * the controller's disconnect response.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsDisconnect;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsDisconnectResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

public class DisconnectComms extends AbstractCommand<CommsController, CsDisconnectResponse, FdrsRuntimeException> {

    private final CsDisconnect csDisconnect;

    public DisconnectComms(final CsDisconnect csDisconnect) {
        this.csDisconnect = csDisconnect;
    }

    @Override
    public CsDisconnectResponse execute(final CommsController receiver) throws FdrsRuntimeException {
        // CsDisconnect holds only its command name, yet the stored instance is passed through
        // rather than built anew.
        return receiver.disconnect(csDisconnect);
    }
}
