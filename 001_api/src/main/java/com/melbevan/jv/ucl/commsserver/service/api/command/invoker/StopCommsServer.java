/*
 * Stops the comms server through the controller passed to execute, returns null as its Void
 * result, and declares only RuntimeException.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;

public class StopCommsServer extends AbstractCommand<CommsController, Void, RuntimeException> {

    @Override
    public Void execute(final CommsController commsController) throws RuntimeException {
        commsController.stopCommsServer();
        return null;
    }
}
