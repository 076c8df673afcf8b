/*
 * Handles the confirm button of a disconnect dialog on Main. It stops the connecting fragment's
 * VPN session if one exists, always logs out, and then clears the saved logged-in flag.
 */
package unnamed;

import android.content.DialogInterface;

import renz.javacodez.vpn.Main;

public class ConfirmDisconnectListener implements DialogInterface.OnClickListener {
    private final Main main;
    
    public ConfirmDisconnectListener(Main main) {
        this.main = main;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The fragment may be null when no connect was started, so disconnect runs only when it
        // exists, while logout runs either way.
        if (Main.getConnectingFragment(main) != null) {
            Main.getConnectingFragment(main).disconnect();
            Main.logout(main);
        } else {
            Main.logout(main);
        }
        Main.getSettings(main).setLoggedIn(false);
    }
}
