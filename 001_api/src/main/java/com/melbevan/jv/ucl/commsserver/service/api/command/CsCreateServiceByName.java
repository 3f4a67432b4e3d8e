/*
 * Names a service to create on a communication channel, which is identified by its handle, and
 * passes its fixed command name to CsCommand.
 */
package com.melbevan.jv.ucl.commsserver.service.api.command;

public class CsCreateServiceByName extends CsCommand {

    private String comChannelHandle;

    private String serviceName;

    public CsCreateServiceByName() {
        // Leaves both the channel handle and the service name null until their setters are called.
        this(null, null);
    }

    public CsCreateServiceByName(final String comChannelHandle, final String serviceName) {
        super("CsCreateServiceByName");
        this.comChannelHandle = comChannelHandle;
        this.serviceName = serviceName;
    }

    public String getComChannelHandle() {
        return comChannelHandle;
    }

    public void setComChannelHandle(final String comChannelHandle) {
        this.comChannelHandle = comChannelHandle;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(final String serviceName) {
        this.serviceName = serviceName;
    }
}
