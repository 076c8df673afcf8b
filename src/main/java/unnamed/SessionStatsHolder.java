/*
 * Lazily creates one process-wide holder whose TrafficMonitor is shared by the connecting and
 * details screens. Both accessors are synchronized, so concurrent first calls create a single
 * instance.
 */
package unnamed;

/**
 * Singleton holder for the current session's traffic monitor.
 */
public class SessionStatsHolder {

    private static SessionStatsHolder instance;

    private TrafficMonitor stats = new TrafficMonitor(this);
    private boolean ready = false;

    SessionStatsHolder() {

    }

    public synchronized static SessionStatsHolder getInstance() {
        if (instance == null) {
            instance = new SessionStatsHolder();
        }
        return instance;
    }

    public synchronized TrafficMonitor getStats() {
        return stats;
    }
}
