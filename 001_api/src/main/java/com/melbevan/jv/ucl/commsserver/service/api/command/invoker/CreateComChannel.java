/*
 * Wraps a channel-creation command object so a generic command framework can run it against a
 * CommsController. The controller does the work and returns the response.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateComChannelResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

public class CreateComChannel extends AbstractCommand<CommsController, CsCreateComChannelResponse, FdrsRuntimeException> {

    private final CsCreateComChannel csCreateComChannel;

    public CreateComChannel(final CsCreateComChannel csCreateComChannel) {
        // The command object is held by reference, and the same object is sent on every execute
        // call.
        this.csCreateComChannel = csCreateComChannel;
    }

    @Override
    public CsCreateComChannelResponse execute(final CommsController receiver) throws FdrsRuntimeException {
        return receiver.createComChannel(csCreateComChannel);
    }
}
