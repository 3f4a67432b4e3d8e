/*
 * Carries the name of an ECU for a command that opens a communication channel, and hands its fixed
 * command name to CsCommand.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsCreateComChannel extends CsCommand {

    private String ecuName;

    public CsCreateComChannel() {
        // Leaves ecuName null until setEcuName is called.
        this(null);
    }

    public CsCreateComChannel(final String ecuName) {
        super("CsCreateComChannel");
        this.ecuName = ecuName;
    }

    public String getEcuName() {
        return ecuName;
    }

    public void setEcuName(final String ecuName) {
        this.ecuName = ecuName;
    }

}
