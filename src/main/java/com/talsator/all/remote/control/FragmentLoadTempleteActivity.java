/*
 * Shows the saved remotes as swipeable tabs. onCreate reads the requested remote name from the
 * launch extras or the saved state. setupPager then walks the fragment_menu_name table from its
 * last row to its first, fills four parallel lists, and turns the requested name into a tab
 * position that getCurrentIndex parses. The tab callbacks, onCreate and every exit path share one
 * entry in the "Activity" preferences under the empty key, writing "0", writing the tab number, or
 * clearing it. A review request starts during onCreate and its flow is launched ten seconds later;
 * back, Up and the add menu item all lead to MainActivity.
 */
package com.talsator.all.remote.control;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Objects;

import app.data.local.db.DatabaseHelper;

public class FragmentLoadTempleteActivity extends AppCompatActivity {

    public DatabaseHelper dbHelper;
    RemoteTabsPagerAdapter adapter;
    SQLiteDatabase database;
    /**
     * Parallel lists: the entries at one index describe one tab, in the order setupPager adds
     * them, and all four go to the adapter together.
     */
    ArrayList<String> fragmentNames = new ArrayList<>();
    ArrayList<String> frequencies = new ArrayList<>();
    ArrayList<String> signals = new ArrayList<>();
    ArrayList<String> devices = new ArrayList<>();
    /**
     * Holds the requested remote_fragment name until setupPager finds the matching row, then that
     * row's tab position as text; "0" when nothing was passed.
     */
    String selectedFragment = "0";
    int currentIndex = 0;
    /**
     * Starts at -1 so that the first row setupPager keeps gets position 0.
     */
    int lastIndex = -1;
    Intent intent;
    AppRater appRater;
    /**
     * True for 20 seconds after a first back press; a second press within that window leaves the
     * screen.
     */
    boolean exitPending = false;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Assigned in onCreate only after setupPager returns; the tab listener writes through it.
     */
    SharedPreferences.Editor prefsEditor;
    ReviewManager reviewManager;
    /**
     * Stays null until the review request reports success through storeReviewInfo.
     */
    private ReviewInfo reviewInfo;

