/*
 * Long-press handler for a list of log lines: it copies the pressed row's text to the system
 * clipboard under the label "Log Entry" and shows a short confirmation toast. It returns true so
 * the long click is consumed.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import app.arabianvpn.vpn.R;

class LogEntryCopier implements AdapterView.OnItemLongClickListener {
    private final VpnController controller;
    LogEntryCopier(VpnController controller) {
        this.controller = controller;
    }
    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        ClipboardManager clipboard = (ClipboardManager) controller.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Assumes every row view is a TextView; any other view type fails the cast.
        clipboard.setPrimaryClip(ClipData.newPlainText("Log Entry", ((TextView)view).getText()));
        Toast.makeText(controller.activity.getBaseContext(),
                R.string.copied_entry,
                Toast.LENGTH_SHORT).show();
        return true;
    }
}
