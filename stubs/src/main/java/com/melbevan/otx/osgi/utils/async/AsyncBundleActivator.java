/*
 * Stand-in for the OTX platform's bundle activator base class, which no registry serves.
 */
package com.melbevan.otx.osgi.utils.async;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator that hands the bundle's context and an {@link Initializer} to {@link #startBundle}.
 */
public abstract class AsyncBundleActivator implements BundleActivator {

    @Override
    public void start(final BundleContext ctx) throws Exception {
        startBundle(ctx, new Initializer(ctx));
    }

    @Override
    public void stop(final BundleContext ctx) throws Exception {
    }

    /**
     * Starts the bundle.
     *
     * @param ctx         Context of the bundle.
     * @param initializer Waits for the services that the bundle needs.
     * @throws Exception When the bundle cannot start.
     */
    public abstract void startBundle(BundleContext ctx, Initializer initializer) throws Exception;
}
