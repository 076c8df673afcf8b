/*
 * Holds a host and a random UUID.
 */
package unnamed;

import java.util.UUID;

/**
 * A VPN profile for one host, known to the VPN service by its own UUID.
 */
public class ServerItem {
    private final String host;
    /**
     * Drawn once per instance, so two items for the same host still get different UUIDs.
     */
    private final UUID uuid = UUID.randomUUID();

    ServerItem(String host) {
        this.host = host;
    }

    public UUID getUuid() {
        return uuid;
    }
}
