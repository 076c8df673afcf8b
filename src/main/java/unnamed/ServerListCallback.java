/*
 * Reports the outcome of comparing a downloaded server config version with the stored one.
 */
package unnamed;

public interface ServerListCallback {
  void onServersUpdated(String newVersion);
  void onUpdateRejected(String keptVersion);
}
