/*
 * Log list fragment whose work is split across the lifecycle: onCreateView keeps the activity,
 * onViewCreated uses it to build the adapter and long-press handler, onStart makes a new service
 * binding and onStop releases it. The binding therefore exists only while the fragment is started.
 */
package unnamed;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.arabianvpn.vpn.R;
import app.openconnect.core.OpenVpnService;

/**
 * The log window: the VPN service's log lines, refreshed from the service while it is shown. A long
 * press on a line copies it.
 */
public class VpnController extends ListFragment {
    Activity activity;
    private ArrayAdapter<String> lines;
    private ServiceCallback serviceCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        return inflater.inflate(R.layout.logwindow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lines = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);
        setListAdapter(lines);
        getListView().setOnItemLongClickListener(new LogEntryCopier(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        serviceCallback = new ServiceStatusAdapter(this, activity, false);
    }

    @Override
    public void onStop() {
        serviceCallback.unbind();
        super.onStop();
    }

    /**
     * Clearing first makes each refresh show exactly the service's current lines instead of
     * appending repeats; ArrayAdapter notifies the list on each change by default.
     */
    void updateFromService(OpenVpnService service) {
        lines.clear();
        lines.addAll(service.getLogLines());
    }
}
