/*
 * Drives the launch as a user would. The VPN service is made bindable and the login screen is
 * built; if that screen is not already closing, the credentials are typed and submitted. Once it
 * closes, the Main screen the app started is opened and printed.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import renz.javacodez.vpn.LoginActivity;
import renz.javacodez.vpn.Main;

/**
 * The app's start in Robolectric, its host here: opens the launcher screen, LoginActivity, signs in
 * with -Dusername and -Dpassword against the panel that /etc/hosts points at, and prints each
 * screen that opens. Not one of the tests: mvn test -Dtest=AppStart -Dusername=demo -Dpassword=secret
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        AppHost.vpnService();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        print(login);
        // A login screen that is closing right after setup means a stored login sent the app on to
        // Main.
        if (login.isFinishing()) {
            openMain();
            return;
        }
        ((EditText) login.findViewById(R.id.username)).setText(System.getProperty("username", ""));
        ((EditText) login.findViewById(R.id.password)).setText(System.getProperty("password", ""));
        // A missing property becomes an empty field, which the form refuses with an error.
        login.findViewById(R.id.login_button).performClick();
        View form = login.findViewById(R.id.userpass_view);
        // Success closes the login screen and failure makes the form visible again; either one
        // ends the wait.
        AppHost.waitFor(() -> login.isFinishing() || form.getVisibility() == View.VISIBLE);
        print(login);
        System.out.println("message: " + ShadowToast.getTextOfLatestToast());
        if (login.isFinishing()) {
            openMain();
        }
    }

    private static void openMain() throws InterruptedException {
        Main main = AppHost.startedActivity(Main.class);
        // Two seconds of real time let background requests finish, and then the looper is drained
        // to deliver their results.
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        print(main);
        System.out.println("message: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closing)" : ""));
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextViews, so they print here with their text; hidden views
        // are skipped along with their children.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String error = text.getError() == null ? "" : "  error: " + text.getError();
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text.getText() + error);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
