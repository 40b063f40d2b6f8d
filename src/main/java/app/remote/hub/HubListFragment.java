/*
 * Lists Android TV remote hosts for the user to pick. It merges hosts remembered in the local "IP"
 * table that still answer a port scan with hosts that network discovery reports. startDiscovery
 * clears the shared hubs list, reloads the saved hosts on a worker thread and starts discovery.
 * Each discovered host is written to the table if its address is new, and is added to the adapter
 * sorted by name.
 * Wi-Fi broadcasts and one delayed runnable call refreshHubs, which picks between launching
 * another activity, a no-Wi-Fi message, an empty message or the list. The hosting context must
 * implement OnSelectListener.
 */
package app.remote.hub;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.remote.androidtv.client.hub.devices.model.DeviceDiscovery;
import app.remote.androidtv.client.hub.devices.model.DeviceInfo;
import app.remote.androidtv.client.hub.devices.model.RemoteDevice;
import app.remote.androidtv.client.service.DiscoveredHost;
import app.remote.androidtv.net.scan.HostScanner;
import app.data.local.db.DatabaseHelper;

import com.talsator.all.remote.control.R;
import com.talsator.all.remote.smarttvremotecontrol.remote.RemoteActivity;
import com.talsator.all.remote.smarttvremotecontrol.remote.RemoteControlForAndroidTv;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.NetworkUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

