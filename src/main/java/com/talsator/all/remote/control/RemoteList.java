/*
 * Shows a searchable list of brand or model names for one device category and opens
 * LocalPowerActivity for the name the user taps. onCreate reads the category string into category,
 * from the launching intent or from saved state. loadAds() then reads the ad mode from the "Ads"
 * preferences into adMode and prepares adLauncher or adGate to match. The category switch fills
 * names from a string-array resource, and setupList() binds names to the list and the search box. A
 * tap is routed by adMode: through adGate in mode 2, through adLauncher in mode 1, or by a plain
 * intent otherwise, each time passing the tapped name and the category.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class RemoteList extends AppCompatActivity {

    public RemoteList() {
    }
    /**
     * Names shown in the list. They are set only by the category switch in onCreate and must exist
     * before setupList() builds the adapter over them.
     */
    ArrayList<String> names;
    /**
     * Becomes true on the first tap and is passed to adLauncher or adGate with every launch;
     * nothing in this class sets it back to false.
     */
    Boolean itemClicked=false;
    /**
     * Category key received from the caller, e.g. "TV" or "AC". It selects the string array and is
     * forwarded as the device extra.
     */
    String category="";
    SearchableStringAdapter adapter;
    /**
     * Ad mode copied from savedMode by loadAds(): 1 routes taps through adLauncher, 2 through
     * adGate, and any other value launches directly.
     */
    int adMode;
    int savedMode;
    AdLauncher adLauncher;
    AdGatedIntent adGate;

    private void setupList() {
            // names must already be filled here, and the adapter's filter is what the search box
            // below drives.
            adapter = new SearchableStringAdapter(this, names, R.layout.remote_list_item);
            final ListView listView = this.findViewById(R.id.list_product);
        final EditText etSearch =this.findViewById(R.id.etSearch);
        listView.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Records that an item was chosen. The name is read from the tapped row's own
                // TextView rather than from names by position, so it always matches the row shown
                // even while the search filter is active.
                itemClicked=true;
                    //get item
                    String clickKey = ((TextView) view.findViewById(R.id.txt_pdt_name)).getText().toString();
                // loadAds() creates adLauncher only for mode 1 and adGate only for mode 2, so each
                // case uses the launcher that exists for the current adMode.
                switch (adMode) {
                    case 2:
                        adGate.launchWithAdWait(LocalPowerActivity.class,itemClicked,clickKey,category);
                        break;
                    case 1:
                        adLauncher.launchWithAd(LocalPowerActivity.class,itemClicked,clickKey,category);
                        break;
                    default:
                        // Fallback path: LocalPowerActivity receives the tapped name under
                        // STRING_I_NEED and the category under STRING_I_NEED_FOR_DEVICES.
                        Intent intent = new Intent(RemoteList.this, LocalPowerActivity.class);
                        intent.putExtra("STRING_I_NEED", clickKey);
                        intent.putExtra("STRING_I_NEED_FOR_DEVICES", category);
                        startActivity(intent);
                }
                }

        });



    }

    public void loadAds() {
        SharedPreferences pref1 = getSharedPreferences("Ads", MODE_PRIVATE);
        // savedMode ends up as the stored ad mode, or 0 if the key is absent. The second read runs
        // only when a value exists and returns that same value.
        savedMode = pref1.getInt("nmmber", 0);
        if (savedMode!= 0) {
            savedMode = pref1.getInt("nmmber", 1);
        }
        adMode=savedMode;
        Log.v(">>>>number", "" + adMode);
        // Only modes 2 and 1 build and preload a launcher; every other mode leaves adLauncher and
        // adGate null.
        switch (adMode) {
            case 2:
                adGate = new AdGatedIntent(this);
                adGate.showInterstitial();
                break;


            case 1:

                adLauncher = new AdLauncher(this);
                adLauncher.showInterstitial();
                break;
        }
    }




    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then MainActivity is started explicitly.
        super.onBackPressed();
        Intent intent=new Intent(RemoteList.this,MainActivity.class);
        startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_view);

        // On a first launch the category comes from the intent extras, or is an empty string when
        // there are none. A recreated activity reads it back from the saved-state bundle.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                category = "";
            } else {
                category = extras.getString("STRING_I_NEED");
            }
        } else {
            category = (String) savedInstanceState.getSerializable("STRING_I_NEED");
        }

        // requireNonNull throws if the theme supplies no action bar, and the unchecked call on the
        // next line relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        SharedPreferences prefs = getSharedPreferences("IrC",MODE_PRIVATE);
        boolean precentage=prefs.getBoolean("nmmber",false);

        new AdLauncher(this,this).showBanner();
        SharedPreferences pref = getSharedPreferences("Ads", MODE_PRIVATE);
        // This is the same read loadAds() performs; loadAds() runs next, sets savedMode again and
        // copies it into adMode.
        savedMode = pref.getInt("nmmber", 0);
        if (savedMode!= 0) {
            savedMode = pref.getInt("nmmber", 1);
        }
        loadAds();

            // Maps the category key to its string-array resource. Each array is copied into an
            // ArrayList because Arrays.asList returns a fixed-size view.
            switch (category) {
                case "DVDPlayers":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.dvd_player_array)));
                    break;
                case "BluRayPlayers":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.Blu_Ray_Player_array)));
                    break;
                case "Set-top-box":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.Set_Top_Box_array)));
                    break;
                case "Streaming":
                case "HDMISwitch":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.HDMI_Switch_array)));
                    break;
                case "SoundBar":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.Sound_Bar_array)));
                    break;
                case "HomeTheater":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.Home_Theater_array)));
                    break;
                case "AC":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.ac_array)));
                    break;
                case "TV":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.tv_array)));
                    break;
                case "AVReceivers":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.AV_Receiver_array)));
                    break;
                case "Projectors":
                    names = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.projector_array)));
                    break;

            }

        // Runs last so that names is already filled when the adapter is built.
        setupList();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key onCreate reads back when the activity is recreated.
        outState.putSerializable("STRING_I_NEED", category);
    }

    @Override
    protected void onDestroy() {
        // adGate is created only in mode 2, so it is released only then, and the null check keeps
        // destroyBannerAd() off an unset field.
        if (adGate!= null&&adMode==2){
            adGate.destroyBannerAd();
        }
        super.onDestroy();
    }
}
