/*
 * Loads the entries for one device and model from the database at firebase_database_url and shows
 * them as swipeable tabs. onCreate takes the model, the device and the last tab position from the
 * launch extras or the saved state. checkFirebaseDatabase then either shows a network error dialog
 * or builds the reference path and registers a listener. When onDataChange runs, it fills three
 * parallel lists, builds the pager and, only once, jumps to the remembered tab. Going back clears
 * the shared "Activity" key and opens MainActivity, and every stop empties the local power table.
 */
package com.talsator.all.remote.control;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.data.local.db.DatabaseHelper;
import app.ui.setup.ActivityInitializer;

@IgnoreExtraProperties
@Keep
public class FragmentMyActivity extends AppCompatActivity {
    public DatabaseHelper dbHelper;
    int pagerPostion;
    TabLayout tabLayout;
    IrSectionPagerAdapter adapterViewPager;
    SQLiteDatabase database;
    ViewPager vpPager;
    String model;
    String device;

    /**
     * True when extras or saved state were present; it makes the data callback jump once to
     * fragmentPosition, after which it is reset.
     */
    Boolean onetimeCheck = false;
    String fragmentPosition = "";

    /**
     * Parallel lists filled by the data callback, one index per tab, passed together to
     * IrSectionPagerAdapter.
     */
    ArrayList<String> fragment = new ArrayList<>();
    ArrayList<String> frequancy = new ArrayList<>();
    ArrayList<String> mainFrame = new ArrayList<>();
    DatabaseReference myRef;
    /** The value listener registered on myRef; removed when the activity is destroyed. */
    ValueEventListener valueListener;