public class HubListFragment extends Fragment {
    /**
     * Orders hubs by display name with the default-locale Collator, so names sort by locale rules
     * rather than raw char codes; applied after every discovery add.
     */
    private final Comparator<DeviceInfo> nameComparator = new Comparator<DeviceInfo>() {
        Collator collator = Collator.getInstance();

        @Override
        public int compare(DeviceInfo first, DeviceInfo second) {
            return collator.compare(first.getName(), second.getName());
        }

    };
    /**
     * Replaced by saveHub and isHubSaved, so it only holds the helper for whichever of them ran
     * last; loadSavedHubs, which runs off the main thread, keeps its own.
     */
    public DatabaseHelper dbHelper;
    /**
     * Calls refreshHubs for Wi-Fi and connectivity broadcasts, but ignores any that arrive within
     * 200 ms of lastChangeTime. onResume resets that time just before registering, so a broadcast
     * delivered right at registration does not trigger a refresh.
     */
    private final BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (System.currentTimeMillis() - lastChangeTime > 200) {
                refreshHubs();
            }
        }
    };
    /**
     * One listener instance shared by every discovery start, except the retry path in
     * startDiscovery, which builds its own.
     */
    private final DeviceScanCallback scanCallback = new DeviceScanCallback();
    private View rootView;
    private OnSelectListener selectListener;
    private ListView hubList;
    private ArrayAdapter<DeviceInfo> adapter;
    private TextView messageView;
    private RelativeLayout errorOverlay;
    private RelativeLayout wifiOverlay;
    private DeviceDiscovery discovery;
    /**
     * Posted once by onResume with a 4000 ms delay and removed again in onPause; it is never rescheduled.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshHubs();
        }
    };
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread; it is also handed
     * to discovery.start.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Backing list of the adapter built in onAttach, so adapter.add writes into it directly.
     * startDiscovery clears it, and loadSavedHubs and the discovery callback fill it; each change
     * must be followed by notifyDataSetChanged.
     */
    private ArrayList<DeviceInfo> hubs = new ArrayList<>();
    private long lastChangeTime = System.currentTimeMillis();
    /**
     * Set in onCreateView and used only by isHubSaved.
     */
    private Context activityContext;
    private SQLiteDatabase database;
    private Cursor cursor;

    public HubListFragment() {
        // Required empty public constructor
    }

    /**
     * Rebuilds the saved part of hubs by reading every row of the "IP" table from the last row
     * returned back to the first. For each row it port-scans the stored address on 6466 and adds a
     * RemoteDevice when the scan reports an active host, refreshing the view after each one. Rows
     * whose address fails to resolve are logged and skipped. It runs on a worker thread, so each
     * host is added on the main thread through handler, unless hubs already holds it.
     */
    private void loadSavedHubs() {
        DatabaseHelper dbHelper = new DatabaseHelper(getContext());
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.query(
                "IP",
                new String[]{"_id", "IPNAME", "IPDEVICE"},
                "_ID",
                null,
                null,
                null,
                null);

        // Walk the saved hosts from newest to oldest, keeping those that answer on the remote port
        if (cursor.getCount() > 0) {
            // The last row is handled before the loop because the moveToPrevious calls below start
            // from this position; the loop then covers the remaining rows.
            cursor.moveToLast();
            try {
                // Each stored address is scanned on its own; a non-empty result means something
                // answered on port 6466 there.
                HostScanner scanner = HostScanner.forAddress(cursor.getString(cursor.getColumnIndex("IPNAME")));
                scanner.configure();
                scanner.setPort(6466);
                ArrayList<?> activeHosts = scanner.scan();
                if (activeHosts.size() > 0) {
                    Log.v(">>>>chIP11", activeHosts.get(0) + "");
                    try {
                        // Port and service type are fixed. IPDEVICE supplies the display name, and
                        // appending "" turns a null column into the text "null" instead of a null
                        // name.
                        RemoteDevice savedhost = new RemoteDevice(InetAddress.getByName(cursor.getString(cursor.getColumnIndex("IPNAME"))), 6466, "_androidtvremote._tcp.", cursor.getString(cursor.getColumnIndex("IPDEVICE")) + "");
                        handler.post(() -> {
                            if (!hubs.contains(savedhost)) {
                                hubs.add(savedhost);
                                adapter.notifyDataSetChanged();
                                showList();
                                hideWifiOverlay();
                                // The listener is told once per live host, so three answering saved
                                // hosts fire onHubsChanged three times here, and startDiscovery
                                // fires it once more.
                                selectListener.onHubsChanged();
                            }
                        });
                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }
            // Ends at the first row, where moveToPrevious returns false; with a single row the
            // body never runs.
            while (cursor.moveToPrevious()) {
                try {
                    HostScanner scanner = HostScanner.forAddress(cursor.getString(cursor.getColumnIndex("IPNAME")));
                    scanner.configure();
                    scanner.setPort(6466);
                    ArrayList<?> activeHosts = scanner.scan();
                    if (activeHosts.size() > 0) {
                        try {
                            RemoteDevice savedhost = new RemoteDevice(InetAddress.getByName(cursor.getString(cursor.getColumnIndex("IPNAME"))), 6466, "_androidtvremote._tcp.", cursor.getString(cursor.getColumnIndex("IPDEVICE")) + "");
                            handler.post(() -> {
                                if (!hubs.contains(savedhost)) {
                                    hubs.add(savedhost);
                                    adapter.notifyDataSetChanged();
                                    showList();
                                    hideWifiOverlay();
                                    selectListener.onHubsChanged();
                                }
                            });
                        } catch (UnknownHostException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (UnknownHostException e) {
                    e.printStackTrace();
                }

            }


        }
        // Each helper builds a new DatabaseHelper and reopens the database, because it is closed
        // here and at the end of the other methods.
        cursor.close();
        database.close();
    }

    /**
     * Appends one row holding the address and name. No uniqueness is enforced here, so
     * onDeviceFound checks isHubSaved first to avoid duplicate rows.
     */
    private void saveHub(String address, String name) {

        dbHelper = new DatabaseHelper(getActivity());

        database = dbHelper.getWritableDatabase();
        cursor = database.query(
                "IP",
                new String[]{"_id", "IPNAME", "IPDEVICE"},
                "_ID",
                null,
                null,
                null,
                null);
        ContentValues values = new ContentValues();
        values.put("IPNAME", address);
        values.put("IPDEVICE", name);
        database.insert("IP", null, values);
        cursor.close();
        database.close();
    }

    /**
     * Walks every row, comparing IPNAME with exact String equality, and stops at the first match;
     * an empty table yields false.
     */
    private boolean isHubSaved(String address) {
        boolean found = false;
        dbHelper = new DatabaseHelper(activityContext);

        database = dbHelper.getReadableDatabase();

        cursor = database.query(
                "IP",
                new String[]{"_id", "IPNAME", "IPDEVICE"},
                "_ID",
                null,
                null,
                null,
                null);
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex("IPNAME")).equals(address)) {
                found = true;
                break;
            }
        }
        database.close();
        cursor.close();


        return found;
    }

    /**
     * Counts Wi-Fi as connected only when the radio is enabled and the connection info carries a
     * network id other than -1, which WifiManager uses when no network is configured.
     */
    private boolean isWifiConnected() {
        boolean result = false;
        WifiManager wifiManager = (WifiManager) getActivity().getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            final int networkId = wifiInfo.getNetworkId();
            result = (networkId != -1);
        }
        return result;
    }

    /**
     * Hides only the error overlay; wifiOverlay stays as it is and is hidden only by the paths
     * that add a hub.
     */
    private void showList() {
        errorOverlay.setVisibility(View.GONE);
        hubList.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the SSID only when the active network is Wi-Fi and connected or connecting.
     * Otherwise, or when no ConnectivityManager is available, it returns the empty string.
     * WifiInfo.getSSID may wrap the name in double quotes.
     */
    private String getWifiSsid(Context context) {
        String ssid = "";
        ConnectivityManager connManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager == null) {
            return ssid;
        }

        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        boolean isConnected = false;
        boolean isWiFi = false;

        if (networkInfo != null) {
            isConnected = networkInfo.isConnectedOrConnecting();
            isWiFi = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }

        if (isConnected && isWiFi) {
            WifiManager wifiManager = (WifiManager) context
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                ssid = wifiInfo.getSSID();
            }
        }

        return ssid;
    }

    /**
     * Hides the keyboard of this screen's window; it stays hidden if it already was.
     */
    private void hideKeyboard() {
        FragmentActivity context = getActivity();
        Objects.requireNonNull(context);
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Objects.requireNonNull(imm);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    private void hideWifiOverlay() {
        wifiOverlay.setVisibility(View.GONE);
    }

    /**
     * Same as showMessage, but takes a string resource id.
     */
    private void showMessageRes(int stringId) {
        messageView.setText(getString(stringId));
        hubList.setVisibility(View.GONE);
        errorOverlay.setVisibility(View.VISIBLE);
    }

    private void showMessage(String message) {
        messageView.setText(message);
        hubList.setVisibility(View.GONE);
        errorOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Checks run in order and only the first match acts. Without a Wi-Fi connection it launches
     * RemoteControlForAndroidTv with two extras. With Wi-Fi connected but NetworkUtils reporting
     * it unavailable, it shows the no-Wi-Fi message. With no hubs it shows the empty message, and
     * otherwise it shows the list.
     */
    private void refreshHubs() {
        if (!isWifiConnected()) {
            Intent i = new Intent(getActivity(), RemoteControlForAndroidTv.class);
            // The hosting RemoteActivity supplies the two strings passed on as extras.
            RemoteActivity activity = (RemoteActivity) getActivity();
            i.putExtra("STRING_I_NEED", activity.getFragmentName());
            i.putExtra("STRING_I_NEED_FOR_DEVICES", activity.getDevicesName());
            getActivity().startActivity(i);
        } else if (!NetworkUtils.isWifiAvailable(getActivity())) {

            showMessageRes(R.string.no_wifi_message);
            // In the no-Wi-Fi state item3, the same view as wifiOverlay, is hidden and conn, which
            // opens Wi-Fi settings, is shown; the empty state below reverses both.
            rootView.findViewById(androidx.core.R.id.item3).setVisibility(View.GONE);
            rootView.findViewById(R.id.conn).setVisibility(View.VISIBLE);
            selectListener.onNoWifi();
        } else if (adapter == null || adapter.getCount() <= 0) {
            rootView.findViewById(androidx.core.R.id.item3).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.conn).setVisibility(View.GONE);
            showMessageRes(R.string.empty_message);
            selectListener.onNoHubs();
        } else {
            showList();
        }
    }

    /**
     * Registers wifiReceiver for supplicant connection, supplicant state and connectivity
     * broadcasts. It then shows the list, or a message naming the current SSID when NetworkUtils
     * reports Wi-Fi unavailable. Finally it schedules one refresh, wires the refresh and conn
     * buttons, and starts discovery. It uses rootView and adapter, so onCreateView and onAttach
     * must have run first.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        lastChangeTime = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        FragmentActivity context = getActivity();
        Objects.requireNonNull(context);
        context.registerReceiver(wifiReceiver, intentFilter);

        showList();
        if (!NetworkUtils.isWifiAvailable(getActivity())) {
            showMessage("Wi-Fi needs to be on " + getWifiSsid(getActivity()) + " to connect to Android TV");
            selectListener.onNoWifi();
        }
        // refreshHubs reads the adapter count, so hosts found during these 4000 ms decide whether
        // the empty message appears.
        handler.postDelayed(refreshRunnable, 4000);
        rootView.findViewById(R.id.refresh).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        startDiscovery();
                    }
                });
        rootView.findViewById(R.id.conn).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    }
                });
        startDiscovery();
    }

    /**
     * Creates a fresh DeviceDiscovery and starts a scan, so startDiscovery runs here as well as in
     * onResume.
     */
    @Override
    public void onStart() {
        super.onStart();

        discovery = new DeviceDiscovery(getActivity());

        startDiscovery();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Clears hubs, starts reloading the saved hosts that still answer on a worker thread, and
     * notifies the adapter and listener. It then starts discovery with the shared callback and
     * main handler. If start throws, including when discovery is null after onPause, it builds a
     * new DeviceDiscovery and starts it once more with a new callback and handler. An exception
     * from that second start is not caught.
     */
    public void startDiscovery() {
        hubs.clear();
        new Thread(this::loadSavedHubs).start();
        adapter.notifyDataSetChanged();
        selectListener.onHubsChanged();
        try {
            discovery.start(scanCallback, handler);
        } catch (Exception ex) {
            discovery = new DeviceDiscovery(getActivity());
            DeviceScanCallback retryCallback = new DeviceScanCallback();
            Handler retryHandler = new Handler(Looper.getMainLooper());
            discovery.start(retryCallback, retryHandler);
        }
    }

    /**
     * Throws ClassCastException unless the context implements OnSelectListener. It builds the
     * adapter over hubs with resource id -1, which goes unused because getView inflates
     * list_item_hub itself.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnSelectListener) {
            selectListener = (OnSelectListener) context;
        } else {
            throw new ClassCastException(context.toString() + " must implement OnSelectListener");
        }

        adapter = new ArrayAdapter<DeviceInfo>(context, -1, hubs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled row views are reused; only the list_item_hub text is set for the new
                // position.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.list_item_hub, parent, false);
                }
                TextView name = convertView.findViewById(R.id.list_item_hub);
                DeviceInfo hub = getItem(position);
                Objects.requireNonNull(hub);
                name.setText(hub.getName());

                return convertView;
            }
        };
    }

    /**
     * Inflates the layout and caches the views the other methods use, then sets the adapter
     * created in onAttach. Item clicks pass the DeviceInfo at that position to onHubSelected.
     * wifi_name shows the current SSID, which is empty when not on Wi-Fi.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hub_list, container, false);
        hubList = rootView.findViewById(R.id.hubs);
        activityContext = getActivity();

        hubList.setAdapter(adapter);
        hubList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectListener.onHubSelected(adapter.getItem(position));
            }
        });
        messageView = rootView.findViewById(androidx.constraintlayout.widget.R.id.cos);
        rootView.setVisibility(View.VISIBLE);

        errorOverlay = rootView.findViewById(R.id.error_overlay);
        wifiOverlay = rootView.findViewById(androidx.core.R.id.item3);
        TextView wifiName = rootView.findViewById(R.id.wifi_name);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        wifiName.setText(getWifiSsid(activity));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops and drops discovery, cancels the pending refresh and unregisters wifiReceiver.
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * each onPause needs an earlier onResume.
     */
    @Override
    public void onPause() {
        if (discovery != null) {
            discovery.stop();
            discovery = null;
        }

        handler.removeCallbacks(refreshRunnable);
        FragmentActivity context = getActivity();
        Objects.requireNonNull(context);
        context.unregisterReceiver(wifiReceiver);
        super.onPause();
    }

    /**
     * Handles hosts reported by discovery.start.
     */
    private class DeviceScanCallback extends DeviceDiscovery.DiscoveryListener {

        @Override
        public void onDeviceFound(DiscoveredHost device) {
            RemoteDevice hub = null;
            try {
                hub = new RemoteDevice(InetAddress.getByName(device.getHost()), 6466, "_androidtvremote._tcp.", device.getName());
                if (!isHubSaved(device.getHost())) {
                    saveHub(device.getHost(), device.getName());
                }
            } catch (UnknownHostException e) {
                e.printStackTrace();
                return;
            }
            if (!hubs.contains(hub)) {
                adapter.add(hub);
                adapter.sort(nameComparator);
                adapter.notifyDataSetChanged();
                showList();
                hideWifiOverlay();
                selectListener.onHubsChanged();
            }
        }
    }

    /**
     * Implemented by the attaching context. onHubSelected fires on item click, onNoWifi and
     * onNoHubs come from refreshHubs and onResume, and onHubsChanged follows each change to hubs.
     */
    public interface OnSelectListener {
        void onHubSelected(DeviceInfo hub);

        void onNoWifi();

        void onNoHubs();

        void onHubsChanged();
    }
}
