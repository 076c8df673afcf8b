/*
 * Login screen. It prefills the saved username and password, and goes straight to Main when
 * preferences already report a logged-in session. On a button press it validates both fields,
 * stores them, and starts an expiry lookup for the username. The result goes to
 * LoginResultHandler, which is given this activity and reaches its private preferences, form and
 * progress bar through the static getters at the end.
 */
package renz.javacodez.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import app.arabianvpn.vpn.R;

import unnamed.BaseVpnActivity;
import unnamed.EnvironmentCheck;
import unnamed.ExpireDateFetcher;
import unnamed.LoginResultHandler;
import unnamed.VpnPreferences;

public class LoginActivity extends BaseVpnActivity implements View.OnClickListener {
    private VpnPreferences sessionManager;
    private EditText usernameView;
    private MaterialEditText passwordView;
    private Button loginButton;
    private View userPassView;
    private ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnvironmentCheck.check(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        sessionManager = VpnPreferences.getInstance(this);
        usernameView = findViewById(R.id.username);
        passwordView = findViewById(R.id.password);
        loginButton = findViewById(R.id.login_button);
        userPassView = findViewById(R.id.userpass_view);
        progressBar = findViewById(R.id.login_progress);
        usernameView.setText(sessionManager.getUsername());
        passwordView.setText(sessionManager.getPassword());
        loginButton.setOnClickListener(this);

        // This check runs after the views and listener are set up; finish removes this screen so
        // Back from Main does not return here.
        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(getApplicationContext(), Main.class));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        attemptLogin();
    }

    private void attemptLogin() {
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();
        // Username is checked before password, so only one field error shows at a time.
        if (username.isEmpty()) {
            usernameView.setError("Username is empty");
            return;
        } else if (password.isEmpty()) {
            passwordView.setError("Password is empty");
            return;
        }
        // The form is hidden and the spinner shown before the request starts; nothing in this
        // class switches them back.
        userPassView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Credentials are saved before the request, so they stay stored even if the lookup fails.
        sessionManager.setUsername(username);
        sessionManager.setPassword(password);

        ExpireDateFetcher expireDateFetcher = new ExpireDateFetcher();
        // The username is inserted verbatim as the last path segment, e.g. user "bob" gives
        // .../expiry/bob.
        expireDateFetcher.setUrl(String.format("http://vpn-panel.example/expiry/%s", username));
        expireDateFetcher.setCallback(new LoginResultHandler(this));

        expireDateFetcher.start();

    }
    public static VpnPreferences getSettings(LoginActivity activity) {
        return activity.sessionManager;
    }

    public static View getUserPassView(LoginActivity activity) {
        return activity.userPassView;
    }

    public static ProgressBar getProgressBar(LoginActivity activity) {
        return activity.progressBar;
    }

}