    private void checkFirebaseDatabase() {
        // When offline, no reference or listener is created, so the lists stay empty until the
        // activity is started again.
        if(!isNetworkAvailable()) {
            noConnectionDialog();
        }else
        {
        // The path is the configured URL followed by the device, the model and Power; for example,
        // device "tv" and model "X1" give <url>/tv/X1/Power.
        String refrence_url=getString(R.string.firebase_database_url)+"/"+device+"/"+model+"/Power";
        myRef=FirebaseDatabase.getInstance().getReferenceFromUrl(refrence_url);
            ProgressDialog progress = new ProgressDialog(FragmentMyActivity.this);//make a dialog
            progress.setMessage("Loading Data..."); //set message
            // The dialog is dismissed in onDataChange, or in onCancelled when the read fails.
            progress.show(); //show the dialog
            valueListener = myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Each delivery carries the whole node, so the lists are refilled from empty.
                    fragment.clear();
                    frequancy.clear();
                    mainFrame.clear();
                    for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                        FireBaseDataBaseInformation InfoFireBase = new FireBaseDataBaseInformation(); //Class instance

                        try {
                            // If this conversion or any getter throws, the catch retries the same
                            // element with FireBaseDataBaseInformationInt, whose frequency is
                            // turned into text with String.valueOf; a throw inside the catch is
                            // not caught.
                            InfoFireBase = postSnapshot.getValue(FireBaseDataBaseInformation.class);
                            fragment.add(InfoFireBase.getFragment());
                            frequancy.add(InfoFireBase.getFrequency());
                            mainFrame.add(InfoFireBase.getMain_frame());
                            Log.v(">>>>>checkfr", InfoFireBase.getFragment()+":"+InfoFireBase.getFrequency()+":"+InfoFireBase.getMain_frame());
                        }catch (Exception e){
                            FireBaseDataBaseInformationInt InfoFireBaseInt = new FireBaseDataBaseInformationInt();
                            InfoFireBaseInt = postSnapshot.getValue(FireBaseDataBaseInformationInt.class);
                            fragment.add(InfoFireBaseInt.getFragment());
                            frequancy.add(String.valueOf(InfoFireBaseInt.getFrequency()));
                            mainFrame.add(InfoFireBaseInt.getMain_frame());
                        }
    
                    }
                    
                    // With nothing loaded, SendDeviceModelName is started, yet the code below
                    // still runs and attaches an adapter with no pages.
                    if(fragment.size() ==0 && frequancy.size()==0 && mainFrame.size()==0) {
                        Intent intent = new Intent(FragmentMyActivity.this, SendDeviceModelName.class);
                        startActivity(intent);
                        Log.v("not found>>>>>>>>>", "Data not found");
                    }
                    progress.hide(); //stop the dialog
                    progress.dismiss();
                    vpPager = findViewById(R.id.vpPager);
                    tabLayout = findViewById(R.id.pager_header);
                    pagerPostion = vpPager.getCurrentItem();
                    adapterViewPager = new IrSectionPagerAdapter(getSupportFragmentManager(), fragment, frequancy, mainFrame, model,device);// pager adapter is used as the data is paged into the page
                    vpPager.getCurrentItem();
                    vpPager.setAdapter(adapterViewPager);
                    tabLayout.setupWithViewPager(vpPager);

                    // Runs only on the first delivery after creation; for example, a saved
                    // position "2" moves to tab 2 with smooth scrolling. A non-numeric value makes
                    // Integer.parseInt throw.
                    if (onetimeCheck) {
                        Log.v(">>>>>>>>Postion",fragmentPosition);
                        vpPager.setCurrentItem(Integer.parseInt(fragmentPosition),true);
                        onetimeCheck = false;
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // Failed to read value
                    Log.v("TAG>>>>>>>>>>", "Failed to read value.", error.toException());
                    progress.dismiss();
                }
            });


        }
    }
    /**
     * True only when an active network exists and reports that it is connected; having no active
     * network counts as offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void ActivityNull(){
        SharedPreferences.Editor prefsEditor = getSharedPreferences("Activity", MODE_PRIVATE).edit();
        prefsEditor.putString("", null);
        prefsEditor.apply();
    }

    public void noConnectionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Network error");
        // The dialog cannot be cancelled, so the user must pick Wifi Settings or Cancel; only
        // Cancel leaves for MainActivity.
        builder.setCancelable(false);
        builder.setMessage("There seems to be a connection problem. Please check your network connection and try again");
        builder.setPositiveButton("Wifi Settings", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(FragmentMyActivity.this, MainActivity.class);
                startActivity(intent);
            }
        });
        builder.show();
    }
    @Override
    public void onBackPressed() {
        // super finishes this screen before MainActivity is started with the shared key cleared.
        super.onBackPressed();
        Intent intent = new Intent(FragmentMyActivity.this, MainActivity.class);
        ActivityNull();
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.power_activity_fragment);
        ActivityInitializer.initialize(FragmentMyActivity.this);

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                model= null;
            } else {
                model= extras.getString("STRING_I_NEED");
                device = extras.getString("STRING_I_NEED_FOR_DEVICES");
                fragmentPosition = extras.getString("STRING_I_NEED_FOR_LAST_FRAGMENT");
                onetimeCheck = true;
            }
        } else {
            model= (String) savedInstanceState.getSerializable("STRING_I_NEED");
            device = (String) savedInstanceState.getSerializable("STRING_I_NEED_FOR_DEVICES");
            fragmentPosition = (String) savedInstanceState.getSerializable("STRING_I_NEED_FOR_LAST_FRAGMENT");
            onetimeCheck = true;
        }

        // Extras without the last-fragment entry leave null here; "0" keeps the later parse valid.
        if(fragmentPosition == null) {
            fragmentPosition = "0";
        }
        checkFirebaseDatabase();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys onCreate reads back after a recreation; the tab shown is the one to return to.
        outState.putString("STRING_I_NEED", model);
        outState.putString("STRING_I_NEED_FOR_DEVICES", device);
        outState.putString("STRING_I_NEED_FOR_LAST_FRAGMENT", vpPager != null ? String.valueOf(vpPager.getCurrentItem()) : fragmentPosition);
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Every stop, including a switch to the Wi-Fi settings or another app, deletes all rows of
        // the power table.
        dbHelper = new DatabaseHelper(this); database = dbHelper.getWritableDatabase(); database.execSQL("delete from power");
        database.close();
    }

    @Override
    protected void onDestroy() {
        // Without a network no reference was made; otherwise the listener stops here, so no data
        // reaches a destroyed screen.
        if (myRef != null) {
            myRef.removeEventListener(valueListener);
        }
        super.onDestroy();
    }

    /**
     * Moves relative to the current tab: on tab 1, setCurrentItem(2, true) goes to tab 3. vpPager
     * is assigned only in the data callback, so it is null before data arrives.
     */
    public void setCurrentItem (int item, boolean smoothScroll) {
        vpPager.setCurrentItem(vpPager.getCurrentItem() + item, smoothScroll);
    }


}
