/*
 * Stand-in for the OTX platform's service wait callback, which no registry serves.
 */
package com.melbevan.otx.osgi.utils.async;

import java.util.Map;

import org.osgi.framework.BundleContext;

/**
 * Called once the services waited for are registered.
 */
public interface ServiceWaitCallback {

    /**
     * Called once a service of each class waited for is registered.
     *
     * @param services Service of each class waited for.
     * @param ctx      Context of the waiting bundle.
     */
    void servicesAvailable(Map<Class, Object> services, BundleContext ctx);
}
