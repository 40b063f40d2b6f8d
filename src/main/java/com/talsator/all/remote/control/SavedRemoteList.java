/*
 * Lists the remotes saved in the local database, newest first, and reopens the screen that belongs
 * to the tapped one. onCreate calls h() to read the ad mode, which creates and preloads T for
 * modes 1, 2 and 4. It then fills K from the fragment_menu_name table, and checkFirebaseDatabase()
 * binds K to the list. Each row's device column picks the target activity. A tap either hands that
 * class and the saved name to T, or in modes 3 and 0 starts the intent O itself. Once any row exists the
 * empty-state text and add button are hidden; the add button opens MainActivity.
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
    ArrayList<RemoteMenuItem> K;

    public SavedRemoteList() {
    }
    public SavedRemoteListAdapter L;
    SQLiteDatabase M;
    String P="";
    /**
     * Set to true on every tap and passed to T.launchWithAd.
     */
    Boolean Q=false;
    DatabaseHelper N;
    Intent O;
    /**
     * R is the ad mode chosen in h(); S is the raw value read from preferences.
     */
    int R,S;
    AdGatedIntent T;
    private void checkFirebaseDatabase() {
        L = new SavedRemoteListAdapter(this, K,com.talsator.all.remote.control.R.layout.remote_list_item_delete);
        final ListView listView = (ListView) this.findViewById(com.talsator.all.remote.control.R.id.list_product);
        listView.setAdapter(L);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                Q=true;
                    // Builds an intent for the tapped row's own target class. Only SmartTvList
                    // rows get the name extra here, while P holds the name for every row; string
                    // concatenation turns a null name into "null".
                    O= new Intent(SavedRemoteList.this,K.get(position).getTargetClass());
                if (K.get(position).getTargetClass().equals(SmartTvList.class)){
                    P=K.get(position).getName();
                    O.putExtra("STRING_I_NEED", ""+K.get(position).getName());
                }else
                if (K.get(position).getTargetClass().equals(RemoteControlForAndroidTv.class)){
                    P=K.get(position).getName();
                }else {
                    P=""+K.get(position).getName();
                }
                Log.v("classname",""+position);
// Modes 1, 2 and 4 go through T, which h() creates for exactly those modes. Mode 3, and mode 0
// (no mode stored, no ads), start O directly after adding the name as STRING_I_NEED.
switch (R){
    case 2:
        T.launchWithAd(K.get(position).getTargetClass(),Q,P);
        break;
    case 0:
    case 3:
        O.putExtra("STRING_I_NEED", P);
        startActivity(O);
        break;
    case 4:
        T.launchWithAd(K.get(position).getTargetClass(),Q,P);
        break;
    case 1:
        T.launchWithAd(K.get(position).getTargetClass(),Q,P);
        break;
}

            }

        });
    }



    private void loadSavedRemotes() {
        N = new DatabaseHelper(this);
        M= N.getWritableDatabase();
        // Reads the id, the saved name (remote_fragment) and the device type of the stored
        // remotes.
        Cursor res = M.query("fragment_menu_name", new String[]{"_id", "remote_fragment","device"}, "_ID", null, null, null, null);
        if (res.getCount() > 0) {
            findViewById(com.talsator.all.remote.control.R.id.text).setVisibility(View.GONE);
            findViewById(com.talsator.all.remote.control.R.id.add).setVisibility(View.GONE);

            // Newest entries first: walk the cursor backwards
            res.moveToLast();
            // Device "roku" opens SmartTvList, "android" opens RemoteControlForAndroidTv, and
            // anything else opens FragmentLoadTempleteActivity. The same test is repeated in the
            // loop for every earlier row.
            if (res.getString(res.getColumnIndex("device")).equals("roku")){
                K.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), SmartTvList.class));}else
                if (res.getString(res.getColumnIndex("device")).equals("android")){
                    K.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), RemoteControlForAndroidTv.class));}else {
                        K.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), FragmentLoadTempleteActivity.class));}

        // moveToPrevious returns false once it passes the first row. With rows 1, 2, 3, row 3 is
        // added above and the loop then adds 2 and 1, giving K = 3, 2, 1.
        while (res.moveToPrevious()
        ) {
            if (res.getString(res.getColumnIndex("device")).equals("roku")){
                K.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), SmartTvList.class));}else
                if (res.getString(res.getColumnIndex("device")).equals("android")){
                    K.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), RemoteControlForAndroidTv.class));}else {
                    K.add(new RemoteMenuItem(res.getString(res.getColumnIndex("remote_fragment")), FragmentLoadTempleteActivity.class));}
        }
    }
        res.close();
        // Both the cursor and the database are closed once K is filled.
        M.close();
}


    public void h() {
        View view=findViewById(com.talsator.all.remote.control.R.id.getView);
        SharedPreferences pref = getSharedPreferences("Ads", MODE_PRIVATE);
        // S ends as the stored ad mode, or 0 when no value is saved.
        S = pref.getInt("nmmber", 0);
        if (S!= 0) {
            S = pref.getInt("nmmber", 1);
        }
        R=S;
        // Modes 1, 2 and 4 all create and preload the same kind of AdGatedIntent; any other mode
        // leaves T null.
        switch (R) {
            case 2:
                 T = new AdGatedIntent(this);
                T.showInterstitial();
                break;
            case 1:
                T = new AdGatedIntent(this);
                T.showInterstitial();
                break;
             case 4:
                 T = new AdGatedIntent(this);
                T.showInterstitial();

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
        setContentView(com.talsator.all.remote.control.R.layout.remote_list_save);
        AdibAd.showInterstitial(this);
        
        
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        new AdLauncher(this, this).showBanner();
        // h() runs before the list is bound, so T already exists by the time a row can be tapped.
        h();
        // K is created here because loadSavedRemotes() only appends to it.
        K = new ArrayList<>();
        loadSavedRemotes();
        findViewById(com.talsator.all.remote.control.R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                O= new Intent(SavedRemoteList.this,MainActivity.class);
                startActivity(O);
            }
        });
        // Bound after loadSavedRemotes() so the adapter starts with every saved row.
        checkFirebaseDatabase();
    }

    @Override
    protected void onDestroy() {
        // destroyBannerAd() runs only in mode 2, a mode in which h() always creates T.
        if (R== 2){
            T.destroyBannerAd();
        }
        
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();

    }
}
