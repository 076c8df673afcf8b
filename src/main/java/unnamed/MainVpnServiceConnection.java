package unnamed;

import android.content.Context;

import app.openconnect.core.OpenVpnService;

import renz.javacodez.vpn.Main;

public class MainVpnServiceConnection extends ServiceCallback {
    private final Main main;
    
    public MainVpnServiceConnection(Main main, Context context, boolean closePerm) {
        super(context, closePerm);
        this.main = main;
    }
    
    @Override
    public void onServiceReady(OpenVpnService service) {
        // Passes Main to the service and sets Main's connect button from the service's state.
        service.a(main);
        Main.updateConnectionState(main, service);
    }
}
