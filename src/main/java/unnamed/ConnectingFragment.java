/*
 * Shows VPN connection progress as a donut percentage and status text, driven by the state code
 * the bound service reports. onStart creates a ConnectingServiceCallback, whose onServiceReady
 * feeds the service back into updateStatus(); onStop unbinds it. The first time the state reaches
 * 5, the shared traffic monitor starts and ConnectionDetailsFragment replaces this fragment in
 * main_view on the back stack. The disconnect button pops the back stack and calls resetState().
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import app.openconnect.core.OpenVpnService;

import com.github.lzyzsd.circleprogress.DonutProgress;

import renz.javacodez.vpn.Main;

public class ConnectingFragment extends Fragment implements ReloadListener, View.OnClickListener {

    Main activity;
    private ServiceCallback serviceCallback;
    private TextView statusText;
    private DonutProgress progressView;
    private Button disconnectButton;
    /**
     * Guards against starting the stats and pushing the details screen twice for one connection;
     * state 6 clears it.
     */
    private boolean connected = false;
    public boolean connecting = false;
    /**
     * Never reset in this class, so one instance pushes the details screen at most once.
     */
    private boolean fragmentShown = false;


    public ConnectingFragment(Main activity) {
        this.activity = activity;
    }

    /**
     * Maps the service state code to progress: 4 gives 25, 1 gives 50, 3 gives 75, 5 gives 100 and
     * 6 gives 0. Other codes change nothing, and only 4, 5 and 6 update the status text.
     */
    void updateStatus(OpenVpnService vpnService) {
        switch (vpnService.c()) {
            case 1:
                progressView.setDonut_progress("50");
                return;
            case 3:
                progressView.setDonut_progress("75");
                return;
            case 4:
                connecting = true;
                progressView.setDonut_progress("25");
                statusText.setText("Arabian VPN Connecting..");
                return;
            case 5:
                progressView.setDonut_progress("100");
                statusText.setText("Arabian VPN Connected");
                if (!connected) {
                    connected = true;
                    SessionStatsHolder.getInstance().getStats().start();
                    showConnectedScreen();
                    return;
                }
                return;
            case 6:
                connecting = false;
                progressView.setDonut_progress("0");
                connected = false;
                statusText.setText("Arabian VPN Disconnected");
                return;
            default:
                return;
        }
    }

    private void showConnectedScreen() {
        if (!fragmentShown) {
            fragmentShown = true;
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            ConnectionDetailsFragment fragment = new ConnectionDetailsFragment(this);
            transaction.replace(R.id.main_view, fragment).commit();
        }
    }

    /**
     * Relies on serviceCallback, which only onStart creates, so it must run after the fragment has
     * started; it clears both flags and calls a(true) on the bound service.
     */
    public void resetState() {
        connected = false;
        connecting = false;
        serviceCallback.service.a(true);
    }

    @Override
    public void reload() {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void disconnect() {
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(activity).inflate(R.layout.connecting_activity, container, false);
        progressView = rootView.findViewById(R.id.connecting_progress_1);
        progressView.setDonut_progress("0");
        progressView.setTextColor(activity.getColor(R.color.accentColor));
        progressView.setUnfinishedStrokeWidth(1);
        progressView.setUnfinishedStrokeColor(Color.GRAY);
        progressView.setFinishedStrokeColor(activity.getColor(R.color.accentColor));
        progressView.setMax(100);
        statusText = rootView.findViewById(R.id.status);
        disconnectButton = rootView.findViewById(R.id.disconnect_button);
        disconnectButton.setOnClickListener(this);
        // Registering here makes the activity's reload pop this fragment off the back stack.
        activity.setReloadListener(this);
        return rootView;
    }

    @Override
    public void onStart() {
        // A new callback is created on every start and unbound in the matching onStop.
        serviceCallback = new ConnectingServiceCallback(this, activity, false);
        super.onStart();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.disconnect_button:
                activity.getSupportFragmentManager().popBackStack();
                resetState();
                return;
            default:
                return;
        }
    }

    @Override
    public void onStop() {
        if (serviceCallback != null) {
            // Unbinding errors are swallowed so super.onStop() is always reached.
            try {
                serviceCallback.unbind();
            } catch (Exception ignored) {
            }
        }
        super.onStop();
    }
}