    private void setupPager(){
        // Query for items from the database and get a cursor back
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getWritableDatabase();

        // Fetches every row; the null order argument leaves the row order to the database, and the
        // walk below reverses that order.
        Cursor fragmentMenuName = database.query("fragment_menu_name", new String[]{"_id", "remote_fragment", "device"}, "_ID", null, null, null, null);
        if (fragmentMenuName.getCount() > 0) {
            // The last row is handled on its own here and the loop below moves back from it, so
            // the tabs appear in the reverse of the query order.
            fragmentMenuName.moveToLast();
            {
                // Rows whose device is "roku" or "android" get no tab; every other row gets one
                // with the same fixed frequency and signal strings.
                if(!fragmentMenuName.getString(fragmentMenuName.getColumnIndex("device")).equals("roku") && !fragmentMenuName.getString(fragmentMenuName.getColumnIndex("device")).equals("android"))
                {
                    fragmentNames.add(fragmentMenuName.getString(fragmentMenuName.getColumnIndex("remote_fragment")));
                    frequencies.add("34000");
                    signals.add("127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 2714");
                    devices.add(fragmentMenuName.getString(fragmentMenuName.getColumnIndex("device")));
                    lastIndex++;
                    if(fragmentMenuName.getString(fragmentMenuName.getColumnIndex("remote_fragment")).equals(selectedFragment)) {
                        Log.v(">>>>>fragmentNAME", ""+lastIndex);
                        // Example: query rows A (tv), B (roku), C (ac); C becomes tab 0, B is
                        // skipped, A becomes tab 1, so a request for "A" leaves selectedFragment
                        // as "1".
                        selectedFragment=""+lastIndex;
                    }
                }
            }
            // This loop increments before adding, unlike the last-row branch, but both leave
            // lastIndex equal to the index just appended.
            while (fragmentMenuName.moveToPrevious()) {
                if(!fragmentMenuName.getString(fragmentMenuName.getColumnIndex("device")).equals("roku") && !fragmentMenuName.getString(fragmentMenuName.getColumnIndex("device")).equals("android"))
                {
                    lastIndex++;

                    fragmentNames.add(fragmentMenuName.getString(fragmentMenuName.getColumnIndex("remote_fragment")));
                    frequencies.add("34000");
                    signals.add("127 63 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 16 16 16 16 48 16 16 16 16 16 16 16 16 16 16 16 48 16 2714");
                    devices.add(fragmentMenuName.getString(fragmentMenuName.getColumnIndex("device")));
                    if(fragmentMenuName.getString(fragmentMenuName.getColumnIndex("remote_fragment")).equals(selectedFragment)) {
                        Log.v(">>>>>fragmentNAME", ""+lastIndex);
                        selectedFragment=""+lastIndex;
                    }
                }

            }
            fragmentMenuName.close();
            database.close();
        }
        // Find the view pager that will allow the user to swipe between fragments
        viewPager = findViewById(R.id.vpPager);
        // Keeps up to ten pages on each side of the current one alive instead of recreating them
        // while the user swipes.
        viewPager.setOffscreenPageLimit(10);
        // Give the TabLayout the ViewPager

        tabLayout = findViewById(R.id.pager_header);
        viewPager.getCurrentItem();
        adapter = new RemoteTabsPagerAdapter(getSupportFragmentManager(),fragmentNames,frequencies,signals,"test",devices); // pager adapter is used as the data is paged into the page
        viewPager.setCurrentItem(getCurrentIndex());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(getCurrentIndex()); // sets the current tab as specified tab
        // onTabReselected and onTabSelected both store "" + tab.getPosition() under the empty key
        // of the "Activity" preferences. They rely on prefsEditor, which onCreate assigns after this method returns.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
                prefsEditor.putString("","" + tab.getPosition());
                prefsEditor.apply();
            }
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                prefsEditor.putString("","" + tab.getPosition());
                prefsEditor.apply();
                Log.v("tessssst", ">>>>>>" + tab.getPosition());
            }
            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {

            }
        });

    }

    private void storeReviewInfo(Task<ReviewInfo> reviewInfoTask) {
        // The result is kept only when the task succeeded; otherwise reviewInfo keeps its earlier
        // value, which is null at first.
        if (reviewInfoTask.isSuccessful()) {
            Log.v(">>>>>>myTag", "Review can be requested");
            // Review process can be started
            reviewInfo = reviewInfoTask.getResult();
        }
    }
    /**
     * Clears the value under the empty key in the "Activity" preferences. Every path back to
     * MainActivity calls this first, undoing the "0" or tab number stored earlier.
     */
    public void ActivityNull(){
        SharedPreferences.Editor prefsEditor = getSharedPreferences("Activity", MODE_PRIVATE).edit();
        prefsEditor.putString("", null);
        prefsEditor.apply();
    }

    /**
     * Counts all rows of fragment_menu_name, including the roku and android rows that setupPager
     * skips, so a positive result does not promise a tab.
     */
    public int getFragmentCount(){
        // Query for items from the database and get a cursor back
        dbHelper = new DatabaseHelper(FragmentLoadTempleteActivity.this);
        database = dbHelper.getReadableDatabase();
        Cursor fragmentMenuName = database.query("fragment_menu_name", new String[]{"_id", "remote_fragment", "device"}, "_ID", null, null, null, null);
        int count = fragmentMenuName.getCount();
        fragmentMenuName.close();
        database.close();
        return count;
    }
    /**
     * Parses selectedFragment; a null value, or a remote name that was never matched to a
     * position, fails the parse and gives tab 0. Example: "1" gives 1 and "A" gives 0.
     */
    public int getCurrentIndex(){
        try{
            currentIndex = Integer.parseInt(selectedFragment);
        }
        catch(Exception e){
            currentIndex = 0;
        }
        return currentIndex;
    }

    public void startReviewFlow() {
        // reviewInfo may still be null if the request has not succeeded; the timer in onCreate
        // swallows any exception thrown from here.
        Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(result -> Log.v(">>>>>>myTag","Review process completed"));
    }

    @Override
    public void onBackPressed() {
        // On a second press within 20 seconds, super finishes this screen, the shared key is
        // cleared and MainActivity is started.
        if(exitPending) {
            super.onBackPressed();
            intent = new Intent(FragmentLoadTempleteActivity.this, MainActivity.class);
            ActivityNull();
            startActivity(intent);
        } else {
            exitPending = true;

            Toast.makeText(FragmentLoadTempleteActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // Each first press also passes this activity to appRater.onAppLaunch.
            appRater.onAppLaunch(this);
            // Resets the flag after 20000 ms, so a later single press only shows the warning
            // again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 20000);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power_activity_fragment);
        new AdLauncher(FragmentLoadTempleteActivity.this,this).showBanner();
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        appRater = new AppRater(this); // initiate class

        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                selectedFragment = "0";
            } else {
                // May be null if the extra is absent; getCurrentIndex then falls back to tab 0.
                selectedFragment = extras.getString("STRING_I_NEED");

            }
        } else {
            selectedFragment = (String) savedInstanceState.getSerializable("STRING_I_NEED");

        }



        // With no rows there is nothing to show, so MainActivity is started instead, this screen
        // closes, and the pager, the preferences and the review flow are never set up.
        if(getFragmentCount()>0) {
            setupPager();

            SharedPreferences prefes;

            prefes = getSharedPreferences("Activity", MODE_PRIVATE);
            prefsEditor = prefes.edit();

            // Resets the shared tab entry to "0" once the pager exists; the tab listener
            // overwrites it as the user moves between tabs.
            prefsEditor.putString("", "0");
            prefsEditor.apply();
            reviewManager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            // The review request completes asynchronously, and its listener only records the
            // result.
            request.addOnCompleteListener(
                    (Task<ReviewInfo> task) -> storeReviewInfo(task)
            );
            // The total is 10000 ms with a 20000 ms interval, so onFinish fires once after ten
            // seconds and onTick has no work.
            new CountDownTimer(10000,20000) {
                public void onTick(long millisUntilFinished) {
                    // not in use
                }

                public void onFinish() {
                    try {
                        startReviewFlow();
                    }
                    catch (Exception ignored){}
                }
            }.start();



        }
        else{
            startActivity(new Intent(FragmentLoadTempleteActivity.this, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.chekable_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // There is no return here, so this id also passes through the Vibration check and the
        // super call below.
        if(id== R.id.Add_new_remote){
            Intent intent = new Intent(FragmentLoadTempleteActivity.this, MainActivity.class);
            ActivityNull();
            startActivity(intent);
        }
        if (id == R.id.Vibration) {
            // The check state is flipped first, so the saved "checkbox" value is the new state.
            item.setChecked(!item.isChecked());
            SharedPreferences.Editor prefsEditor = getSharedPreferences("Vibration", MODE_PRIVATE).edit();
            prefsEditor.putBoolean("checkbox", item.isChecked());
            prefsEditor.apply();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // What onCreate reads back after a recreation: the shown tab as text, which
        // getCurrentIndex parses.
        outState.putString("STRING_I_NEED", viewPager != null ? "" + viewPager.getCurrentItem() : selectedFragment);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up behaves like the add menu item: it clears the shared key, opens MainActivity and
        // returns true without calling the superclass method.
        intent = new Intent(FragmentLoadTempleteActivity.this, MainActivity.class);
        ActivityNull();
        startActivity(intent);
        return true;
    }
}
