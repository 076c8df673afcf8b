/*
 * Stand-in for the VPN core's service, which no registry serves. It makes no tunnel: started for a
 * profile it walks the state codes that the app reads (4 connecting, then 1, 3 and 5 connected),
 * counts traffic from the device counters while connected, and keeps a log line for each thing it
 * did. Stopping, and the state before any start, is 6 (disconnected). Bound clients hear of each
 * change, and about once a second while connected.
 */
package app.openconnect.core;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.infradead.libopenconnect.LibOpenConnect;

/**
 * Extends plain Service, not VpnService as the real core service does to open its tunnel, so no
 * VPN interface or VPN permission is ever involved.
 */
public class OpenVpnService extends Service {
    private static final int CONNECTING = 4;
    private static final int CONNECTED = 5;
    private static final int DISCONNECTED = 6;
    private static final int[] STEPS = {CONNECTING, 1, 3, CONNECTED};
    private static final long STEP_MILLIS = 500;
    private static final long STATS_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> listeners = new ArrayList<Runnable>();
    private final List<String> log = new ArrayList<String>();
    private int state = DISCONNECTED;
    private Activity screen;
    private long rxAtConnect;
    private long txAtConnect;

    public class LocalBinder extends Binder {
        public OpenVpnService getService() {
            return OpenVpnService.this;
        }
    }

    private final Runnable statsTick = new Runnable() {
        @Override
        public void run() {
            report();
            handler.postDelayed(this, STATS_MILLIS);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String profile = intent == null ? null : intent.getStringExtra(getPackageName() + ".UUID");
        handler.removeCallbacksAndMessages(null);
        log("Connecting profile " + profile);
        for (int i = 0; i < STEPS.length; i++) {
            final int code = STEPS[i];
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setState(code);
                }
            }, i * STEP_MILLIS);
        }
        return START_NOT_STICKY;
    }

    private void setState(int code) {
        state = code;
        log("State " + code);
        if (code == CONNECTED) {
            rxAtConnect = TrafficStats.getTotalRxBytes();
            txAtConnect = TrafficStats.getTotalTxBytes();
            handler.postDelayed(statsTick, STATS_MILLIS);
        }
        report();
    }

    private void log(String line) {
        log.add(line);
    }

    private void report() {
        for (Runnable listener : new ArrayList<Runnable>(listeners)) {
            listener.run();
        }
    }

    public void addStatusListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeStatusListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** The state code: 4 connecting, 1 and 3 on the way, 5 connected, 6 disconnected. */
    public int c() {
        return state;
    }

    /** Takes the screen that shows this service. */
    public void a(Activity activity) {
        screen = activity;
    }

    /** Stops the connection. */
    public void a(boolean stop) {
        handler.removeCallbacksAndMessages(null);
        log("Disconnecting");
        setState(DISCONNECTED);
    }

    /** Traffic since the connection was made. */
    public LibOpenConnect.VPNStats e() {
        LibOpenConnect.VPNStats stats = new LibOpenConnect.VPNStats();
        if (state == CONNECTED) {
            // These are device-wide totals from TrafficStats, so traffic of every app and network
            // counts here, where the real service reports only the tunnel's own bytes.
            stats.rxBytes = TrafficStats.getTotalRxBytes() - rxAtConnect;
            stats.txBytes = TrafficStats.getTotalTxBytes() - txAtConnect;
        }
        return stats;
    }

    public List<String> getLogLines() {
        return new ArrayList<String>(log);
    }

    /** A byte count as text, in units of 1000 when si is set, else of 1024. */
    public static String a(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }
}
