/*
 * Tests a signed-in user's connection flow on Main against the local panel server and a real
 * service instance. The flow runs from a CONNECT tap through the permission screen and the service
 * start to the connecting screen's progress and the details screen's traffic and time. It then
 * covers the ways back out: the disconnect button, the row, the back key and logout. Each test
 * runs the main looper by hand, so timed steps happen only when advance or idle is called.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import app.openconnect.api.GrantPermissionsActivity;
import app.openconnect.core.OpenVpnService;
import com.github.lzyzsd.circleprogress.DonutProgress;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTrafficStats;
import renz.javacodez.vpn.LoginActivity;
import renz.javacodez.vpn.Main;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    private ServiceController<OpenVpnService> service;
    private Main main;

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
        service = AppHost.vpnService();
        AppHost.logIn("demo", "secret");
    }

    private void openMain() throws Exception {
        main = Robolectric.buildActivity(Main.class).setup().get();
        // The saved server file appears only after the panel's list has been fetched, so the rows
        // exist before a test taps one.
        AppHost.waitFor(() -> AppHost.serversFile().exists());
    }

    private Button row(int position) {
        ListView list = main.findViewById(R.id.server_list);
        // getChildAt counts laid-out children, so position must be one of the rows on screen.
        return list.getChildAt(position).findViewById(R.id.connect_vpn);
    }

    private Fragment screen() {
        return main.getSupportFragmentManager().findFragmentById(R.id.main_view);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** CONNECT on the first row, with the permission screen and the service start played out. */
    private void connect() {
        row(0).performClick();
        // The permission screen is created and shown before the pending service start is delivered
        // by hand.
        AppHost.startedActivity(GrantPermissionsActivity.class);
        AppHost.deliverStartedService(service);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickDialogOk() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectFollowsTheServiceToDetailsAndDisconnectReturnsToTheList() throws Exception {
        openMain();
        // The received-bytes counter is set before connecting, so later readings are counted from
        // 1000.
        ShadowTrafficStats.setTotalRxBytes(1000);
        connect();
        assertEquals("DISCONNECT", row(0).getText().toString());
        assertTrue(screen() instanceof ConnectingFragment);
        String server = VpnPreferences.getInstance(main).getServer();
        assertTrue(server, Arrays.asList("127.0.0.5", "127.0.0.6", "127.0.0.7").contains(server));
        DonutProgress progress = main.findViewById(R.id.connecting_progress_1);
        TextView status = main.findViewById(R.id.status);
        // The connecting screen starts at 25 and gains 25 every 500 ms, reaching 100 after three
        // steps.
        assertEquals(25, progress.getProgress());
        assertEquals("Arabian VPN Connecting..", status.getText().toString());
        advance(500);
        assertEquals(50, progress.getProgress());
        advance(500);
        assertEquals(75, progress.getProgress());
        advance(500);
        assertEquals(100, progress.getProgress());
        assertEquals("Arabian VPN Connected", status.getText().toString());

        assertTrue(screen() instanceof ConnectionDetailsFragment);
        ShadowTrafficStats.setTotalRxBytes(1000 + 2_500_000);
        advance(1000);
        ShadowTrafficStats.setTotalRxBytes(1000 + 4_000_000);
        ShadowTrafficStats.setTotalTxBytes(2048);
        advance(1000);
        // 4,000,000 bytes over the start value is 4,000,000 / 1,048,576, about 3.8 MiB, and 2048
        // sent bytes are 2.0 KiB.
        assertEquals("3.8 MiB", text(R.id.dl_volume));
        assertEquals("2.0 KiB", text(R.id.up_volume));
        // The last second saw 4,000,000 - 2,500,000 = 1,500,000 bytes, shown in decimal units as
        // 1.5 MB.
        assertEquals("1.5 MB", text(R.id.dl_speed));
        // Two one-second advances since the details screen opened give two seconds.
        assertEquals("00h:00m:02s", text(R.id.session_time));
        advance(1000);
        assertEquals("00h:00m:03s", text(R.id.session_time));

        main.findViewById(R.id.disconnect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The disconnect leaves no fragment in the main view and resets the row label.
        assertNull(screen());
        assertEquals("CONNECT", row(0).getText().toString());
        assertFalse(SessionStatsHolder.getInstance().getStats().isRunning());
        assertEquals(6, service.get().c());
    }

    @Test
    public void connectingScreensDisconnectButtonStopsTheService() throws Exception {
        openMain();
        connect();
        // Disconnects halfway through the progress, before the details screen replaces the
        // connecting one.
        advance(500);
        main.findViewById(R.id.disconnect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen());
        assertEquals(6, service.get().c());
        assertEquals("CONNECT", row(0).getText().toString());
    }

    @Test
    public void rowLabelledDisconnectStopsTheService() throws Exception {
        openMain();
        connect();
        // Back removes the connecting screen while the connection goes on, so the row still offers
        // DISCONNECT.
        main.onBackPressed();
        advance(2000);
        assertEquals(5, service.get().c());
        assertEquals("DISCONNECT", row(0).getText().toString());
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, service.get().c());
        assertEquals("CONNECT", row(0).getText().toString());
    }

    @Test
    public void backKeyLeavesTheConnectingScreenThenAsksToExit() throws Exception {
        openMain();
        connect();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen());
        assertFalse(main.isFinishing());
        // With no screen left to remove, back opens the exit dialog instead.
        main.onBackPressed();
        clickDialogOk();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backKeyOnDetailsClosesMainAndANewMainShowsTheDetails() throws Exception {
        openMain();
        connect();
        // After 2000 ms the details screen is showing, and back on it closes Main itself.
        advance(2000);
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // The new Main shows the details again because the session is still running.
        openMain();
        assertTrue(screen() instanceof ConnectionDetailsFragment);
    }

    @Test
    public void confirmedLogoutOpensLoginLoggedOut() throws Exception {
        openMain();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The logout menu item asks for confirmation before anything changes.
        toolbar.getMenu().performIdentifierAction(R.id.logout, 0);
        clickDialogOk();
        assertTrue(main.isFinishing());
        assertFalse(VpnPreferences.getInstance(main).isLoggedIn());
        assertTrue(AppHost.startedActivity(LoginActivity.class) instanceof LoginActivity);
    }

    @Test
    public void withoutASavedListTheBundledServersAreUsed() throws Exception {
        // Nothing listens on port 1, so the list fetch fails; setUp sets the port again for every
        // other test.
        System.setProperty("http.proxyPort", "1");
        main = Robolectric.buildActivity(Main.class).setup().get();
        connect();
        // No file is written when the fetch fails, and the chosen server comes from the other
        // address set.
        assertFalse(AppHost.serversFile().exists());
        String server = VpnPreferences.getInstance(main).getServer();
        assertTrue(server, Arrays.asList("127.0.0.2", "127.0.0.3", "127.0.0.4").contains(server));
    }
}
