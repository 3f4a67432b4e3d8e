/*
 * Stand-in for the OTX platform's service initializer, which no registry serves.
 */
package com.melbevan.otx.osgi.utils.async;

import java.util.HashMap;
import java.util.Map;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;

/**
 * Waits for services to be registered before calling back.
 */
public class Initializer {

    private final BundleContext ctx;

    public Initializer(final BundleContext ctx) {
        this.ctx = ctx;
    }

    /**
     * Calls the callback once a service of each class is registered; at once when no class is given.
     *
     * @param callback Called with the service of each class.
     * @param classes  Classes of the services to wait for.
     */
    public void waitForServices(final ServiceWaitCallback callback, final Class[] classes) {
        final Map<Class, Object> services = new HashMap<>();
        if (classes.length == 0) {
            callback.servicesAvailable(services, ctx);
            return;
        }
        for (final Class serviceClass : classes) {
            new ServiceTracker<Object, Object>(ctx, serviceClass.getName(), null) {
                @Override
                public Object addingService(final ServiceReference<Object> reference) {
                    final Object service = super.addingService(reference);
                    synchronized (services) {
                        if (services.putIfAbsent(serviceClass, service) == null && services.size() == classes.length) {
                            callback.servicesAvailable(new HashMap<>(services), ctx);
                        }
                    }
                    return service;
                }
            }.open();
        }
    }
}
