/*
 * Dialog click handler that dismisses whichever dialog reported the click; the Main it is given is
 * kept for as long as the handler lives.
 */
package unnamed;

import android.content.DialogInterface;

import renz.javacodez.vpn.Main;

public class AlertOkListener implements DialogInterface.OnClickListener {
    private final Main main;

    public AlertOkListener(Main main) {
        this.main = main;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Closes the Attention alert; Main stays as it was.
        dialog.dismiss();
    }
}
