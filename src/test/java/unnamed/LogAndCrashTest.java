/*
 * Tests the log window against a started service, and the crash path from Main. The default
 * uncaught-exception handler is captured when the test instance is built and restored after each
 * test. Building Main replaces that handler, and the replacement must not reach later tests.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import app.openconnect.core.OpenVpnService;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import renz.javacodez.vpn.ExceptionActivity;
import renz.javacodez.vpn.LogActivity;
import renz.javacodez.vpn.Main;

@RunWith(RobolectricTestRunner.class)
public class LogAndCrashTest {
    private final Thread.UncaughtExceptionHandler testHandler = Thread.getDefaultUncaughtExceptionHandler();
    private ServiceController<OpenVpnService> service;

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
        service = AppHost.vpnService();
    }

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(testHandler);
    }

    @Test
    public void logWindowShowsTheServiceLinesAndALongPressCopiesOne() {
        // The profile id travels in an extra named after the package, and it shows up in the first
        // log line.
        Intent start = new Intent(AppHost.app(), OpenVpnService.class).putExtra(AppHost.app().getPackageName() + ".UUID", "profile-1");
        service.withIntent(start).startCommand(0, 1);
        // Two seconds of looper time let the service post its log lines before the window reads
        // them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        LogActivity window = Robolectric.buildActivity(LogActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = window.findViewById(android.R.id.list);
        assertEquals(service.get().getLogLines().size(), list.getCount());
        View first = list.getChildAt(0);
        assertEquals("Connecting profile profile-1", ((TextView) first).getText().toString());

        // Invoking the long-press listener directly for row 0 copies that line to the clipboard
        // and shows a toast.
        list.getOnItemLongClickListener().onItemLongClick(list, first, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) window.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Connecting profile profile-1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(window.getString(R.string.copied_entry), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uncaughtExceptionOpensTheCrashScreenWithItsText() {
        AppHost.logIn("demo", "secret");
        Robolectric.buildActivity(Main.class).setup();
        // Calling the installed handler directly, rather than throwing, keeps the test thread
        // alive.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("tunnel broke"));
        // ShadowProcess records the kill instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        ExceptionActivity crash = AppHost.startedActivity(ExceptionActivity.class);
        // Walks from the content view to its root layout, then to a scroll container, and on to
        // the text view that holds the trace.
        ViewGroup layout = (ViewGroup) ((ViewGroup) crash.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup scroll = (ViewGroup) layout.getChildAt(0);
        String shown = ((TextView) scroll.getChildAt(0)).getText().toString();
        // A stack trace's first line is the exception's toString, here
        // java.lang.IllegalStateException: tunnel broke.
        assertTrue(shown, shown.startsWith("java.lang.IllegalStateException: tunnel broke"));
    }
}
