/*
 * Runs a command-line session against the CommsController that the mock bundle registers inside an
 * embedded Apache Felix framework. main starts the framework from the jars in the directory named
 * by the bundle.dir system property and fetches the controller service. It then sends the commands
 * in a fixed order and prints each result: start, init, create channel, then create, request and
 * execute for each service, then disconnect and stop. startFramework and stopFramework are
 * package-visible so the test can start and stop frameworks with its own switch setting.
 * printParameters walks the tree of output parameters.
 */
package com.melbevan.jv.ucl.commsserver.service.example;

import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateRequest;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsCreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsDisconnect;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsExecuteService;
import com.melbevan.jv.ucl.commsserver.service.api.command.CsInit;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.CreateComChannel;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.CreateCommsRequest;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.CreateServiceByName;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.DisconnectComms;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.ExecuteCommsService;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.InitComms;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.StartCommsServer;
import com.melbevan.jv.ucl.commsserver.service.api.command.invoker.StopCommsServer;
import com.melbevan.jv.ucl.commsserver.service.api.data.CsParameter;
import com.melbevan.jv.ucl.commsserver.service.api.exception.UclTypeMismatchException;
import com.melbevan.jv.ucl.commsserver.service.api.helper.CsParameterHelper;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateComChannelResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsCreateServiceByNameResponse;
import com.melbevan.jv.ucl.commsserver.service.api.response.CsExecuteServiceResponse;
import com.melbevan.jv.ucl.commsserver.service.api.socket.CommsController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

/**
 * Starts the mock comms bundle in Apache Felix and drives the {@link CommsController} it registers.
 * Arguments: the ECU name, then the names of the services to execute.
 */
public final class MockCommsExample {

    /** Packages of the API and the platform on this classpath that the bundles import. */
    private static final String SHARED_PACKAGES = String.join(",",
            "com.melbevan.jv.ucl.commsserver.service.api.command",
            "com.melbevan.jv.ucl.commsserver.service.api.command.invoker",
            "com.melbevan.jv.ucl.commsserver.service.api.data",
            "com.melbevan.jv.ucl.commsserver.service.api.exception",
            "com.melbevan.jv.ucl.commsserver.service.api.helper",
            "com.melbevan.jv.ucl.commsserver.service.api.response",
            "com.melbevan.jv.ucl.commsserver.service.api.socket",
            "com.melbevan.otx.command",
            "com.melbevan.otx.command.exception",
            "com.melbevan.otx.osgi.utils.async",
            "com.melbevan.otx.services.system");

    private MockCommsExample() {
    }

    public static void main(final String[] args) throws Exception {
        final Framework framework = startFramework(new File(System.getProperty("bundle.dir")));
        final BundleContext ctx = framework.getBundleContext();
        final ServiceReference<CommsController> reference = ctx.getServiceReference(CommsController.class);
        // The reference is null when no bundle registered the service. The framework is stopped
        // first so its bundles run their stop step before System.exit ends the JVM.
        if (reference == null) {
            System.out.println("No CommsController was registered: start with -DMOCK_COMMS_SERVICE=true");
            stopFramework(framework);
            System.exit(1);
        }
        final CommsController controller = ctx.getService(reference);

        new StartCommsServer().execute(controller);
        System.out.println("StartCommsServer: done");
        System.out.println("InitComms: success=" + new InitComms(new CsInit()).execute(controller).isSuccess());
        final CsCreateComChannelResponse channel =
                new CreateComChannel(new CsCreateComChannel(args[0])).execute(controller);
        System.out.println("CreateComChannel " + args[0] + ": success=" + channel.isSuccess()
                + " handle=" + channel.getHandle());
        // Each later argument is one service name, handled in turn. When only the ECU name is
        // given, the loop body never runs.
        for (int i = 1; i < args.length; i++) {
            final CsCreateServiceByNameResponse service = new CreateServiceByName(
                    new CsCreateServiceByName(channel.getHandle(), args[i])).execute(controller);
            System.out.println("CreateServiceByName " + args[i] + ": success=" + service.isSuccess()
                    + " handle=" + service.getHandle());
            // Each request is sent with an empty parameter list.
            System.out.println("CreateCommsRequest: success=" + new CreateCommsRequest(
                    new CsCreateRequest(service.getHandle(), new ArrayList<>())).execute(controller).isSuccess());
            final CsExecuteServiceResponse result =
                    new ExecuteCommsService(new CsExecuteService(service.getHandle(), false)).execute(controller);
            System.out.println("ExecuteCommsService: success=" + result.isSuccess());
            // Output starts at an indent of two spaces, so it sits under the ExecuteCommsService
            // line.
            printParameters(result.getParameters(), "  ");
        }
        System.out.println("DisconnectComms: success="
                + new DisconnectComms(new CsDisconnect()).execute(controller).isSuccess());
        new StopCommsServer().execute(controller);
        System.out.println("StopCommsServer: done");

        // The service is released before the framework stops, balancing the earlier getService
        // call.
        ctx.ungetService(reference);
        stopFramework(framework);
    }

