/*
 * Gathers the string settings needed to initialise the comms server and passes its fixed command
 * name to CsCommand. Each setting is held in its own field with a getter and a setter.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsInit extends CsCommand {

    private String commsServerProject;

    private String commsServerVehicle;

    /**
     * The data path is stored as a raw string, with no check that it exists or is well formed.
     */
    private String commsServerDataPath;

    private String commsServerPduImplementation;

    private String commsServerVci;

    /**
     * Only the command name is set here, so any setting whose setter has not been called is null
     * when read.
     */
    public CsInit() {
        super("CsInit");
    }

    public String getCommsServerProject() {
        return commsServerProject;
    }

    public void setCommsServerProject(final String commsServerProject) {
        this.commsServerProject = commsServerProject;
    }

    public String getCommsServerVehicle() {
        return commsServerVehicle;
    }

    public void setCommsServerVehicle(final String commsServerVehicle) {
        this.commsServerVehicle = commsServerVehicle;
    }

    public String getCommsServerDataPath() {
        return commsServerDataPath;
    }

    public void setCommsServerDataPath(final String commsServerDataPath) {
        this.commsServerDataPath = commsServerDataPath;
    }

    public String getCommsServerPduImplementation() {
        return commsServerPduImplementation;
    }

    public void setCommsServerPduImplementation(final String commsServerPduImplementation) {
        this.commsServerPduImplementation = commsServerPduImplementation;
    }

    public String getCommsServerVci() {
        return commsServerVci;
    }

    public void setCommsServerVci(final String commsServerVci) {
        this.commsServerVci = commsServerVci;
    }

}
