package com.melbevan.jv.ucl.commsserver.service.api.response;

/**
 * Initialize server response.
 */
public class CsInitResponse extends CsResponse {
}
