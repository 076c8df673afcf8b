/*
 * getPackageInfo throws NameNotFoundException when the package is absent, so finish() is reached
 * only when it is present, and the usual case ends in the empty catch.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Refuses to run a screen where the named package is installed: the activity is finished before it
 * shows.
 */
public class EnvironmentCheck {
    public static void check(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            activity.finish();
        } catch (PackageManager.NameNotFoundException notInstalled) {
        }
    }
}
