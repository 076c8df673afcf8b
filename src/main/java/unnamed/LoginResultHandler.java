/*
 * Receives the outcome of a login check for LoginActivity. On success it marks the user logged in,
 * stores the expiry date, opens Main and closes the login screen. On error it brings back the
 * username and password form, hides the progress bar, shows the message and clears the logged-in
 * flag.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import renz.javacodez.vpn.LoginActivity;
import renz.javacodez.vpn.Main;

public class LoginResultHandler implements ExpireDateCallback {
    private final LoginActivity activity;
    
    public LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onSuccess(String expire_date) {
        LoginActivity.getSettings(activity).setLoggedIn(true);
        LoginActivity.getSettings(activity).setExpireDate(expire_date);
        // Finishing after starting Main removes the login screen from the back stack.
        activity.startActivity(new Intent(activity.getApplicationContext(), Main.class));
        activity.finish();
    }

    @Override
    public void onError(String error_msg) {
        LoginActivity.getUserPassView(activity).setVisibility(View.VISIBLE);
        LoginActivity.getProgressBar(activity).setVisibility(View.GONE);
        activity.showToast(error_msg);
        LoginActivity.getSettings(activity).setLoggedIn(false);
    }
}
