/*
 * A command with no payload that carries only its fixed command name.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsIsAlive extends CsCommand {

    public CsIsAlive() {
        super("CsIsAlive");
    }

}
