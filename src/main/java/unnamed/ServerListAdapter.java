/*
 * Adapts a list of server names for a spinner. Each row, open or drop-down, is a fresh server_item
 * view that shows the name and has a connect button. The button passes clicks through
 * ConnectButtonClickListener to the ConnectClickListener set on this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import app.arabianvpn.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class ServerListAdapter extends ArrayAdapter {
    public ArrayList items;
    private Button connectButton;
    /**
     * Package-private so ConnectButtonClickListener can read it directly.
     */
    ConnectClickListener connectClickListener;
    
    public ServerListAdapter(Context context, List list) {
        super(context, R.layout.spinner_item, list);
    }
    
    /**
     * convertView is ignored, so every call inflates a new row. The items field is replaced with a
     * new empty list, and connectButton ends up holding the most recently built row's button.
     */
    public View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.server_item, parent, false);
        items = new ArrayList();
        final TextView itemTitle = view.findViewById(R.id.server_item_name);
        connectButton = view.findViewById(R.id.connect_vpn);
        connectButton.setOnClickListener(new ConnectButtonClickListener(this));
        try {
            itemTitle.setText(getServerName(position));
        } catch(Exception e) {}
        return view;
    }
    
    public String getServerName(int position) {
        // Calls super.getItem because getItem below is overridden to call this method.
        return (String)super.getItem(position);
  	}
    
    public void setConnectClickListener(ConnectClickListener listener) {
        this.connectClickListener = listener;
    }
    
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
  	}

    @Override
    public Object getItem(int position) {
        return getServerName(position);
    }
  	
  	@Override
  	public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }
}
