/*
 * Shows live traffic for the current connection: totals come from the service's VPNStats, and
 * speeds and elapsed time come from the shared TrafficMonitor. onStart creates a
 * DetailsServiceCallback that stores vpnStats and calls refreshStats() once the service is ready.
 * onStop unbinds it and cancels refreshTimer if one is set. Disconnecting pops the back stack,
 * resets the shared monitor and calls a(true) on the service.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import app.openconnect.core.OpenVpnService;

import java.util.Timer;

import org.infradead.libopenconnect.LibOpenConnect;

import renz.javacodez.vpn.Main;

public class ConnectionDetailsFragment extends Fragment implements ReloadListener
{

    private Button disconnectButton;
    private ConnectingFragment parentFragment;

    /**
     * Must be set before refreshStats() runs; DetailsServiceCallback assigns it just before
     * calling refreshStats().
     */
    LibOpenConnect.VPNStats vpnStats;
    private TrafficMonitor sessionStats;
    private TextView sessionTimeText;
    private TextView downVolumeText;
    private TextView upVolumeText;
    private TextView downSpeedText;
    private TextView upSpeedText;
    private Timer refreshTimer;
    private ServiceCallback statsCallback;

    public ConnectionDetailsFragment(ConnectingFragment connectingFragment) {
        this.parentFragment = connectingFragment;
    }

    final void disconnect() {
        if (parentFragment != null) {
            parentFragment.disconnect();
        }
        // When parentFragment exists, two pops are requested: one through
        // ConnectingFragment.disconnect() and one here.
        getActivity().getSupportFragmentManager().popBackStack();
        SessionStatsHolder.getInstance().getStats().reset();
        statsCallback.service.a(true);
    }

    final void refreshStats() {
        downVolumeText.setText(OpenVpnService.a(vpnStats.rxBytes, false));
        upVolumeText.setText(OpenVpnService.a(vpnStats.txBytes, false));
        downSpeedText.setText(sessionStats.formatBytes(sessionStats.getRxBytesDelta(), true));
        upSpeedText.setText(sessionStats.formatBytes(sessionStats.getTxBytesDelta(), true));
        // Session time advances only while the service reports 5, the code ConnectingFragment
        // treats as connected; otherwise the last shown time stays.
        if (statsCallback.service.c() == 5) {
            sessionTimeText.setText(sessionStats.formatDuration(sessionStats.getElapsed()));
        }
    }

    @Override
    public void reload() {
        if (getActivity() != null) {
            // Unlike in ConnectingFragment, a reload here finishes the whole activity.
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.connection_details, container, false);
        sessionTimeText = rootView.findViewById(R.id.session_time);
        downVolumeText = rootView.findViewById(R.id.dl_volume);
        upVolumeText = rootView.findViewById(R.id.up_volume);
        downSpeedText = rootView.findViewById(R.id.dl_speed);
        upSpeedText = rootView.findViewById(R.id.up_speed);
        disconnectButton = rootView.findViewById(R.id.disconnect_button);
        disconnectButton.setOnClickListener(new DisconnectClickListener(this));
        ((Main) getActivity()).setReloadListener(this);
        // The same TrafficMonitor instance that ConnectingFragment started on connect.
        sessionStats = SessionStatsHolder.getInstance().getStats();
        return rootView;
    }

    @Override
    public void onStart() {
        statsCallback = new DetailsServiceCallback(this, getActivity(), false);
        super.onStart();
    }

    @Override
    public void onStop() {
        if (statsCallback != null) {
            try {
                statsCallback.unbind();
            } catch (Exception ignored) {
            }
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onStop();
    }
}
