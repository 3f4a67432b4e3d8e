/*
 * Like the other payload-free commands, this passes nothing but its command name to CsCommand.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsKill extends CsCommand {

    public CsKill() {
        super("CsKill");
    }

}
