package unnamed;

import android.content.Context;

import app.openconnect.core.OpenVpnService;

import renz.javacodez.vpn.Main;

public class MainVpnServiceConnection extends ServiceCallback {
    private final Main main;
    
    public MainVpnServiceConnection(Main main, Context context, boolean bool) {
        super(context, bool);
        this.main = main;
    }
    
    @Override
    public void onServiceReady(OpenVpnService service) {
        // Passes Main to the service and stores the service on Main for later calls.
        service.a(main);
        Main.setVpnService(main, service);
    }
}
