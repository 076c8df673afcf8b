/*
 * Tests the login screen against the local panel server: empty fields, a known user, an unknown
 * user, an already logged-in start, and the refusal to run when a certain package is installed.
 * Each test starts from a fresh process state. submit builds a new login screen, fills both fields
 * and taps the button.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import renz.javacodez.vpn.ExceptionActivity;
import renz.javacodez.vpn.LogActivity;
import renz.javacodez.vpn.LoginActivity;
import renz.javacodez.vpn.Main;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
        AppHost.vpnService();
    }

    private void submit(String username, String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(username);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        // Each call builds a new screen, so the login field always refers to the latest one.
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void emptyFieldShowsErrorAndSendsNothing() {
        submit("", "secret");
        assertEquals("Username is empty", ((EditText) login.findViewById(R.id.username)).getError().toString());
        submit("demo", "");
        assertEquals("Password is empty", ((EditText) login.findViewById(R.id.password)).getError().toString());
        // Neither empty case hides the form or starts another screen.
        assertEquals(View.VISIBLE, login.findViewById(R.id.userpass_view).getVisibility());
        assertNull(shadowOf(AppHost.app()).getNextStartedActivity());
    }

    @Test
    public void knownUserReachesMainWithExpiryAndServers() throws Exception {
        submit("demo", "secret");
        // The form is hidden at once while the request is in flight.
        assertEquals(View.GONE, login.findViewById(R.id.userpass_view).getVisibility());
        AppHost.waitFor(login::isFinishing);
        assertTrue(VpnPreferences.getInstance(login).isLoggedIn());

        Main main = AppHost.startedActivity(Main.class);
        long daysLeft = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse("2027-12-31"));
        // The label is the expiry date, a comma, and the number of whole days from today until
        // that date.
        assertEquals("2027-12-31," + daysLeft + " Days", ((TextView) main.findViewById(R.id.expire_date)).getText().toString());
        ListView servers = main.findViewById(R.id.server_list);
        assertEquals(3, servers.getCount());
        for (int row = 0; row < 3; row++) {
            // getView with a null convertView builds each row without the list having to be laid
            // out.
            View item = servers.getAdapter().getView(row, null, servers);
            assertEquals("CONNECT", ((TextView) item.findViewById(R.id.connect_vpn)).getText().toString());
        }
        // The looper is drained before the menu is read, so work posted during setup has run.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertEquals("Logout", toolbar.getMenu().findItem(R.id.logout).getTitle().toString());
    }

    @Test
    public void unknownUserGetsTheFormBackWithTheError() throws Exception {
        submit("nobody", "secret");
        AppHost.waitFor(() -> login.findViewById(R.id.userpass_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
        // The failure shows a toast starting with error and brings the form back with the spinner
        // hidden.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error"));
        assertFalse(VpnPreferences.getInstance(login).isLoggedIn());
        assertFalse(login.isFinishing());
        // Both are stored and shown on the next start, the password not as plain text.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(login).getAll().containsValue("secret"));
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("nobody", ((EditText) login.findViewById(R.id.username)).getText().toString());
        assertEquals("secret", ((EditText) login.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void loggedInUserStartingTheAppLandsOnMain() {
        AppHost.logIn("demo", "secret");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A stored login makes the screen close itself and start Main during setup.
        assertTrue(login.isFinishing());
        assertTrue(AppHost.startedActivity(Main.class) instanceof Main);
    }

    @Test
    public void everyScreenRefusesToRunWhereTheIdeIsInstalled() {
        PackageInfo ide = new PackageInfo();
        // The package name under which every screen must finish itself.
        ide.packageName = "com.aide.ui";
        shadowOf(AppHost.app().getPackageManager()).installPackage(ide);
        AppHost.logIn("demo", "secret");
        for (Class<? extends Activity> screen : new Class[] {LoginActivity.class, Main.class, LogActivity.class, ExceptionActivity.class}) {
            // create() alone is enough, because each screen is already finishing once onCreate has
            // run.
            assertTrue(screen.getSimpleName(), Robolectric.buildActivity(screen).create().get().isFinishing());
        }
    }
}
