/*
 * Forwards any click to ConnectionDetailsFragment.disconnect(), whichever view was clicked.
 */
package unnamed;

import android.view.View;

class DisconnectClickListener implements View.OnClickListener {
    private final ConnectionDetailsFragment fragment;
    DisconnectClickListener(ConnectionDetailsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.disconnect();
    }
}
