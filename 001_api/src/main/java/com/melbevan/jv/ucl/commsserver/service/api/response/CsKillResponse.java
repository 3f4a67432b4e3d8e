package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Kill server response.
 */
public class CsKillResponse extends CsResponse {
}
