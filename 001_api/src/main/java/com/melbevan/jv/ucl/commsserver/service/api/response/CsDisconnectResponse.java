package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Disconnect server response.
 */
public class CsDisconnectResponse extends CsResponse {
}
