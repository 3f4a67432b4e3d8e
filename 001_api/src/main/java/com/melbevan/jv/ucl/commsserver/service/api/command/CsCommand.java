package com.melbevan.jv.ucl.commsserver.service.api.command;

/**
 * Base of the command messages sent to a communications server.
 */
public abstract class CsCommand {

    /**
     * Set once at construction; subclasses pass the name and it cannot change later.
     */
    private final String command;

    /**
     * @param command Name of the command.
     */
    protected CsCommand(final String command) {
        this.command = command;
    }

    /**
     * Obtains the name of the command.
     *
     * @return Name of the command.
     */
    public String getCommand() {
        return command;
    }
}
