/*
 * Shows a searchable list of TV and streaming-device brands and opens the matching remote screen
 * when one is tapped. onCreate reads an ad mode from the "Ads" preferences through initMode,
 * builds the fixed devices list, and then setupList binds that list to the ListView
 * and the search box. A tap resolves the tapped row back to its catalog entry, picks the device
 * type, and hands target, name and type to one of two ad controllers or to a plain Intent,
 * depending on mode. The mode and the controller fields are shared between setup and the click
 * handler, so initMode must run before any click can arrive.
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talsator.all.remote.smarttvremotecontrol.remote.RemoteControlForAndroidTv;

import java.util.ArrayList;

public class StreamingMediaList extends AppCompatActivity {
    /**
     * Full, unfiltered catalog in insertion order; it is both the adapter's data and the table the
     * click handler searches by name, so it must be filled before setupList runs.
     */
    ArrayList<RemoteMenuEntry> devices;
    SearchableRemoteAdapter adapter;
    /**
     * Only ever set to true in this class, on each click, just before it is passed to a
     * controller.
     */
    Boolean itemClicked = false;
    /**
     * Value read from the "Ads" preferences in onCreate and again in initMode; only the copy in
     * mode drives behaviour.
     */
    int storedMode;
    /**
     * Selects how a tap opens its target: 1 and 2 go through ad controllers, 3 starts the activity
     * directly, as does the default 0, 4 reuses the mode 2 controller; any other value starts
     * nothing.
     */
    int mode;
    /**
     * Created only when mode is 1, so it is null in every other mode.
     */
    AdLauncher mode1Controller;
    /**
     * Created only when mode is 2 or 4; modes 1 and 3 leave it null and never touch it.
     */
    AdGatedIntent mode2Controller;

    /**
     * Wires the list and search box to the shared devices list; the adapter keeps that list, so
     * entries added after this call would not be set up here.
     */
    private void setupList() {
        adapter = new SearchableRemoteAdapter(this, devices, R.layout.remote_list_item);
        ListView listView = findViewById(R.id.list_product);
        EditText editText = findViewById(R.id.etSearch);
        listView.setAdapter(adapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke reruns the adapter's filter on the full text, so clearing the
                // box passes an empty string and the filter decides what it shows.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClicked = true;
                TextView textView = view.findViewById(R.id.txt_pdt_name);
                String name = textView.getText().toString();
                // Default taken from the unfiltered index. For example, if filtering leaves the
                // Roku entry at row 0, devices.get(0) gives the "Android Box" target, and the name
                // loop below replaces it with JogartActivity.
                Class targetActivity = devices.get(position).getTargetClass();
                // Resolve the target by the shown name, as the list may be filtered
                for (RemoteMenuEntry remoteMenuEntry : devices) {
                    // Names must match exactly, trailing spaces included ("Sony " is not "Sony");
                    // for repeated names such as "Funai" the first entry wins.
                    if (name.equals(remoteMenuEntry.getName())) {
                        targetActivity = remoteMenuEntry.getTargetClass();
                        break;
                    }
                }
                // Only entries whose target is JogartActivity get "roku"; every other entry keeps
                // "Android".
                String deviceType = "Android";
                if (targetActivity.equals(JogartActivity.class)) {
                    deviceType = "roku";
                }

                // The same target, row text, itemClicked and deviceType go to every path, so they
                // must be resolved before this switch.
                switch (mode) {
                    case 1:
                        mode1Controller.launchWithAd(targetActivity, itemClicked, name, deviceType);
                        break;
                    case 2:
                        mode2Controller.launchWithAdWait(targetActivity, itemClicked, name, deviceType);
                        break;
                    case 0:
                    case 3:
                        // Modes 3 and 0 skip ads: the row text travels as STRING_I_NEED and the device
                        // type as STRING_I_NEED_FOR_DEVICES.
                        Intent intent = new Intent(StreamingMediaList.this, targetActivity);
                        intent.putExtra("STRING_I_NEED", name);
                        intent.putExtra("STRING_I_NEED_FOR_DEVICES", deviceType);
                        startActivity(intent);
                        break;
                    case 4:
                        mode2Controller.launchWithAdWait(targetActivity, itemClicked, name, deviceType);

                        break;
                }
            }
        });
    }

    /**
     * Reads the mode and, for ad modes, creates the matching controller and asks it for an
     * interstitial right away, so it must run before the list accepts clicks.
     */
    public void initMode() {
        findViewById(R.id.getView);
        SharedPreferences sharedpreferences = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        storedMode = sharedpreferences.getInt("nmmber", 0);
        // A missing key leaves 0 here, which selects no controller; later taps then start the
        // target directly.
        if (storedMode != 0) {
            storedMode = sharedpreferences.getInt("nmmber", 1);
        }
        mode = storedMode;
        Log.v(">>>>number", mode + "");
        // Mode 3 creates no controller; its taps build the Intent themselves.
        switch (mode) {
            case 1:

                mode1Controller = new AdLauncher(this);
                mode1Controller.showInterstitial();
                break;
            case 2:

                mode2Controller = new AdGatedIntent(this);
                mode2Controller.showInterstitial();
                break;
            case 4:

                mode2Controller = new AdGatedIntent(this);
                mode2Controller.showInterstitial();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling finishes this screen, MainActivity is started explicitly
        // instead of relying on the back stack.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);
        // The banner is requested for every mode, before any preference is read.
        new AdLauncher(this, this).showBanner();
        SharedPreferences sharedpreferences = getSharedPreferences("IrC", Context.MODE_PRIVATE);
        sharedpreferences.getBoolean("nmmber", false);
        SharedPreferences sharedpreferencess = getSharedPreferences("Ads", Context.MODE_PRIVATE);
        storedMode = sharedpreferencess.getInt("nmmber", 0);
        if (storedMode != 0) {
            storedMode = sharedpreferencess.getInt("nmmber", 1);
        }
        // Sets mode and the controllers before the list exists, so the click handler always finds
        // them in place.
        initMode();
        // Row order here is the order shown before any search, and the unfiltered indices the
        // click handler falls back on.
        devices = new ArrayList<>();
        devices.add(new RemoteMenuEntry("Android Box", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Sony ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Samsung", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LG Smart", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LG Uplus", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("TCL", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Sharp", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Insignia", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Philips", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Element", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Bang & Olufsen ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Funai", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Grundig ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Haier", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Hisense", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Hitachi", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Lloyd", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("JVC", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Onida", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("RCA", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Sanyo", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("NVIDIA Sheild", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Skyworth", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Thomson", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Tesla", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Toshiba", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vestal TV", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vu", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vizio", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Westinghouse", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Xiaomi", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Xiomi Mi Box", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Air Tv", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Airtel", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("AirScreen", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Aecelik", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Arcelik", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Anker", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Asianet", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Atria Convergence Technologies Limited ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Beku ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("BouyguesBouygues Telecom ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Canal Digital ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Chimei ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("CJ Hello", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Com Hem", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Condor Electronics", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Changhong", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Condor", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("D'LIVE", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("DNA", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Elsys", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Euskaltel", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Freebox Mini 4k", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Funai", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Flipkart - Android", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Free", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Get", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Globe Telecom ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Google Nexus", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Hathway", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("IFFALCON", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("IRIS ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Ktskylife", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LEONET LifeStick ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LeEco", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LMT TV iekarta", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("MarQ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Mediabox", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Micromax", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Metz", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Now E", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Ooredoo", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Partner TV", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Play", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Quickline AG", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("R", RemoteControlForAndroidTv.class));
        // The only entry aimed at JogartActivity, and so the only one that produces the "roku"
        // device type.
        devices.add(new RemoteMenuEntry("Roku Express + Roku Media Player", JogartActivity.class));
        devices.add(new RemoteMenuEntry("Razor Forge TV", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Safaricom", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("SFR", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("SK broadband", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("STINGTV", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Telecable", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Telus", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Tsuyata Stick", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("TV Up Media", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vodafone Australia", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vodafone GmbH", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("WIND Hellas", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("XGIMI Technology ", RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vu ", RemoteControlForAndroidTv.class));

        // Must come last, once devices holds every entry the adapter and name lookup should know.
        setupList();

    }

    @Override
    protected void onDestroy() {
        // Only mode 2 releases a banner here, even though mode 4 also creates mode2Controller.
        if (mode2Controller != null && mode == 2) {
            mode2Controller.destroyBannerAd();
        }
        super.onDestroy();
    }
}
