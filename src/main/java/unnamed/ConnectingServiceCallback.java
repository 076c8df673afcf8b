/*
 * Bridges the service binding to ConnectingFragment: when the service is ready it passes the
 * fragment's activity to the service's a() and then refreshes the fragment's progress from the
 * service state.
 */
package unnamed;

import android.content.Context;

import app.openconnect.core.OpenVpnService;

class ConnectingServiceCallback extends ServiceCallback {
    private final ConnectingFragment fragment;
    ConnectingServiceCallback(ConnectingFragment fragment, Context context, boolean closePerm) {
        super(context, closePerm);
        this.fragment = fragment;
    }
    @Override
    public void onServiceReady(OpenVpnService service) {
        service.a(fragment.activity);
        fragment.updateStatus(service);
    }
}
