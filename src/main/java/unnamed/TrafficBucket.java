/*
 * Pair of received and sent byte counters, both starting at zero, tied to the TrafficMonitor that
 * created it.
 */
package unnamed;

class TrafficBucket {
    public long rxBytes;
    public long txBytes;

    private final TrafficMonitor owner;
    
    public TrafficBucket(TrafficMonitor owner) {
        this.owner = owner;
        this.rxBytes = 0;
        this.txBytes = 0;
    }
}
