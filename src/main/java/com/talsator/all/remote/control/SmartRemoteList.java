/*
 * Shows a searchable list of TV remote entries and opens the remote screen for the one tapped,
 * sometimes behind an ad. onCreate sets the layout, shows a banner, then calls loadAds,
 * which reads an integer mode from the "Ads" preferences and creates the matching ad helper. It
 * then fills remoteEntries and calls setupList to wire the adapter, the search box and
 * the click handler. The click handler reads adMode and the helper fields that
 * loadAds set, so loadAds must run before any click. onDestroy releases a banner
 * in one mode, and back press opens MainActivity.
 */
package com.talsator.all.remote.control;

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
import java.util.Objects;

public class SmartRemoteList extends AppCompatActivity {

    /**
     * Full, unfiltered list of entries, built once in onCreate. setupList needs it
     * non-null, both to build the adapter and to look up the tapped label.
     */
    ArrayList<RemoteMenuEntry> remoteEntries;
    SearchableRemoteAdapter listAdapter;
    /**
     * Set by loadAds. 1 uses adLauncher, 2 and 4 use adGate, and 3, like 0
     * when nothing is stored, launches with no helper. Any other value matches no case, so a tap
     * then does nothing.
     */
    int adMode;

    /**
     * Set to true on every tap and passed to the helpers. Nothing in this class resets it.
     */
    Boolean itemClicked = false;
    /**
     * Holds the stored mode value. Both onCreate and loadAds write it, and the later write
     * wins.
     */
    int savedNumber;


    /**
     * Created only in mode 1, so it stays null otherwise. Only case 1 of the click switch uses it.
     */
    AdLauncher adLauncher;

    /**
     * Created only in modes 2 and 4, and null in every other mode.
     */
    AdGatedIntent adGate;


