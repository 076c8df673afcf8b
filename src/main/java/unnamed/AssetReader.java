/*
 * Reads a whole file from the app's bundled assets into one String, using the platform default
 * charset. Any open or read failure is swallowed, so the caller gets the text read so far, or an
 * empty string if the asset never opened.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(Context context, String fileName) {
        StringBuilder strBuf = new StringBuilder();
        try (InputStream stream = context.getAssets().open(fileName)) {
            InputStreamReader istr = new InputStreamReader(stream);
            BufferedReader breader = new BufferedReader(istr);
            char[] buf = new char[4096];
            int count = -1;
            // The loop ends when read returns -1 at end of stream; each chunk appends only the
            // count actually read.
            while ((count = breader.read(buf)) > 0) {
                strBuf.append(buf, 0, count);
            }
        } catch(Exception e) {}
        return strBuf.toString();
    }
}
