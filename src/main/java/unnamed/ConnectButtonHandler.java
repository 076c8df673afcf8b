/*
 * Toggles the VPN from a connect button, using the button's own label as the state. On CONNECT it
 * relabels the button, creates and registers a ConnectingFragment on Main, starts the VPN and
 * shows that fragment. Any other label stops the VPN. Errors are shown through Main.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.widget.Button;

import app.arabianvpn.vpn.R;

import renz.javacodez.vpn.Main;

public class ConnectButtonHandler implements ConnectClickListener {
    private final Main main;
    
    public ConnectButtonHandler(Main main) {
        this.main = main;
    }
    
    @Override
    public void onConnectClick(Button button) {
        try {
            // Main keeps this button so later state changes can update its label.
            Main.setConnectButton(main, button);
            if (button.getText().equals("CONNECT")) {
                button.setText("DISCONNECT");
                // The fragment is stored before startVpn and before the transaction, because the
                // add below reads it back from Main.
                Main.setConnectingFragment(main, new ConnectingFragment(main));
                Main.startVpn(main);
                FragmentTransaction ft = main.getSupportFragmentManager().beginTransaction();
                // Adding to the back stack lets Back remove the connecting screen.
                ft.addToBackStack(null);
                ft.add(R.id.main_view, Main.getConnectingFragment(main)).commit();
            } else {
                button.setText("CONNECT");
                Main.stopVpn(main);
            }
        } catch(Exception e) {
            Main.showError(main, e.getMessage());
        }
    }
}
