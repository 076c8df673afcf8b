/*
 * Main screen after login. It shows the stored expiry date and a fixed list of three network
 * names, refreshes server data from two remote sources, and starts or stops the VPN. A downloaded
 * server list is saved to servers.json in the app's files directory and is preferred over the
 * bundled asset when a random server is picked at connect time. Helper listeners from the unnamed
 * package drive most actions through the static methods at the bottom, which forward to private
 * members. onCreate must run before any of them, since it fills sessionManager and the views.
 */
package renz.javacodez.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.arabianvpn.vpn.R;
import app.openconnect.api.GrantPermissionsActivity;
import app.openconnect.core.OpenVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertOkListener;
import unnamed.ApiStatusChecker;
import unnamed.AssetReader;
import unnamed.BaseVpnActivity;
import unnamed.ConfirmDisconnectListener;
import unnamed.ConnectButtonHandler;
import unnamed.ConnectingFragment;
import unnamed.ConnectionDetailsFragment;
import unnamed.CrashHandler;
import unnamed.EnvironmentCheck;
import unnamed.ExitDialogListener;
import unnamed.HttpGetTask;
import unnamed.MainConnectResultListener;
import unnamed.MainFetchResultListener;
import unnamed.MainVpnServiceConnection;
import unnamed.ReloadListener;
import unnamed.ServerItem;
import unnamed.ServerItemFactory;
import unnamed.ServerListAdapter;
import unnamed.ServerListCallback;
import unnamed.ServerListUpdater;
import unnamed.ServiceCallback;
import unnamed.SessionStatsHolder;
import unnamed.VpnPreferences;

