package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Unknown response received.
 */
public class CsUnknownResponse extends CsResponse {
}
