/*
 * Shows a searchable list of brand or model names for one device category and opens
 * LocalPowerActivity for the name the user taps. onCreate reads the category string into R, from
 * the launching intent or from saved state. h() then reads the ad mode from the "Ads" preferences
 * into M and prepares P or Q to match. The category switch fills K from a string-array resource,
 * and checkFirebaseDatabase() binds K to the list and the search box. A tap is routed by M:
 * through Q in mode 2, through P in mode 1, or by a plain intent otherwise, each time passing the
 * tapped name and the category.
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
     * before checkFirebaseDatabase() builds the adapter over them.
     */
    ArrayList<String> K;
    /**
     * Becomes true on the first tap and is passed to P or Q with every launch; nothing in this
     * class sets it back to false.
     */
    Boolean N=false;
    /**
     * Category key received from the caller, e.g. "TV" or "AC". It selects the string array and is
     * forwarded as the device extra.
     */
    String R="";
    SearchableStringAdapter L;
    /**
     * Ad mode copied from O by h(): 1 routes taps through P, 2 through Q, and any other value
     * launches directly.
     */
    int M;
    int O;
    AdLauncher P;
    AdGatedIntent Q;

    private void checkFirebaseDatabase() {
            // K must already be filled here, and the adapter's filter is what the search box below
            // drives.
            L = new SearchableStringAdapter(this, K, com.talsator.all.remote.control.R.layout.remote_list_item);
            final ListView listView = (ListView) this.findViewById(com.talsator.all.remote.control.R.id.list_product);
        final EditText etSearch =this.findViewById(com.talsator.all.remote.control.R.id.etSearch);
        listView.setAdapter(L);
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When user changed the Text
                L.getFilter().filter(s.toString());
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
                // TextView rather than from K by position, so it always matches the row shown even
                // while the search filter is active.
                N=true;
                    //get item
                    String clickKey = ((TextView) view.findViewById(com.talsator.all.remote.control.R.id.txt_pdt_name)).getText().toString();
                // h() creates P only for mode 1 and Q only for mode 2, so each case uses the
                // launcher that exists for the current M.
                switch (M) {
                    case 2:
                        Q.launchWithAdWait(LocalPowerActivity.class,N,clickKey,R);
                        break;
                    case 1:
                        P.launchWithAd(LocalPowerActivity.class,N,clickKey,R);
                        break;
                    default:
                        // Fallback path: LocalPowerActivity receives the tapped name under
                        // STRING_I_NEED and the category under STRING_I_NEED_FOR_DEVICES.
                        Intent intent = new Intent(RemoteList.this, LocalPowerActivity.class);
                        intent.putExtra("STRING_I_NEED", clickKey);
                        intent.putExtra("STRING_I_NEED_FOR_DEVICES", R);
                        startActivity(intent);
                }
                }

        });



    }

    public void h() {
        SharedPreferences pref1 = getSharedPreferences("Ads", MODE_PRIVATE);
        // O ends up as the stored ad mode, or 0 if the key is absent. The second read runs only
        // when a value exists and returns that same value.
        O = pref1.getInt("nmmber", 0);
        if (O!= 0) {
            O = pref1.getInt("nmmber", 1);
        }
        M=O;
        Log.v(">>>>number", "" + M);
        // Only modes 2 and 1 build and preload a launcher; every other mode leaves P and Q null.
        switch (M) {
            case 2:
                Q = new AdGatedIntent(this);
                Q.showInterstitial();
                break;


            case 1:

                P = new AdLauncher(this);
                P.showInterstitial();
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
        setContentView(com.talsator.all.remote.control.R.layout.remote_list_view);

        // On a first launch the category comes from the intent extras, or is an empty string when
        // there are none. A recreated activity reads it back from the saved-state bundle.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                R = "";
            } else {
                R = extras.getString("STRING_I_NEED");
            }
        } else {
            R = (String) savedInstanceState.getSerializable("STRING_I_NEED");
        }

        // requireNonNull throws if the theme supplies no action bar, and the unchecked call on the
        // next line relies on that check.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        SharedPreferences prefs = getSharedPreferences("IrC",MODE_PRIVATE);
        boolean precentage=prefs.getBoolean("nmmber",false);

        new AdLauncher(this,this).showBanner();
        SharedPreferences pref = getSharedPreferences("Ads", MODE_PRIVATE);
        // This is the same read h() performs; h() runs next, sets O again and copies it into M.
        O = pref.getInt("nmmber", 0);
        if (O!= 0) {
            O = pref.getInt("nmmber", 1);
        }
        h();

            // Maps the category key to its string-array resource. Each array is copied into an
            // ArrayList because Arrays.asList returns a fixed-size view.
            switch (R) {
                case "DVDPlayers":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.dvd_player_array)));
                    break;
                case "BluRayPlayers":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.Blu_Ray_Player_array)));
                    break;
                case "Set-top-box":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.Set_Top_Box_array)));
                    break;
                case "Streaming":
                case "HDMISwitch":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.HDMI_Switch_array)));
                    break;
                case "SoundBar":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.Sound_Bar_array)));
                    break;
                case "HomeTheater":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.Home_Theater_array)));
                    break;
                case "AC":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.ac_array)));
                    break;
                case "TV":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.tv_array)));
                    break;
                case "AVReceivers":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.AV_Receiver_array)));
                    break;
                case "Projectors":
                    K = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(com.talsator.all.remote.control.R.array.projector_array)));
                    break;

            }

        // Runs last so that K is already filled when the adapter is built.
        checkFirebaseDatabase();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key onCreate reads back when the activity is recreated.
        outState.putSerializable("STRING_I_NEED", R);
    }

    @Override
    protected void onDestroy() {
        // Q is created only in mode 2, so it is released only then, and the null check keeps
        // destroyBannerAd() off an unset field.
        if (Q!= null&&M==2){
            Q.destroyBannerAd();
        }
        super.onDestroy();
    }
}
