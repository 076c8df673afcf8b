/*
 * Starts the bind in its constructor. On connection it takes the service from the local binder,
 * registers a status listener and calls onServiceReady, and that listener calls it again with the
 * same service on every reported change. unbind() must be called to drop both the listener and the
 * binding.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.openconnect.core.OpenVpnService;

/**
 * Binds to the VPN service and hands it to onServiceReady once bound, then again at each change
 * that the service reports, until unbind().
 */
public abstract class ServiceCallback implements ServiceConnection {
    public OpenVpnService service;
    private final Context context;
    /**
     * The same Runnable instance is added and later removed, so the removal finds it.
     */
    private final Runnable changeListener = new Runnable() {
        @Override
        public void run() {
            onServiceReady(service);
        }
    };

    public ServiceCallback(Context context, boolean closePerm) {
        this.context = context;
        context.bindService(new Intent(context, OpenVpnService.class), this, Context.BIND_AUTO_CREATE);
    }

    public abstract void onServiceReady(OpenVpnService service);

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = ((OpenVpnService.LocalBinder) binder).getService();
        service.addStatusListener(changeListener);
        onServiceReady(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public void unbind() {
        // service is still null if unbind comes before the connection, and then only the binding
        // is released.
        if (service != null) {
            service.removeStatusListener(changeListener);
        }
        context.unbindService(this);
    }
}
