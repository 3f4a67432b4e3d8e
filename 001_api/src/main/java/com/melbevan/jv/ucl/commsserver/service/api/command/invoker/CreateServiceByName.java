/*
 * Binds a service-by-name creation command to a CommsController receiver, so an invoker can run it
 * later through the shared execute contract.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command.invoker;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateServiceByNameResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.otx.command.AbstractCommand;
import com.melbevan.otx.command.exception.FdrsRuntimeException;

public class CreateServiceByName extends AbstractCommand<CommsController, CsCreateServiceByNameResponse, FdrsRuntimeException> {

    /**
     * Final, so the same command object is used for every execution of this wrapper.
     */
    private final CsCreateServiceByName csCreateServiceByName;

    public CreateServiceByName(final CsCreateServiceByName csCreateServiceByName) {
        this.csCreateServiceByName = csCreateServiceByName;
    }

    @Override
    public CsCreateServiceByNameResponse execute(final CommsController receiver) throws FdrsRuntimeException {
        // The receiver is given at call time, so one wrapper can run against different
        // controllers.
        return receiver.createServiceByName(csCreateServiceByName);
    }
}
