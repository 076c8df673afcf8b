/*
 * Stand-in for the VPN core's permission screen, which no registry serves: it asks for nothing,
 * starts the VPN service for the profile whose UUID it was given, and closes.
 */
package app.openconnect.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.openconnect.core.OpenVpnService;

public class GrantPermissionsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String profileKey = getPackageName() + ".UUID";
        Intent start = new Intent(this, OpenVpnService.class);
        start.putExtra(profileKey, getIntent().getStringExtra(profileKey));
        startService(start);
        finish();
    }
}
