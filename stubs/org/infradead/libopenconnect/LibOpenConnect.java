/*
 * Stand-in for the VPN core's native library binding, which no registry serves: only the traffic
 * totals that the app reads.
 */
package org.infradead.libopenconnect;

public class LibOpenConnect {
    /**
     * Only the byte totals; the real class also carries packet counts.
     */
    public static class VPNStats {
        public long rxBytes;
        public long txBytes;
    }
}
