/*
 * Downloads the body of one URL as text on a background thread and hands it to a
 * FetchResultListener on the UI thread. Callers set the URL and listener, then call start.
 * doInBackground runs fetch, and onPostExecute passes the result to deliverResult. A failed
 * download yields null, which is never delivered.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpGetTask extends AsyncTask<String, Integer, String> {
    private FetchResultListener listener;
    private String url;
    
    /**
     * Only urls[0] is used. Any exception, such as a bad URL, an I/O error or an HTTP error
     * status, makes the result null, and the finally block always releases the connection.
     */
    protected String fetch(String[] urls) {
        String downloadedText = null;
        HttpURLConnection connection = null;
        
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
	          connection.connect();
            StringBuilder builder = new StringBuilder();
            int i;
            char[] buf = new char[1024];
            try (Reader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                // Reading stops at end of stream; an empty body gives an empty string, which still
                // counts as a success.
                while ((i = reader.read(buf)) > 0) {
                    builder.append(buf, 0, i);
                }
            }
            downloadedText = builder.toString();
        } catch (Exception e) {
            downloadedText = null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return downloadedText;
    }
    
    /**
     * setUrl and setListener must be called first. Any exception from execute, such as starting
     * the same task twice, is swallowed, so a second call does nothing.
     */
    public void start() {
        try {
            execute(new String[] { url });
        } catch(Exception e) {}
    }
    
    public void setListener(FetchResultListener listener) {
        this.listener = listener;
    }
    
    public void setUrl(String url) {
        this.url = url;
    }
    
    /**
     * Only non-null text reaches the listener, so a network failure leaves it uncalled. The
     * listener must be set when the text is non-null.
     */
    protected void deliverResult(String result) {
        if (result != null)
            listener.onFetchResult(result);
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... urls) {
        return fetch(urls);
    }

    @Override
    protected void onPostExecute(String result) {
        deliverResult(result);
    }
}
