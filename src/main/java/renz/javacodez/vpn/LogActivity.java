/*
 * Hosts a VpnController fragment. After EnvironmentCheck.check and super.onCreate, it inflates
 * frame_layout and replaces whatever is in the frame_layout container with a new VpnController,
 * using the platform fragment manager rather than the support one.
 */
package renz.javacodez.vpn;

import android.os.Bundle;

import app.arabianvpn.vpn.R;

import unnamed.BaseVpnActivity;
import unnamed.EnvironmentCheck;
import unnamed.VpnController;

public class LogActivity extends BaseVpnActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnvironmentCheck.check(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_layout);
        final VpnController fragment = new VpnController();
        getFragmentManager().beginTransaction()
                .replace(R.id.frame_layout, fragment)
                .commit();
    }
}
