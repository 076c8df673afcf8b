package unnamed;

/**
 * Gets the saved version after an update, or the kept version after a rejection.
 */
public interface ServerListCallback {
  void onServersUpdated(String newServers);
  void onUpdateRejected(String active);
}
