/*
 * Shows a no-Wi-Fi screen whose button opens the system Wi-Fi settings, and listens for Wi-Fi
 * state broadcasts while the screen is resumed. A connected state starts SmartTvList with the
 * model passed in and the device fixed to "roku".
 */
package com.talsator.all.remote.control;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class JogartActivity extends AppCompatActivity {

    /**
     * Model from the launch extras or the saved state, forwarded to SmartTvList; null if the extra
     * is missing.
     */
    String model = "";
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(JogartActivity.this, MainActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_wifi);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                model = "";
            } else {
                model = extras.getString("STRING_I_NEED");
            }
        } else {
            model = (String) savedInstanceState.getSerializable("STRING_I_NEED");
        }

        findViewById(R.id.wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });

    }
    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the screen is
     * resumed; every connected broadcast in that time starts another SmartTvList.
     */
    BroadcastReceiver wifiReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();

            if(action.equals("android.net.wifi.STATE_CHANGE")) {

                // Reads the network info carried by the broadcast; its isConnected value decides
                // whether to move on.
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                boolean isConnected = info.isConnected();

                if(isConnected) {
                    Intent intent1 = new Intent(JogartActivity.this, SmartTvList.class);
                    intent1.putExtra("STRING_I_NEED",model);
                    intent1.putExtra("STRING_I_NEED_FOR_DEVICES","roku");
                    startActivity(intent1);
                } else if (!isConnected) {
                    Log.v(">>>>>","notConnected");
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    protected void onPause() {
        // Must pair with the registration in onResume, because unregistering a receiver that is
        // not registered throws; this lifecycle order keeps the two calls matched.
        unregisterReceiver(wifiReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        //registering our receiver
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        // Registered again on every resume, so broadcasts are caught after the user returns from
        // the Wi-Fi settings.
        this.registerReceiver(wifiReceiver, filter);
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
