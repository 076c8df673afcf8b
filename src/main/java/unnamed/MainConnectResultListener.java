/*
 * Shows status messages on Main only for successful results; failed results are ignored and their
 * message is dropped.
 */
package unnamed;

import renz.javacodez.vpn.Main;

public class MainConnectResultListener implements StatusListener {
    private final Main main;
    
    public MainConnectResultListener(Main main) {
        this.main = main;
    }
    
    @Override
    public void onStatus(boolean success, String message) {
        if(success)
            main.showStatus(message);
    }
}
