/*
 * Callback for a connect button press, given the pressed Button.
 */
package unnamed;

import android.widget.Button;

public interface ConnectClickListener {
    void onConnectClick(Button button);
}
