/*
 * Finds Roku-style devices on the local Wi-Fi network and lets the user pick one to control. While
 * the activity is resumed, a broadcast receiver listens for Wi-Fi state changes. When Wi-Fi
 * connects it starts a network scan; each found host is queried over HTTP on port 8060, added to
 * tvDevices once per host URL, and shown through the adapter. When Wi-Fi disconnects it opens
 * JogartActivity instead. Tapping a device saves it as the connected device, clears the first-use
 * flag and opens RokuMainActivity.
 */
package com.talsator.all.remote.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsator.all.remote.romote.activity.ManualConnectionActivity;
import com.talsator.all.remote.romote.activity.RokuMainActivity;

import roku.api.model.DeviceResponse;
import device.api.query.DeviceInfoQuery;
import tv.remote.roku.core.discovery.NetworkScanner;
import tv.remote.roku.core.discovery.model.ScannedHost;
import tv.remote.roku.core.prefs.ConnectedDeviceStore;
import tv.remote.roku.core.prefs.DeviceIdStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmartTvList extends AppCompatActivity {
    /**
     * Shared by the scan callback, which appends to it on the main thread, and by the adapter and
     * tap handler, which read it by position. Replaced with a new empty list on every onResume.
     */
    ArrayList<DeviceResponse> tvDevices;
    ItemFilterAdapter adapter;
    int mode;
    private Button connectManuallyButton;
    AdGatedIntent adGate;
    /**
     * Per-host flag used in onHostFound; reset to true before each duplicate check.
     */
    Boolean deviceAdded = true;
    /**
     * Every IP the scanner reports, including hosts whose query failed; it is only used for a
     * logged count.
     */
    List<String> foundIps = Collections.synchronizedList(new ArrayList<String>());
    ListView deviceListView;
    /**
     * Both are filled from the launching Intent. model is forwarded as "STRING_I_NEED" to the
     * screens this activity opens.
     */
    String deviceType = "", model="";
    BroadcastReceiver wifiStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent i) {
            String action = i.getAction();
            // The action string and the "networkInfo" extra are the values of
            // WifiManager.NETWORK_STATE_CHANGED_ACTION and WifiManager.EXTRA_NETWORK_INFO.
            if (action != null && action.equals("android.net.wifi.STATE_CHANGE")) {
                boolean connect = ((NetworkInfo) i.getParcelableExtra("networkInfo")).isConnected();
                if (connect) {
                    // Each connected broadcast starts another scan. The host check in onHostFound
                    // drops hosts already listed, so repeated broadcasts do not add duplicate
                    // rows.
                    SmartTvList.this.searchDevices();
                    findViewById(R.id.list_product).setVisibility(View.VISIBLE);
                    ((TextView) SmartTvList.this.findViewById(R.id.wireless_nextwork_textview)).setText(getWifiSsid(SmartTvList.this));
                    Toast.makeText(context, "connected", Toast.LENGTH_LONG).show();
                    Log.v(">>>>>", "Connected");
                } else if (!connect) {
                    // On disconnect, opens JogartActivity with the model, labelled "roku"; the
                    // receiver stops listening in onPause as this screen leaves.
                    Intent intent = new Intent(SmartTvList.this, JogartActivity.class);
                    intent.putExtra("STRING_I_NEED", model);
                    intent.putExtra("STRING_I_NEED_FOR_DEVICES", "roku");
                    startActivity(intent);
                    Log.v(">>>>>", "notConnected");
                }
            }
        }
    };

    /**
     * Returns an empty string when there is no ConnectivityManager, no active network, or an
     * active network that is not Wi-Fi. Otherwise it returns the SSID exactly as WifiInfo reports
     * it.
     */
    private String getWifiSsid(Context context) {
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conManager == null) {
            return "";
        }
        NetworkInfo nInfo = conManager.getActiveNetworkInfo();
        boolean connected = nInfo != null && nInfo.isConnectedOrConnecting();
        boolean isWifi = nInfo != null && nInfo.getType() == ConnectivityManager.TYPE_WIFI;

        if (connected && isWifi) {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            return wifiInfo.getSSID();
        }

        return "";
    }


    /**
     * Starts a scan through the shared NetworkScanner and handles each host as it is reported.
     * Results reach the screen only by being appended to tvDevices and then refreshing the
     * adapter.
     */
    public List<DeviceResponse> searchDevices() {
        NetworkScanner scanner = NetworkScanner.getInstance();
        scanner.scan(new NetworkScanner.ScanListener() {
            @Override
            public void onHostFound(final ScannedHost incomingDevice) {
                // Recorded before the query, so a host whose query fails is still counted.
                foundIps.add(incomingDevice.ipAddress);
                try {
                    // query the found host on port 8060
                    final DeviceResponse deviceResponse = DeviceInfoQuery.fetch("http://" + incomingDevice.ipAddress + ":8060");
                    deviceResponse.setHost("http://" + incomingDevice.ipAddress + ":8060");
                    Log.v(">>>>>>", "from ip " + deviceResponse.getHost());
                    // The duplicate check, the add and the refresh are posted to the main thread
                    // together, so overlapping scans and the list view never see tvDevices change
                    // elsewhere. The first device added hides the progress layout.
                    SmartTvList.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            deviceAdded = true;
                            for (DeviceResponse device : tvDevices) {
                                if (device.getHost().equals("http://" + incomingDevice.ipAddress + ":8060")) {
                                    deviceAdded = false;
                                }
                            }
                            if (deviceAdded) {
                                tvDevices.add(deviceResponse);
                                Log.v(">>>>>>>a5", "  size : " + foundIps.size());
                                findViewById(R.id.progress_layout).setVisibility(View.GONE);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onScanFinished(ArrayList<ScannedHost> allIps) {
                Log.v(">>>>>>>a1", "Finish");
            }
        }, this);
        // Always returns null; found devices are delivered only through tvDevices.
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(SmartTvList.this, MainActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.remote_list_roko_view);
        // A fresh launch reads the Intent extras, using empty strings when there are none. A
        // recreated activity reads the same keys from the saved state instead.
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                model= "";
                deviceType= "";
            } else {
                model= extras.getString("STRING_I_NEED");
                deviceType= extras.getString("STRING_I_NEED_FOR_DEVICES");
            }
        } else {
            model= (String) bundle.getSerializable("STRING_I_NEED");
            deviceType= (String) bundle.getSerializable("STRING_I_NEED_FOR_DEVICES");
        }
        Log.v(">>>>>>>","model"+model+":device"+deviceType);
        new AdLauncher(this, this).showBanner();
        connectManuallyButton = findViewById(R.id.connect_manually_button);
            connectManuallyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SmartTvList.this, ManualConnectionActivity.class);
                    intent.putExtra("STRING_I_NEED", model);
                    startActivity(intent);
                }
            });


        // The refresh control opens JogartActivity instead of scanning again in place.
        findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SmartTvList.this, JogartActivity.class);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the keys onCreate reads back when the activity is recreated.
        outState.putString("STRING_I_NEED", model);
        outState.putString("STRING_I_NEED_FOR_DEVICES", deviceType);
    }

    @Override
    protected void onDestroy() {
        // Releases the banner only when adGate exists and mode is 2.
        if (adGate != null)
            if (mode == 2)
                adGate.destroyBannerAd();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume, so Wi-Fi broadcasts are not handled while the
        // activity is paused.
        unregisterReceiver(wifiStateReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(wifiStateReceiver, intentFilter);
        // A new list and adapter are built on each resume, so rows from before a pause are dropped
        // and come back only when a new scan finds them.
        tvDevices = new ArrayList<>();
        adapter = new ItemFilterAdapter(this, tvDevices, R.layout.remote_list_item);
        deviceListView = findViewById(R.id.list_product);
        deviceListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              @Override
              public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                  // Stores the chosen device and its id, and sets first_use to false in the
                  // default preferences, before opening RokuMainActivity with the model labelled
                  // "roku".
                  ConnectedDeviceStore.save(SmartTvList.this, tvDevices.get(i));
                  DeviceIdStore.save(SmartTvList.this, tvDevices.get(i).getDeviceId());
                  SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(SmartTvList.this).edit();
                  editor.putBoolean("first_use", false);
                  editor.apply();
                  Intent intent = new Intent(SmartTvList.this, RokuMainActivity.class);
                  intent.putExtra("STRING_I_NEED", model);
                  intent.putExtra("STRING_I_NEED_FOR_DEVICES", "roku");
                  startActivity(intent);
              }
          }
        );
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
