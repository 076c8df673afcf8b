/*
 * Tests Main's server-list handling and its status alert. The list comes from the local panel
 * server through the HTTP proxy setting. The stored copy is the servers.json file in the app's
 * files directory, and it is compared as text with the panel's own stub file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import renz.javacodez.vpn.Main;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * Read once per test instance from the panel's stub, as the text the saved file must match.
     */
    private final String panelServers = ServerListUpdater.readFile(new File("stubs/panel/servers.json"));
    private Main main;

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
        AppHost.vpnService();
        AppHost.logIn("demo", "secret");
    }

    @Test
    public void startSavesTheServerListAndANewerUpdate() throws Exception {
        main = Robolectric.buildActivity(Main.class).setup().get();
        // A successful update is first announced by a toast and then checked through the saved
        // file's content.
        AppHost.waitFor(() -> "Server Update Success".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitFor(() -> panelServers.equals(ServerListUpdater.readFile(AppHost.serversFile())));
    }

    @Test
    public void serverListIsSavedWhenTheUpdateIsNotNewer() throws Exception {
        // An older saved list, with version 1.0.1 and one server.
        try (FileOutputStream out = new FileOutputStream(AppHost.serversFile())) {
            out.write("{\"ConfigVersion\": \"1.0.1\", \"data\": [{\"ip\": \"127.0.0.9\"}]}".getBytes());
        }
        main = Robolectric.buildActivity(Main.class).setup().get();
        AppHost.waitFor(() -> panelServers.equals(ServerListUpdater.readFile(AppHost.serversFile())));
        // On this path Main still saves the panel's list but shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateThatIsNotNewerLeavesTheStoredList() throws Exception {
        String stored = "{\"ConfigVersion\": \"1.0.1\", \"data\": [{\"ip\": \"127.0.0.9\"}]}";
        try (FileOutputStream out = new FileOutputStream(AppHost.serversFile())) {
            out.write(stored.getBytes());
        }
        // A one-element array lets the anonymous callback write a result that the test can read.
        String[] kept = new String[1];
        new ServerListUpdater(AppHost.app(), new ServerListCallback() {
            @Override
            public void onServersUpdated(String newServers) {
                kept[0] = "updated " + newServers;
            }

            @Override
            public void onUpdateRejected(String active) {
                kept[0] = active;
            }
        }).execute("http://update.example/servers.php");
        AppHost.waitFor(() -> kept[0] != null);
        // The rejection reports the stored list's version and leaves the file exactly as written.
        assertEquals("1.0.1", kept[0]);
        assertEquals(stored, ServerListUpdater.readFile(AppHost.serversFile()));
    }

    @Test
    public void statusFlagForThisAppShowsTheMessageInAnAttentionAlert() {
        main = Robolectric.buildActivity(Main.class).setup().get();
        ApiStatusChecker checker = new ApiStatusChecker(main);
        checker.setListener(new MainConnectResultListener(main));
        // A flag for another package, or a false flag, shows no dialog.
        checker.handleResponse("{\"other.app\": true, \"Message\": \"not ours\"}");
        checker.handleResponse("{\"ArabianVPN\": false, \"Message\": \"all well\"}");
        assertNull(ShadowDialog.getLatestDialog());

        // Only a true flag keyed by this app's package name raises the alert, with Message as its
        // text.
        checker.handleResponse("{\"" + main.getPackageName() + "\": true, \"Message\": \"Servers move tonight\"}");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Servers move tonight", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK dismisses the alert and leaves Main open.
        assertFalse(alert.isShowing());
        assertFalse(main.isFinishing());
    }
}
