/*
 * Receives the outcome of ExpireDateFetcher: the response body, or an error text.
 */
package unnamed;

public interface ExpireDateCallback {

    void onSuccess(String result);

    void onError(String errorMsg);

}
