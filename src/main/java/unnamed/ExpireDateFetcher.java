/*
 * Downloads a text response with a GET request on a background thread and passes it to an
 * ExpireDateCallback on the main thread. setUrl() and setCallback() must be called before start(),
 * which runs the task on the stored URL. Failures are carried in the returned string itself as an
 * "error" prefix, which handleResult() uses to choose onError over onSuccess.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

public class ExpireDateFetcher extends AsyncTask
{
    private ExpireDateCallback callback;

	private String url;


	protected String download(String[] params)
    {
        try {
            StringBuilder sb   = new StringBuilder();
            URL url = new URL(params[0]);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            InputStream inputStream = urlConnection.getInputStream();
            Reader bReader = new BufferedReader(new InputStreamReader(inputStream));
            char[] buff = new char[1024];
            int read;
            while ((read = bReader.read(buff, 0, buff.length)) > 0) {
                sb.append(buff, 0, read);
            }
            inputStream.close();
            return sb.toString();
        }
        catch (Exception e) {
            // Any exception becomes "error" plus its message, for example "errornull" when the
            // message is null.
            return "error" + e.getMessage();
        }
	}

	public void start()
    {
        // A second start() on the same instance makes execute throw, and that is swallowed, so
        // each instance fetches at most once.
        try {
            execute(new String[] {url});
        } catch (Exception e) {
        }
    }
	
	public void setCallback(ExpireDateCallback callback) {
		this.callback = callback;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	protected void handleResult(String result) {
		super.onPostExecute(result);
		if (result != null) {
			// A successful body that itself begins with "error" is also reported through onError.
			if (result.startsWith("error")) {
				callback.onError(result);
			} else {
				try {
					// If onSuccess throws, the callback gets onError with a fixed message instead.
					callback.onSuccess(result);
				} catch (Exception e) {
					callback.onError("Error while fitching expire date");
				}
			}
		}
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return download((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
	    handleResult((String)result);
    }

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
