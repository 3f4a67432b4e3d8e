/*
 * A command with no payload beyond its fixed command name.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsDisconnect extends CsCommand {

    public CsDisconnect() {
        super("CsDisconnect");
    }

}
