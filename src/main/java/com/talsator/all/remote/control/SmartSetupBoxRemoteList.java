/*
 * Shows a searchable list of TV and set-top box brands and, when one is tapped, opens that brand's
 * remote screen, either directly or through an ad helper picked by a stored mode. onCreate builds
 * the fixed brand list. loadSavedMode reads the integer stored under "nmmber" in the "Ads"
 * preferences, which SplashActivity writes, and prepares the matching ad helper.
 * setupList then wires up the adapter, the search box and the tap handler. The tap
 * handler depends on mode and on the helper that loadSavedMode created, so loadSavedMode must run
 * before any tap. Every entry targets RemoteControlForAndroidTv except the Roku entry, which
 * targets JogartActivity.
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

public class SmartSetupBoxRemoteList extends AppCompatActivity {
    /**
     * Backs the ListView and supplies the filter that the search box drives.
     */
    SearchableRemoteAdapter adapter;
    /**
     * Brand entries in display order; the tap handler indexes this list by position and also
     * searches it by name. Names are not unique ("Funai" appears twice), and some carry a trailing
     * space, so "Vu" and "Vu " are separate entries.
     */
    ArrayList<RemoteMenuEntry> devices;
    /**
     * mode decides how a tap launches the remote: 1, 2 and 4 go through an ad helper, 3 and 0 start
     * the activity directly, and any other value does nothing. savedMode is the raw stored value that
     * mode copies.
     */
    int mode, savedMode;
    /**
     * Created only when mode is 1; null in every other mode.
     */
    AdLauncher adLauncher;
    /**
     * Created only when mode is 2 or 4; null otherwise, which onDestroy checks before using it.
     */
    AdGatedIntent adGate;
    /**
     * Set to true on the first tap and never reset in this class, then passed to the ad helpers.
     */
    Boolean itemClicked = false;

    /**
     * Reads no remote data. It binds devices to the list through a SearchableRemoteAdapter, makes
     * each edit of the search field re-filter the adapter, and installs the tap handler. devices
     * must already be filled, because the adapter is built from it.
     */
    private void setupList() {
        adapter = new SearchableRemoteAdapter(this, devices, R.layout.remote_list_item);
        final ListView productList = findViewById(R.id.list_product);
        final EditText inputSearch = findViewById(R.id.etSearch);

        productList.setAdapter(adapter);

        inputSearch.addTextChangedListener(new TextWatcher() {
            // Passes the whole current text of the field to the filter on every change, not only
            // the changed characters.
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                SmartSetupBoxRemoteList.this.adapter.getFilter().filter(cs.toString());
            }


            // Only onTextChanged does work; the other two TextWatcher callbacks are left empty.
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }


            public void afterTextChanged(Editable arg0) {
            }
        });

        productList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
           // position is the index of the tapped row as the ListView currently shows it.
           public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClicked = true;
                // The brand name is read from the tapped row's own label, not from devices.
                TextView txt_pdt = view.findViewById(R.id.txt_pdt_name);
                // Starts with the class at the tapped position, then replaces it with the class of
                // the first entry whose name equals the row's label. If no name matches, the class
                // taken by position stays. For example, a row labelled "Roku Express + Roku Media
                // Player" resolves to JogartActivity wherever it appears in the list.
                Class targetClass = devices.get(position).getTargetClass();
                String deviceName = txt_pdt.getText().toString();
               for (RemoteMenuEntry remoteMenuEntry : devices) {
                   if (deviceName.equals(remoteMenuEntry.getName())) {
                       targetClass = remoteMenuEntry.getTargetClass();
                       break;
                   }
               }
               String platformFlag;
               // Only the JogartActivity target is labelled "roku"; every other target, here
               // always RemoteControlForAndroidTv, is labelled "Android". This label and
               // deviceName go along with the launch as its two string values.
               if (targetClass.equals(JogartActivity.class))
                   platformFlag = "roku";
               else
                   platformFlag = "Android";
               // Modes 1, 2 and 4 hand the launch to the ad helper that loadSavedMode created for
               // that mode. Mode 3, and 0 when nothing is stored, start the activity directly. Any
               // other value matches no case, so the tap opens nothing.
               switch (mode) {
                   case 1:
                       // adLauncher is non-null here because loadSavedMode creates it whenever
                       // mode is 1.
                       adLauncher.launchWithAd(targetClass, itemClicked, deviceName, platformFlag);
                       break;
                   case 2:
                       adGate.launchWithAdWait(targetClass, itemClicked, deviceName, platformFlag);
                       break;
                   case 0:
                   case 3:
                       // Direct launch: "STRING_I_NEED" carries the brand name and
                       // "STRING_I_NEED_FOR_DEVICES" carries the roku/Android label. These are the
                       // same keys SmartTvList reads from its Intent.
                       Intent intent = new Intent(SmartSetupBoxRemoteList.this, targetClass);
                       intent.putExtra("STRING_I_NEED", deviceName);
                       intent.putExtra("STRING_I_NEED_FOR_DEVICES", platformFlag);
                       startActivity(intent);
                       break;
                   case 4:
                       adGate.launchWithAdWait(targetClass, itemClicked, deviceName, platformFlag);
                       break;
               }
            }
        });
    }
    /**
     * Sets mode from the stored "Ads" value. For modes 1, 2 and 4 it creates the matching ad
     * helper and shows an interstitial at once, when the list opens rather than on a tap. Modes 0
     * and 3 create no helper, and the tap handler uses no helper in those modes.
     */
    public void loadSavedMode() {

        findViewById(R.id.getView);
        SharedPreferences prefs;
        prefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
        // Whenever a value is stored, the second read returns the same value as the first. So mode
        // ends up as the stored integer, or 0 when the key is absent.
        savedMode = prefs.getInt("nmmber", 0);
        if (savedMode!=0){
            savedMode = prefs.getInt("nmmber", 1);
        }
        mode=savedMode;

        Log.v(">>>>number",""+mode);
        // Modes 2 and 4 set up the same helper; they differ in nothing within this method.
        switch (mode) {
            case 1:
                adLauncher = new AdLauncher(this);
                adLauncher.showInterstitial();
                break;
            case 2:
                adGate = new AdGatedIntent(this);
                adGate.showInterstitial();
                break;
            case 4:
                adGate = new AdGatedIntent(this);
                adGate.showInterstitial();
                break;

        }

    }
    /**
     * super.onBackPressed finishes this screen, and then a new MainActivity is started, so back
     * leads to MainActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent i = new Intent(SmartSetupBoxRemoteList.this, MainActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        SharedPreferences prefs = this.getSharedPreferences("IrC", MODE_PRIVATE);
        Boolean irValue = prefs.getBoolean("nmmber", false);
        // A banner is shown in every mode, separately from the per-mode interstitial helpers.
        new AdLauncher(this, this).showBanner();
        prefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
        savedMode = prefs.getInt("nmmber", 0);
        if (savedMode!=0){
            savedMode = prefs.getInt("nmmber", 1);
        }
        // loadSavedMode reads the preference again and overwrites both savedMode and mode, so its
        // result is the value that counts. It runs before the list is wired so that the ad helper
        // exists before any tap.
        loadSavedMode();

        // The list is rebuilt on every onCreate, and its order is the display order.
        devices = new ArrayList<>();
        devices.add(new RemoteMenuEntry("Android Box",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Sony ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Samsung",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LG Smart",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LG Uplus",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("TCL",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Sharp",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Insignia",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Philips",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Element",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Bang & Olufsen ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Funai",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Grundig ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Haier",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Hisense",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Hitachi",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Lloyd",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("JVC",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Onida",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("RCA",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Sanyo",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("NVIDIA Sheild",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Skyworth",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Thomson",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Tesla",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Toshiba",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vestal TV",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vu",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vizio",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Westinghouse",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Xiaomi",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Xiomi Mi Box",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Air Tv",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Airtel",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("AirScreen",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Aecelik",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Arcelik",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Anker",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Asianet",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Atria Convergence Technologies Limited ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Beku ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("BouyguesBouygues Telecom ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Canal Digital ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Chimei ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("CJ Hello",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Com Hem",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Condor Electronics",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Changhong",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Condor",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("D'LIVE",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("DNA",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Elsys",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Euskaltel",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Freebox Mini 4k",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Funai",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Flipkart - Android",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Free",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Get",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Globe Telecom ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Google Nexus",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Hathway",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("IFFALCON",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("IRIS ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Ktskylife",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LEONET LifeStick ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LeEco",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("LMT TV iekarta",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("MarQ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Mediabox",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Micromax",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Metz",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Now E",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Ooredoo",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Partner TV",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Play",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Quickline AG",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("R",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Roku Express + Roku Media Player",JogartActivity.class));
        devices.add(new RemoteMenuEntry("Razor Forge TV",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Safaricom",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("SFR",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("SK broadband",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("STINGTV",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Telecable",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Telus",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Tsuyata Stick",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("TV Up Media",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vodafone Australia",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vodafone GmbH",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("WIND Hellas",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("XGIMI Technology ",RemoteControlForAndroidTv.class));
        devices.add(new RemoteMenuEntry("Vu ",RemoteControlForAndroidTv.class));

        // Must come after devices is filled, because the adapter is constructed from it.
        setupList();

    }

    /**
     * Releases the banner only when adGate exists and mode is 2.
     */
    @Override
    protected void onDestroy() {
        if (adGate!=null) {
            if (mode == 2)
                adGate.destroyBannerAd();
        }
        super.onDestroy();
    }
}
