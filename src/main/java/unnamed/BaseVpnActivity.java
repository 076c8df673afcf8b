/*
 * Base activity with a long-toast helper that calls EnvironmentCheck.check with a package name
 * before the normal onCreate runs.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public abstract class BaseVpnActivity extends AppCompatActivity {
    protected void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EnvironmentCheck.check(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
    }
}
