/*
 * One-method callback through which a finished fetch passes its response text.
 */
package unnamed;

/**
 * Receives the body that HttpGetTask fetched; it is never called with null.
 */
public interface FetchResultListener {
    void onFetchResult(String result);
}