public class Main extends BaseVpnActivity implements ServerListCallback, View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Fetched by ServerListUpdater in onCreate; this activity is the ServerListCallback, and
     * onServersUpdated only shows a toast.
     */
    private String serversUrl = "http://update.example/servers.php";
    /**
     * Assigned and read only through setConnectingFragment and getConnectingFragment.
     */
    private ConnectingFragment connectFragment;
    private VpnPreferences sessionManager;
    /**
     * One-shot back handler: onBackPressed calls reload once and then clears it, so the next press
     * shows the exit dialog instead.
     */
    private ReloadListener backPressListener;
    private ListView serverListView;
    private TextView expireDateView;
    private ServerListAdapter serverAdapter;
    /**
     * Null until setConnectButton supplies a button; updateConnectButton checks for null before
     * changing its text.
     */
    private Button connectButton;
    /**
     * Built once in onCreate from the loopback address; its UUID is what connectToServer sends to
     * the permission screen.
     */
    private ServerItem serverItem;
    private List<String> serverNames;
    /**
     * Replaced with a fresh connection on every onResume; onDestroy unbinds only the latest one.
     */
    private ServiceCallback serviceConnection;
    private Toolbar toolbar;
    /**
     * Written only by disconnect, which sets it to false.
     */
    private boolean reconnecting = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnvironmentCheck.check(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Installed for every thread in the process, so any uncaught exception from here on goes
        // to CrashHandler with this activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        sessionManager = VpnPreferences.getInstance(this);
        toolbar = findViewById(R.id.toolbar);
        expireDateView = findViewById(R.id.expire_date);

        serverItem = ServerItemFactory.create("127.0.0.1");
        serverListView = findViewById(R.id.server_list);

        setSupportActionBar(toolbar);

        // The adapter lists only these three names; the fetched server data is read only at
        // connect time.
        serverNames = Arrays.asList("ETI-WIFI", "DU-DATA", "ETI-DATA");
        serverAdapter = new ServerListAdapter(this, serverNames);

        serverListView.setAdapter(serverAdapter);
        serverListView.setOnItemClickListener(this);
        serverAdapter.setConnectClickListener(new ConnectButtonHandler(this));

        expireDateView.setText(sessionManager.getExpireDate());

        // If the stats holder reports a running session, the details fragment is added over
        // main_view and recorded on the back stack.
        if (SessionStatsHolder.getInstance().getStats().isRunning()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            transaction.add(R.id.main_view, new ConnectionDetailsFragment(null)).commit();
        }
        ApiStatusChecker statusChecker = new ApiStatusChecker(this);
        statusChecker.setListener(new MainConnectResultListener(this));
        // Any exception from starting the status check is swallowed, so onCreate still goes on to
        // the server list fetches.
        try {
            statusChecker.start();
        } catch (Exception e) {

        }
        // Two fetches run: ServerListUpdater with serversUrl, then loadServerList with the panel
        // URL.
        new ServerListUpdater(this, this).execute(serversUrl);
        loadServerList();
    }

    @Override
    public void onResume() {
        // A new connection object is made before super.onResume on every resume; the previous one
        // is not unbound here.
        serviceConnection = new MainVpnServiceConnection(this, this, true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // If onResume never ran, the field is still null, and the resulting NullPointerException
        // is swallowed like any unbind failure.
        try {
            serviceConnection.unbind();
        } catch (Exception e) {
            // ignore
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // No request codes are handled here; every result goes to the superclass.
        switch (requestCode) {
            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

   @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resourceId) {
        // indexOfChild gives the button's position among the group's children, e.g. 0 for the
        // first; if the id is not a child, findViewById returns null and the stored index is -1.
        View checked = radioGroup.findViewById(resourceId);
        int position = radioGroup.indexOfChild(checked);
        sessionManager.setNetworkIndex(position);
    }

    @Override
    public void onBackPressed() {
        if (backPressListener != null) {
            backPressListener.reload();
            backPressListener = null;
        } else {
            showExitDialog();
        }
    }

    public void setReloadListener(ReloadListener backPressListener) {
        this.backPressListener = backPressListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only logout is handled; after the dialog is shown, the item still goes to the
        // superclass, whose result is returned.
        switch (item.getItemId()) {
            case R.id.logout:
                showLogoutDialog();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    private void goToLoginActivity() {
        // REORDER_TO_FRONT brings an existing LoginActivity in the task forward instead of
        // stacking a new one, and finish drops Main so Back cannot return to it.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        finish();
    }

    private void loadServerList() {
        // The response goes to MainFetchResultListener; handleFetchResult below is what writes a
        // given string to servers.json.
        HttpGetTask getTask = new HttpGetTask();
        getTask.setUrl("http://vpn-panel.example/serverList");
        getTask.setListener(new MainFetchResultListener(this));
        getTask.start();
    }

    @Override
    public void onServersUpdated(String newVersion) {
        showToast("Server Update Success");
    }

    @Override
    public void onUpdateRejected(String keptVersion) {

    }

    private void writeServersFile(String savedJson) {
        // A null result is ignored, so any earlier servers.json survives; otherwise the file is
        // overwritten with the string in the platform default encoding, and write errors are
        // dropped silently.
        if (savedJson != null) {
            try {
                File servers = new File(getFilesDir(), "servers.json");
                FileOutputStream writer = new FileOutputStream(servers);
                writer.write(savedJson.getBytes());
                writer.flush();
                writer.close();
            } catch (Exception e) {
            }
        }
    }

    private JSONObject readServersJson() throws JSONException {
        // The bundled asset is read on every call, even when the downloaded file exists.
        String bundledServers = AssetReader.readAsset(this, "servers.js");
        File servers = new File(getFilesDir(), "servers.json");
        JSONObject json;
        // A saved download takes priority over the bundled list; malformed content in either one
        // throws JSONException to the caller.
        if (servers.exists()) {
            json = new JSONObject(ServerListUpdater.readFile(servers));
        } else {
            json = new JSONObject(bundledServers);
        }
        return json;
    }

    private void launchGrantPermissions(ServerItem serverItem) {
        Intent iGrant = new Intent(this, GrantPermissionsActivity.class);
        // The extra key is the app's package name followed by ".UUID".
        iGrant.putExtra(getPackageName() + ".UUID", serverItem.getUuid().toString());
        iGrant.setAction(Intent.ACTION_MAIN);
        startActivity(iGrant);
    }
    private void connectToServer() throws JSONException {
        String username = sessionManager.getUsername();
        String password = sessionManager.getPassword();
        // Username is checked first, so only one toast appears when both fields are empty.
        if (username.isEmpty()) {
            showToast("Username is empty!");
        } else if (password.isEmpty()) {
            showToast("Password is empty!");
        } else {
            JSONObject json = readServersJson();
            JSONArray servers = json.getJSONArray("data");
            // nextInt(length) gives an index from 0 to length-1, e.g. 0 to 2 for three entries; an
            // empty data array makes nextInt throw IllegalArgumentException.
            JSONObject serverObject = servers.getJSONObject(new Random().nextInt(servers.length()));
            final String ip = serverObject.getString("ip");
            // The chosen IP is saved to preferences before the permission screen opens.
            sessionManager.setServer(ip);
            launchGrantPermissions(serverItem);
        }
    }

    private void disconnect() {
        reconnecting = false;
        serviceConnection.service.a(true);
    }

    public void showStatus(String message) {
        // setCancelable(false) means Back and outside taps do not close it; only Ok, handled by
        // AlertOkListener, does.
        new AlertDialog.Builder(this).setTitle("Attention").setMessage(message).setCancelable(false).setPositiveButton("Ok", new AlertOkListener(this)).show();
    }

    private void showExitDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Exit");
        dialogBuilder.setMessage("Are you sure you want to Exit?");
        dialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this));
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    }

    private void showLogoutDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Logout?");
        dialogBuilder.setMessage("Are you sure you want to Logout?");
        dialogBuilder.setPositiveButton("Ok", new ConfirmDisconnectListener(this));
        dialogBuilder.setNegativeButton("Cancel", null);
        dialogBuilder.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {

        }
    }

    private void updateConnectButton(OpenVpnService service) {
        // Results 1 to 5 show DISCONNECT; 6 shows CONNECT and resets the session stats; any other
        // value leaves both the button and the stats unchanged.
        switch (service.c()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                if (connectButton != null) {
                    connectButton.setText("DISCONNECT");
                }
                break;
            case 6:
                if (connectButton != null) {
                    connectButton.setText("CONNECT");
                }
                SessionStatsHolder.getInstance().getStats().reset();
                break;
        }
    }

    /**
     * These static methods let helper listeners reach private members; each one needs a Main whose
     * onCreate has already run.
     */
    public static VpnPreferences getSettings(Main main) {
        return main.sessionManager;
    }

    public static void setConnectingFragment(Main main, ConnectingFragment fragment) {
        main.connectFragment = fragment;
    }

    public static void setConnectButton(Main main, Button button) {
        main.connectButton = button;
    }

    public static void updateConnectionState(Main main, OpenVpnService service) {
        main.updateConnectButton(service);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    public static void handleFetchResult(Main main, String serversJson) {
        main.writeServersFile(serversJson);
    }

    public static ConnectingFragment getConnectingFragment(Main main) {
        return main.connectFragment;
    }

    public static void showError(Main main, String message) {
        main.showToast(message);
    }

    public static void stopVpn(Main main) {
        main.disconnect();
    }

    /**
     * A JSONException from reading or parsing the server list propagates to the caller.
     */
    public static void startVpn(Main main) throws JSONException {
        main.connectToServer();
    }
    public static void logout(Main main) {
        main.goToLoginActivity();
    }
}