    /**
     * Binds the adapter to the list, feeds search text to the adapter filter and installs the tap
     * handler. It must run after remoteEntries is filled, because the adapter is built from that
     * list.
     */
    private void setupList() {

        listAdapter = new SearchableRemoteAdapter(this, remoteEntries, R.layout.remote_list_item);
        ListView listViewMenu = findViewById(R.id.list_product);

        EditText etsearch = findViewById(R.id.etSearch);


        listViewMenu.setAdapter(listAdapter);
        etsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change refilters with the whole current text, not just the typed
                // characters. Clearing the box passes an empty string to the filter.
                listAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        listViewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                itemClicked = true;

                // The label comes from the tapped row view because that row reflects the filtered
                // list, not the order of remoteEntries.
                TextView nameView = v.findViewById(R.id.txt_pdt_name);
                // This is only a fallback: position indexes the filtered rows, not remoteEntries.
                // For example, after filtering down to two rows, position 1 would pick the second
                // entry of the full list, whatever that row shows.
                Class<?> targetClass = remoteEntries.get(position).getTargetClass();
                String itemName = nameView.getText().toString();
                // The list may be filtered, so resolve the target by the shown name
                for (RemoteMenuEntry data : remoteEntries) {
                    // The first matching label wins. Labels that repeat in the list ("Funai -
                    // Android" three times, "Vu - Android" twice) all map to the same class, so
                    // any copy gives the same target. If no label matches, the fallback from
                    // position stays.
                    if (itemName.equals(data.getName())) {
                        targetClass = data.getTargetClass();
                        break;
                    }
                }
                // JogartActivity targets get one flag value and every other target gets the other.
                // The flag travels with the label to whichever launch path the mode picks.
                String platformFlag;
                if (targetClass.equals(JogartActivity.class)) {
                    platformFlag = "roku";
                } else {
                    platformFlag = "Android";
                }
                // Each path receives the same target class, label and flag. Only the helper paths
                // also get itemClicked.
                switch (adMode) {
                    case 1:
                        adLauncher.launchWithAd(targetClass, itemClicked, itemName, platformFlag);
                        break;

                    case 2:
                        adGate.launchWithAdWait(targetClass, itemClicked, itemName, platformFlag);
                        break;
                    case 0:
                    case 3:
                        // Modes 3 and 0 start the target directly, with no ad step. It passes the label
                        // and the flag under these two extra keys.
                        Intent i = new Intent(SmartRemoteList.this, targetClass);
                        i.putExtra("STRING_I_NEED", itemName);
                        i.putExtra("STRING_I_NEED_FOR_DEVICES", platformFlag);


                        startActivity(i);
                        break;


                    case 4:
                        // Mode 4 takes exactly the same path as mode 2, through adGate.
                        adGate.launchWithAdWait(targetClass, itemClicked, itemName, platformFlag);
                        break;
                }


            }


        });

    }

    /**
     * Reads the mode, stores it in adMode and creates the helper for that mode. It then
     * asks the helper to show an interstitial right away, before the user taps anything.
     */
    public void loadAds() {
        findViewById(R.id.getView);

        // A missing "nmmber" key reads as 0 and skips the second read, which gives mode 0. If 3 is
        // stored, the first read returns 3, that is non-zero, so the second read runs and also
        // returns 3.
        SharedPreferences preferences = getSharedPreferences("Ads", MODE_PRIVATE);
        savedNumber = preferences.getInt("nmmber", 0);
        if (savedNumber != 0) {
            savedNumber = preferences.getInt("nmmber", 1);

        }
        adMode = savedNumber;
        // Logs the chosen mode so you can see which launch path taps will take.
        Log.v(">>>>number", "" + adMode);


        // Mode 3 creates no helper. Mode 0, or any unlisted value, matches no case, so both helper
        // fields stay null.
        switch (adMode) {
            case 1:
                adLauncher = new AdLauncher(this);

                adLauncher.showInterstitial();
                break;

            case 2:
                adGate = new AdGatedIntent(this);


                // In modes 2 and 4 the interstitial is requested through the same helper that
                // later handles taps.
                adGate.showInterstitial();


                break;
            case 3:

                break;


            case 4:

                adGate = new AdGatedIntent(this);


                adGate.showInterstitial();

                break;
        }


    }

    /**
     * After the default back handling, this explicitly starts MainActivity, so leaving the list
     * always lands on that screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SmartRemoteList.this, MainActivity.class);
        startActivity(intent);

    }

    /**
     * The order matters here: layout, banner, mode and helper setup, entry list, then list wiring.
     * Moving setupList before the list is built would give the adapter a null list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);

        // Both action bar calls assume an action bar exists. requireNonNull throws if the theme
        // supplies none.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        SharedPreferences sp = getSharedPreferences("IrC", MODE_PRIVATE);
        sp.getBoolean("nmmber", false);

        // This is the same "Ads" read that loadAds performs. loadAds runs right
        // after and overwrites savedNumber with the same value.
        SharedPreferences adsPrefs = getSharedPreferences("Ads", MODE_PRIVATE);
        savedNumber = adsPrefs.getInt("nmmber", 0);
        if (savedNumber != 0) {
            savedNumber = adsPrefs.getInt("nmmber", 1);
        }
        // This banner helper is separate from the mode helpers and uses the two-argument
        // constructor. It is shown whatever the mode is.
        AdLauncher bannerLauncher = new AdLauncher(this, this);
        bannerLauncher.showBanner();
        loadAds();


        // Insertion order is the order the unfiltered list shows. Every entry maps to either
        // RemoteControlForAndroidTv or JogartActivity, and the tap handler derives the platform
        // flag from that class.
        remoteEntries = new ArrayList<RemoteMenuEntry>();
        remoteEntries.add(new RemoteMenuEntry("Android TV", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Sony TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Samsung - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("LG Smart - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("LG Uplus", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("LG - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("TCL TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("TCL TV - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Sharp TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Sharp TV - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Insignia TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Insignia TV - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Philips TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Philips TV - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Element TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Element TV - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Bang & Olufsen TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Funai - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Grundig - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Haier - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Haier - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Hisense TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Hisense TV - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Hitachi - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Hitachi - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Lloyd - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Lloyd - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("JVC - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("JVC - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Onida - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("RCA - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("RCA - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Sanyo - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Magnavox - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("NVIDIA Sheild - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Skyworth - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Thomson - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Tesla - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Toshiba - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Vestal TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Vu - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Vizio - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Westinghouse - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Westinghouse - Roku", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Xiaomi - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Xiomi Mi Box - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Air Tv - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Airtel - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("AirScreen - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Aecelik TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Arcelik TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Anker - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Asianet - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Atria Convergence Technologies Limited - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Beku - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("BouyguesBouygues Telecom - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Canal Digital - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Chimei - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("CJ Hello - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Com Hem - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Condor Electronics - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Changhong - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Condor - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("D'LIVE - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("DNA - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Elsys - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Euskaltel - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Freebox Mini 4k - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Funai - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Funai - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Flipkart - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Free - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Get - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Globe Telecom - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Google Nexus - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Hathway - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("IFFALCON - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("IRIS - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Ktskylife - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("LEONET LifeStick - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("LeEco - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("LMT TV iekarta - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("MarQ - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Mediabox - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Micromax - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Metz - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Now E - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Ooredoo - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Partner TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Play - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Quickline AG - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("R - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Roku Express", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Roku Media Player", JogartActivity.class));
        remoteEntries.add(new RemoteMenuEntry("Razor Forge TV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Safaricom - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("SFR - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("SK broadband - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("STINGTV - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Telecable - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Telus - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Tsuyata Stick - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("TV Up Media - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Vodafone Australia - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Vodafone GmbH - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("WIND Hellas - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("XGIMI Technology - Android", RemoteControlForAndroidTv.class));
        remoteEntries.add(new RemoteMenuEntry("Vu - Android", RemoteControlForAndroidTv.class));

        // Called last so the adapter is built from the fully populated list.
        setupList();
    }

    /**
     * Releases adGate's banner only in mode 2. In mode 4 adGate also exists, but
     * this call is skipped, and the banner helper created in onCreate is not touched here.
     */
    @Override
    protected void onDestroy() {

        if (adGate != null && adMode == 2) {

            adGate.destroyBannerAd();
        }


        super.onDestroy();
    }

}
