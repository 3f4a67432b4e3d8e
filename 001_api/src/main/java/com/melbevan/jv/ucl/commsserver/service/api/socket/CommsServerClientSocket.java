package com.melbevan.jv.ucl.commsserver.service.api.socket;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCommand;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsResponse;

/**
 * For sending command messages to and obtaining response messages from the communication server.
 */
public interface CommsServerClientSocket {
    /**
     * Sends a command message to a communications server instance.
     *
     * @param commandMessage Information related to the command request.
     * @param responseClass  Class type of the expected response message.
     * @param <T>            Class type for the response message
     * @return An instance of a command response message.
     */
    <T extends CsResponse> T sendCommandMessage(CsCommand commandMessage, Class<T> responseClass);
}
