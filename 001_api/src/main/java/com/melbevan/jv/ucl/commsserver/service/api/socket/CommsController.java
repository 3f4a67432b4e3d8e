package com.melbevan.jv.ucl.commsserver.service.api.socket;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateRequest;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsDisconnect;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsExecuteService;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsInit;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateComChannelResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateRequestResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateServiceByNameResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsDisconnectResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsExecuteServiceResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsInitResponse;

/**
 * Used to manage communications interface with services.
 */
public interface CommsController {
    /**
     * Initializes the specified UCL service.
     *
     * @param initCommand Initialize command
     * @return Response
     */
    CsInitResponse init(CsInit initCommand);

    /**
     * Disconnects the specified UCL service.
     *
     * @param disconnectCommand Disconnect command.
     * @return Response
     */
    CsDisconnectResponse disconnect(CsDisconnect disconnectCommand);

    /**
     * Creates a communications channel to the specified UCL service.
     *
     * @param createComChannelCommand Create communications channel command.
     * @return Response
     */
    CsCreateComChannelResponse createComChannel(CsCreateComChannel createComChannelCommand);

    /**
     * Activates a service located in the specified UCL service.
     *
     * @param createServiceByNameCommand Create service by name command.
     * @return Response
     */
    CsCreateServiceByNameResponse createServiceByName(CsCreateServiceByName createServiceByNameCommand);

    /**
     * Configure activation request to the specified UCL service.
     *
     * @param createRequestCommand Create activation request command.
     * @return Response
     */
    CsCreateRequestResponse createRequest(CsCreateRequest createRequestCommand);

    /**
     * Executes an activation request to the specified UCL service.
     *
     * @param executeServiceCommand Execute service command.
     * @return Response
     */
    CsExecuteServiceResponse executeService(CsExecuteService executeServiceCommand);

    /**
     * Used for starting the communications server.
     */
    void startCommsServer();

    /**
     * Used for stopping the communications server.
     */
    void stopCommsServer();
}
