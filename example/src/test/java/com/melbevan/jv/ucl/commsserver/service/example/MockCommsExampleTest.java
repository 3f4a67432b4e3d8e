/*
 * Checks that the mock controller is registered only when the MOCK_COMMS_SERVICE system property
 * is true. It starts a framework once with the switch set to true and once with it set to false,
 * and checks the registered service each time.
 */
package com.melbevan.jv.ucl.commsserver.service.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

class MockCommsExampleTest {

    private static final File BUNDLE_DIR = new File(System.getProperty("bundle.dir"));

    /**
     * Clearing the switch after each test keeps its value from reaching other tests in the same
     * JVM.
     */
    @AfterEach
    void clearSwitch() {
        System.clearProperty("MOCK_COMMS_SERVICE");
    }

    @Test
    void activatorRegistersMockControllerOnlyWhenSwitchedOn() throws Exception {
        System.setProperty("MOCK_COMMS_SERVICE", "true");
        Framework framework = MockCommsExample.startFramework(BUNDLE_DIR);
        final ServiceReference<CommsController> reference =
                framework.getBundleContext().getServiceReference(CommsController.class);
        assertEquals("com.melbevan.jv.ucl.commsserver.service.mock.socket.MockCommsController",
                framework.getBundleContext().getService(reference).getClass().getName());
        MockCommsExample.stopFramework(framework);

        // The new framework starts from a cleaned cache, so the bundles start again and see the
        // new value of the switch.
        System.setProperty("MOCK_COMMS_SERVICE", "false");
        framework = MockCommsExample.startFramework(BUNDLE_DIR);
        assertNull(framework.getBundleContext().getServiceReference(CommsController.class));
        MockCommsExample.stopFramework(framework);
    }
}
