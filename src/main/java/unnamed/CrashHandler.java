/*
 * Turns an uncaught exception into a text extra for the crash screen, starts that screen from Main
 * in a new, cleared task, and then kills the current process, so nothing after startActivity runs
 * in it.
 */
package unnamed;

import android.content.Intent;
import android.os.Process;

import java.io.PrintWriter;
import java.io.StringWriter;

import renz.javacodez.vpn.ExceptionActivity;
import renz.javacodez.vpn.Main;

/**
 * Opens the crash screen with the stack trace of an uncaught exception, then ends the crashed
 * process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private final Main main;

    public CrashHandler(Main main) {
        this.main = main;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        StringWriter trace = new StringWriter();
        error.printStackTrace(new PrintWriter(trace));
        Intent intent = new Intent(main, ExceptionActivity.class);
        intent.putExtra("error", trace.toString());
        // CLEAR_TASK only takes effect together with NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        main.startActivity(intent);
        Process.killProcess(Process.myPid());
    }
}
