/*
 * Starts the bundle asynchronously, waiting on no services, and the callback then registers a
 * MockCommsController as the CommsController OSGi service, but only when the MOCK_COMMS_SERVICE
 * system property is true.
 */
package com.melbevan.jv.ucl.commsserver.service.mock;

import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;
import com.melbevan.jv.ucl.commsserver.service.mock.socket.MockCommsController;
import com.melbevan.otx.osgi.utils.async.AsyncBundleActivator;
import com.melbevan.otx.osgi.utils.async.Initializer;
import com.melbevan.otx.osgi.utils.async.ServiceWaitCallback;
import com.melbevan.otx.services.system.SystemProperties;
import com.melbevan.otx.services.system.SystemPropertyType;

import java.util.Hashtable;
import java.util.Map;

import org.osgi.framework.BundleContext;

@SuppressWarnings("unused")
public class Activator extends AsyncBundleActivator {

    @Override
    public void startBundle(BundleContext ctx, Initializer initializer) throws Exception {
        // No services to wait for; the callback registers the mock controller when enabled
        initializer.waitForServices(new ServiceWaitCallbackImpl(), new Class[0]);
    }

    private static final class ServiceWaitCallbackImpl implements ServiceWaitCallback {
        @Override
        public void servicesAvailable(Map<Class, Object> services, BundleContext ctx) {
            // The property is read each time the callback runs, not when the class loads; when it
            // is false the bundle still starts but offers no CommsController at all.
            if(SystemProperties.getBoolean(SystemPropertyType.MOCK_COMMS_SERVICE)) {
                // Registered with an empty property table, so consumers can only select it by its
                // interface.
                ctx.registerService(CommsController.class,
                        new MockCommsController(),
                        new Hashtable<String, Object>());
            }
        }
    }
}
