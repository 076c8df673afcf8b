/*
 * Bridges a row's connect button click to whatever ConnectClickListener the owning
 * ServerListAdapter holds.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

class ConnectButtonClickListener implements View.OnClickListener {
    private final ServerListAdapter adapter;
    
    ConnectButtonClickListener(ServerListAdapter adapter) {
        this.adapter = adapter;
    }
    
    @Override
    public void onClick(View view) {
        // The adapter's listener must be set through setConnectClickListener before any row button
        // is clicked.
        adapter.connectClickListener.onConnectClick((Button)view);
    }
}