    /**
     * Starts a Felix framework that shares {@link #SHARED_PACKAGES}, then installs and starts every bundle jar
     * in the directory.
     *
     * @param bundleDir Directory of the bundle jars.
     * @return The started framework.
     * @throws Exception When the framework or a bundle cannot start.
     */
    static Framework startFramework(final File bundleDir) throws Exception {
        final Map<String, String> config = new HashMap<>();
        // The cache directory is felix-cache in the parent of the bundle directory, beside it.
        config.put(Constants.FRAMEWORK_STORAGE, new File(bundleDir.getParentFile(), "felix-cache").getPath());
        // Cleaning on first init empties the cache each time a new framework starts. Bundles from
        // an earlier run or an earlier test are not carried over, and every start installs the
        // jars afresh.
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
        // Exporting these packages from the system bundle makes the bundles use the classes
        // already on this classpath. The CommsController class that main looks up is then the same
        // class the bundle registers its service under.
        config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, SHARED_PACKAGES);
        final Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        final List<Bundle> bundles = new ArrayList<>();
        // Every file in the directory is installed as a bundle, so the directory must hold bundle
        // jars only, and listFiles gives them in no set order.
        for (final File jar : bundleDir.listFiles()) {
            bundles.add(framework.getBundleContext().installBundle(jar.toURI().toString()));
        }
        // Bundles are started only after all are installed, so a bundle can resolve its imports
        // against a bundle listed after it.
        for (final Bundle bundle : bundles) {
            bundle.start();
        }
        return framework;
    }

    static void stopFramework(final Framework framework) throws Exception {
        // stop returns before the framework has finished stopping. waitForStop with 0 waits with
        // no time limit, so a following startFramework does not meet a framework still shutting
        // down on the same cache.
        framework.stop();
        framework.waitForStop(0);
    }

    /**
     * Prints one line per parameter and recurses into its sub-parameters with two more spaces of
     * indent. A Number prints through getValueAsInteger, so a value of 1234 prints as
     * "Param_RecorDataIdent = 1234". A List prints as its bytes decoded as UTF-8, and any other
     * value prints the name alone.
     */
    private static void printParameters(final List<CsParameter> parameters, final String indent)
            throws UclTypeMismatchException {
        for (final CsParameter parameter : parameters) {
            String value = "";
            if (parameter.getValue() instanceof Number) {
                value = " = " + CsParameterHelper.getValueAsInteger(parameter);
            } else if (parameter.getValue() instanceof List) {
                value = " = " + new String(CsParameterHelper.getValueAsByteField(parameter), StandardCharsets.UTF_8);
            }
            System.out.println(indent + parameter.getName() + value);
            // The indent grows with the nesting, so a record inside the first output parameter
            // prints at four spaces and its fields at six.
            printParameters(CsParameterHelper.getParametersAsList(parameter), indent + "  ");
        }
    }
}
