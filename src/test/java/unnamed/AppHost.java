/*
 * Shared setup for the Robolectric tests. newProcess resets app singletons and starts the panel
 * server once per JVM, and vpnService makes bindService return the real service's binder. The
 * remaining helpers drain Robolectric's queues of started services and activities, pump the main
 * looper while waiting, and write a logged-in state straight into the preferences. The test
 * classes call newProcess and then vpnService before building any screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.openconnect.core.OpenVpnService;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.security.Security;
import java.util.function.BooleanSupplier;
import keystore.AndroidKeyStore;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import panel.PanelServer;

/**
 * Plays the system's part for the app under Robolectric: a fresh process, the VPN service that the
 * screens bind, the screens that the app starts, and the panel stand-in, reached through the JVM's
 * HTTP proxy setting.
 */
final class AppHost {
    /**
     * Started on first use and kept for every later test in the JVM.
     */
    private static HttpServer panel;

    static {
        // The device's Android Keystore, which Robolectric lacks.
        Security.removeProvider("AndroidKeyStore");
        // The existing provider of that name is removed first, since addProvider does nothing when
        // the name is already registered.
        Security.addProvider(new AndroidKeyStore());
    }

    /** Forgets the singletons that a new process would not have, and points HTTP at the panel. */
    static void newProcess() throws Exception {
        // Static fields outlive a single test in the same JVM, so each singleton's instance field
        // is cleared and rebuilt for the new test's application.
        for (Class<?> type : new Class<?>[] {VpnPreferences.class, SessionStatsHolder.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        if (panel == null) {
            // Port 0 lets the system choose a free port, which is read back from getAddress below.
            panel = PanelServer.start(0, Paths.get("stubs/panel"));
        }
        // With the plain-HTTP proxy set, every http URL the app opens goes to the panel server,
        // whatever its host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(panel.getAddress().getPort()));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the VPN service and hands its binder to every bindService call. */
    static ServiceController<OpenVpnService> vpnService() {
        ServiceController<OpenVpnService> service = Robolectric.buildService(OpenVpnService.class).create();
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), OpenVpnService.class), service.get().onBind(null));
        return service;
    }

    /** Starts the service as the system does for the next startService call. */
    static void deliverStartedService(ServiceController<OpenVpnService> service) {
        Intent intent = shadowOf(app()).getNextStartedService();
        service.withIntent(intent).startCommand(0, 1);
    }

    /** Creates and shows the screen that the app started last. */
    static <T extends Activity> T startedActivity(Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each call checks and consumes
        // one start.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while background work goes on. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time; the 20 ms sleeps below let background threads move on between
        // looper runs.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    static File serversFile() {
        return new File(app().getFilesDir(), "servers.json");
    }

    static void logIn(String username, String password) {
        VpnPreferences settings = VpnPreferences.getInstance(app());
        settings.setUsername(username);
        settings.setPassword(password);
        settings.setLoggedIn(true);
    }
}
