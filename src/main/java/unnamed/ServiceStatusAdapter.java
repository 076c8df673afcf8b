/*
 * Service callback for VpnController: once the service is ready it passes it to
 * updateFromService(), leaving all handling to the controller.
 */
package unnamed;

import android.content.Context;

import app.openconnect.core.OpenVpnService;

class ServiceStatusAdapter extends ServiceCallback {
    private final VpnController controller;
    ServiceStatusAdapter(VpnController controller, Context context, boolean closePerm) {
        super(context, closePerm);
        this.controller = controller;
    }
    @Override
    public void onServiceReady(OpenVpnService service) {
        controller.updateFromService(service);
    }
}
