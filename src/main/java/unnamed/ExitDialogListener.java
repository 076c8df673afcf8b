/*
 * Dialog click handler that closes the Main activity, whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import renz.javacodez.vpn.Main;

public class ExitDialogListener implements DialogInterface.OnClickListener {
    private final Main main;
    
    public ExitDialogListener(Main main) {
        this.main = main;
    }
    
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Finishing Main is the only effect; the dialog and the which value are not consulted.
        main.finish();
    }
}
