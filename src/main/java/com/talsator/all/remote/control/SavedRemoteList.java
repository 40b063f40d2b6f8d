/*
 * Lists the remotes saved in the local database, newest first, and reopens the screen that belongs
 * to the tapped one. onCreate calls loadAds() to read the ad mode, which creates and preloads
 * adGate for modes 1, 2 and 4. It then fills savedRemotes from the fragment_menu_name table, and
 * setupList() binds savedRemotes to the list. Each row's device column picks the target activity. A
 * tap either hands that class and the saved name to adGate, or in modes 3 and 0 starts intent
 * itself. Once any row exists the empty-state text and add button are hidden; the add button opens
 * MainActivity.
 */
package com.talsator.all.remote.control;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.valsavan.app.AdibAd;
import com.talsator.all.remote.smarttvremotecontrol.remote.RemoteControlForAndroidTv;

import app.data.local.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.Objects;

public class SavedRemoteList extends AppCompatActivity {
    /**
     * Rows in display order, each pairing a saved name with the activity that opens it. The list
     * must be created before loadSavedRemotes() appends to it.
     */
    ArrayList<RemoteMenuItem> savedRemotes;

    public SavedRemoteList() {
    }
    public SavedRemoteListAdapter adapter;
    SQLiteDatabase database;
    String remoteName="";
    /**
     * Set to true on every tap and passed to adGate.launchWithAd.
     */
    Boolean itemClicked=false;
    DatabaseHelper dbHelper;
    Intent intent;
    /**
     * adMode is the ad mode chosen in loadAds(); savedMode is the raw value read from preferences.
     */
    int adMode,savedMode;
    AdGatedIntent adGate;
    private void setupList() {
        adapter = new SavedRemoteListAdapter(this, savedRemotes,R.layout.remote_list_item_delete);
        final ListView listView = this.findViewById(R.id.list_product);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                itemClicked=true;
                    // Builds an intent for the tapped row's own target class. Only SmartTvList
                    // rows get the name extra here, while remoteName holds the name for every row;
                    // string concatenation turns a null name into "null".
                    intent= new Intent(SavedRemoteList.this,savedRemotes.get(position).getTargetClass());
                if (savedRemotes.get(position).getTargetClass().equals(SmartTvList.class)){
                    remoteName=savedRemotes.get(position).getName();
                    intent.putExtra("STRING_I_NEED", ""+savedRemotes.get(position).getName());
                }else
                if (savedRemotes.get(position).getTargetClass().equals(RemoteControlForAndroidTv.class)){
                    remoteName=savedRemotes.get(position).getName();
                }else {
                    remoteName=""+savedRemotes.get(position).getName();
                }
                Log.v("classname",""+position);
// Modes 1, 2 and 4 go through adGate, which loadAds() creates for exactly those modes. Mode 3, and
// mode 0 (no mode stored, no ads), start intent directly after adding the name as STRING_I_NEED.
switch (adMode){
    case 2:
        adGate.launchWithAd(savedRemotes.get(position).getTargetClass(),itemClicked,remoteName);
        break;
    case 0:
    case 3:
        intent.putExtra("STRING_I_NEED", remoteName);
        startActivity(intent);
        break;
    case 4:
        adGate.launchWithAd(savedRemotes.get(position).getTargetClass(),itemClicked,remoteName);
        break;
    case 1:
        adGate.launchWithAd(savedRemotes.get(position).getTargetClass(),itemClicked,remoteName);
        break;
}

            }

        });
    }



    private void loadSavedRemotes() {
        dbHelper = new DatabaseHelper(this);
        database= dbHelper.getWritableDatabase();
        // Reads the id, the saved name (remote_fragment) and the device type of the stored
        // remotes.
        Cursor res = database.query("fragment_menu_name", new String[]{"_id", "remote_fragment","device"}, "_ID", null, null, null, null);
        if (res.getCount() > 0) {
            findViewById(R.id.text).setVisibility(View.GONE);
            findViewById(R.id.add).setVisibility(View.GONE);

            // Newest entries first: walk the cursor backwards
            res.moveToLast();
            // Device "roku" opens SmartTvList, "android" opens RemoteControlForAndroidTv, and
            // anything else opens FragmentLoadTempleteActivity. The same test is repeated in the
            // loop for every earlier row.
            if (res.getString(res.getColumnIndex("device")).equals("roku")){
                savedRemotes.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), SmartTvList.class));}else
                if (res.getString(res.getColumnIndex("device")).equals("android")){
                    savedRemotes.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), RemoteControlForAndroidTv.class));}else {
                        savedRemotes.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), FragmentLoadTempleteActivity.class));}

        // moveToPrevious returns false once it passes the first row. With rows 1, 2, 3, row 3 is
        // added above and the loop then adds 2 and 1, giving savedRemotes = 3, 2, 1.
        while (res.moveToPrevious()
        ) {
            if (res.getString(res.getColumnIndex("device")).equals("roku")){
                savedRemotes.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), SmartTvList.class));}else
                if (res.getString(res.getColumnIndex("device")).equals("android")){
                    savedRemotes.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), RemoteControlForAndroidTv.class));}else {
                    savedRemotes.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), FragmentLoadTempleteActivity.class));}
        }
    }
        res.close();
        // Both the cursor and the database are closed once savedRemotes is filled.
        database.close();
}


    public void loadAds() {
        View view=findViewById(R.id.getView);
        SharedPreferences pref = getSharedPreferences("Ads", MODE_PRIVATE);
        // savedMode ends as the stored ad mode, or 0 when no value is saved.
        savedMode = pref.getInt("nmmber", 0);
        if (savedMode!= 0) {
            savedMode = pref.getInt("nmmber", 1);
        }
        adMode=savedMode;
        // Modes 1, 2 and 4 all create and preload the same kind of AdGatedIntent; any other mode
        // leaves adGate null.
        switch (adMode) {
            case 2:
                 adGate = new AdGatedIntent(this);
                adGate.showInterstitial();
                break;
            case 1:
                adGate = new AdGatedIntent(this);
                adGate.showInterstitial();
                break;
             case 4:
                 adGate = new AdGatedIntent(this);
                adGate.showInterstitial();

                 break;
        }
    }






    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then MainActivity is started explicitly.
        super.onBackPressed();
        Intent intent=new Intent(SavedRemoteList.this,MainActivity.class);
        startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remote_list_save);
        AdibAd.showInterstitial(this);
        
        
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        new AdLauncher(this, this).showBanner();
        // loadAds() runs before the list is bound, so adGate already exists by the time a row can
        // be tapped.
        loadAds();
        // savedRemotes is created here because loadSavedRemotes() only appends to it.
        savedRemotes = new ArrayList<>();
        loadSavedRemotes();
        findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent= new Intent(SavedRemoteList.this,MainActivity.class);
                startActivity(intent);
            }
        });
        // Bound after loadSavedRemotes() so the adapter starts with every saved row.
        setupList();
    }

    @Override
    protected void onDestroy() {
        // destroyBannerAd() runs only in mode 2, a mode in which loadAds() always creates adGate.
        if (adMode== 2){
            adGate.destroyBannerAd();
        }
        
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
