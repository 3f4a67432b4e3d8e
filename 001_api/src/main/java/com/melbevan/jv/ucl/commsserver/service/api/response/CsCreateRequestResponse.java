package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Create service activation request response.
 */
public class CsCreateRequestResponse extends CsResponse {
}
