/*
 * Callback for ApiStatusChecker carrying the looked-up boolean and its Message text.
 */
package unnamed;

public interface StatusListener {
    void onStatus(boolean status, String msg);
}
