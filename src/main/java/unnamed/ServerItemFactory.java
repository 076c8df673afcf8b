/*
 * Lets code in other packages build a ServerItem, whose constructor is package-private.
 */
package unnamed;

public class ServerItemFactory {
    public static ServerItem create(String host) {
        return new ServerItem(host);
    }
}
