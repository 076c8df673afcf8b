/*
 * Downloads a server config JSON in the background, then on the UI thread compares its
 * ConfigVersion with the stored servers.json. It overwrites the file and reports the new version
 * only when the download is newer. Otherwise it reports the version it kept. Versions are
 * dot-separated numbers compared part by part. The stored version defaults to 1.0.0 when no file
 * exists. Failures anywhere produce no callback.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ServerListUpdater extends AsyncTask<String, Integer, String> {
    private ServerListCallback callback;
    private Context context;

    public ServerListUpdater(Context context, ServerListCallback callback) {
        this.context = context;
        this.callback = callback;
    }
    
    /**
     * Returns the file's text in the default charset, or a partial or empty string if reading
     * fails.
     */
    public static String readFile(File file) {
        StringBuilder strBuf = new StringBuilder();
        try (FileInputStream stream = new FileInputStream(file)) {
            InputStreamReader istr = new InputStreamReader(stream);
            BufferedReader breader = new BufferedReader(istr);
            char[] buf = new char[2048];
            int count = -1;
            while ((count = breader.read(buf)) > 0) {
                strBuf.append(buf, 0, count);
            }
        } catch(Exception e) {}
        return strBuf.toString();
    }
    
    private boolean isNewerVersion(String value, String other) {
        String[] vala = value.split("\\.");
        String[] otha = other.split("\\.");
        int i = 0;
        while (i < vala.length && i < otha.length && vala[i].equals(otha[i])) {
            i++;
        }

        if (i < vala.length && i < otha.length) {
            int diff = Integer.valueOf(vala[i]).compareTo(Integer.valueOf(otha[i]));
            return Integer.signum(diff) > 0;
        }

        return Integer.signum(vala.length - otha.length) > 0;
    }
    
    /**
     * Same as a plain GET: only urls[0] is read, and any failure returns null, after which the
     * connection is always released.
     */
    protected String download(String[] urls) {
        String downloadedText = null;
        HttpURLConnection connection = null;
        
        try {
            URL url = new URL(urls[0]);
            connection = (HttpURLConnection) url.openConnection();
	          connection.connect();
            StringBuilder builder = new StringBuilder();
            int i;
            char[] buf = new char[1024];
            try (Reader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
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
     * A null result, invalid JSON, a missing ConfigVersion key or a bad version part all throw and
     * are caught, so neither callback fires. With no stored file, a downloaded version of 1.0.0 or
     * lower is rejected.
     */
    protected void applyConfig(String result) {
        try {
            File file = new File(context.getFilesDir(), "servers.json");
            JSONObject json = new JSONObject(result);
            String newConfigVersion = json.getString("ConfigVersion");
            String currentConfigVersion = "1.0.0";
            if (file.exists()) {
                // The stored file must itself be valid JSON with a ConfigVersion, or the whole
                // update is abandoned.
                json = new JSONObject(readFile(file));
                currentConfigVersion = json.getString("ConfigVersion");
            }
            if (isNewerVersion(newConfigVersion, currentConfigVersion)) {
                // The raw downloaded text is written, not the parsed object, so the file keeps the
                // server's exact formatting.
                FileOutputStream outputStream = new FileOutputStream(file);
                outputStream.write(result.getBytes());
                outputStream.flush();
                outputStream.close();
                callback.onServersUpdated(newConfigVersion);
            } else {
                callback.onUpdateRejected(currentConfigVersion);
            }
        } catch (Exception e) {}
        super.onPostExecute(result);
    }

    @Override
    protected String doInBackground(String... urls) {
        return download(urls);
    }

    @Override
    protected void onPostExecute(String result) {
        applyConfig(result);
    }
}
