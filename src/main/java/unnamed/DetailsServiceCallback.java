/*
 * Connects the service binding to ConnectionDetailsFragment: when the service is ready it hands
 * the fragment's activity to the service, stores the service's statistics in the fragment and
 * redraws the numbers once.
 */
package unnamed;

import android.content.Context;

import app.openconnect.core.OpenVpnService;

class DetailsServiceCallback extends ServiceCallback {
    private final ConnectionDetailsFragment fragment;
    DetailsServiceCallback(ConnectionDetailsFragment fragment, Context context, boolean closePerm) {
        super(context, closePerm);
        this.fragment = fragment;
    }
    @Override
    public void onServiceReady(OpenVpnService service) {
        service.a(fragment.getActivity());
        fragment.vpnStats = service.e();
        fragment.refreshStats();
    }
}
