/*
 * Fetches a JSON document over HTTP on a background thread and reports a boolean status and a
 * message to a listener. start() runs the task on the address built in the static initializer.
 * doInBackground passes it to download(), and onPostExecute hands the body (or null on any
 * failure) to handleResponse() on the main thread. The status key is taken from the app string
 * resource or else the package name. setListener() must be called before start() for a result to
 * be delivered.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import app.arabianvpn.vpn.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Uses the raw AsyncTask type, so doInBackground and onPostExecute take Object and cast to a
 * String array and a String.
 */
public class ApiStatusChecker extends AsyncTask {

    private Context context;
    private StatusListener listener;

    static {
        // The address is assembled byte by byte and turned into a String with the platform default
        // charset.
        byte[] buf = new byte[33];
        buf[0] = (byte) 104;
        buf[1] = (byte) 116;
        buf[2] = (byte) 116;
        buf[3] = (byte) 112;
        buf[4] = (byte) 115;
        buf[5] = (byte) 58;
        buf[6] = (byte) 47;
        buf[7] = (byte) 47;
        buf[8] = (byte) 112;
        buf[9] = (byte) 97;
        buf[10] = (byte) 115;
        buf[11] = (byte) 116;
        buf[12] = (byte) 101;
        buf[13] = (byte) 98;
        buf[14] = (byte) 105;
        buf[15] = (byte) 110;
        buf[16] = (byte) 46;
        buf[17] = (byte) 99;
        buf[18] = (byte) 111;
        buf[19] = (byte) 109;
        buf[20] = (byte) 47;
        buf[21] = (byte) 114;
        buf[22] = (byte) 97;
        buf[23] = (byte) 119;
        buf[24] = (byte) 47;
        buf[25] = (byte) 76;
        buf[26] = (byte) 68;
        buf[27] = (byte) 69;
        buf[28] = (byte) 110;
        buf[29] = (byte) 112;
        buf[30] = (byte) 122;
        buf[31] = (byte) 85;
        buf[32] = (byte) 50;
        statusUrl = new String(buf);
    }
    private static final String statusUrl;

    public ApiStatusChecker(Context context) {
        this.context = context;
    }
    /**
     * Reads only params[0] and returns the whole response body. Every exception is caught here, so
     * a malformed URL, a failed connection or an HTTP error status (for which getInputStream
     * throws) yields null instead of propagating.
     */
    protected String download(String[] params)
    {
        HttpURLConnection con = null;
        try {
            URL urlObj = new URL(params[0]);
            con = (HttpURLConnection) urlObj.openConnection();
            con.connect();

            StringBuilder sb = new StringBuilder();
            try (Reader reader = new BufferedReader(new InputStreamReader(con.getInputStream()))) {
                int read;
                char[] buff = new char[1024];
                // read() returns -1 at end of stream, so the loop ends there, and
                // try-with-resources closes the reader.
                while ((read = reader.read(buff)) > 0) {
                    sb.append(buff, 0, read);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            // Disconnects on both the success and failure paths; con stays null when the URL
            // cannot be parsed, hence the check.
            if (con != null) {
                con.disconnect();
            }
        }
    }

    public void start() {
        execute(new String[]{statusUrl});
    }

    public void setListener(StatusListener listener) {
        this.listener = listener;
    }

    protected void handleResponse(String response) {
        // The status is looked up by the app string first, then by the package name
        if (response != null) {
            String appKey = context.getString(R.string.app);
            String pkg = context.getPackageName();
            try {
                JSONObject json = new JSONObject(response);
                // The package name is tried only when the app key is absent, and if neither key
                // exists no callback fires. For example, with the app string "x" and body
                // {"x":true,"Message":"ok"}, the listener gets (true, "ok"). A non-boolean value
                // or a missing Message throws, which is ignored, so the listener is then not
                // called.
                if (json.has(appKey)) {
                    boolean status = json.getBoolean(appKey);
                    listener.onStatus(status, json.getString("Message"));
                } else if (json.has(pkg)) {
                    boolean status = json.getBoolean(pkg);
                    listener.onStatus(status, json.getString("Message"));
                }
            } catch (Exception ignored) {
            }
        }
        // Reached for a null response too, after any listener call.
        super.onPostExecute(response);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return download((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResponse((String)result);
    }
}
