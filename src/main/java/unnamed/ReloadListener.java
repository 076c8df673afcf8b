/*
 * Callback with one no-argument method that asks its implementer to reload.
 */
package unnamed;

public interface ReloadListener {
    void reload();
}
