/*
 * Shows a tabbed pager of one device's power and HDMI remote pages, built from rows in the local
 * SQLite remote table that match the brand and device passed in the launching intent. onCreate
 * first resolves brand and device. setupPager then filters the matching rows into three
 * parallel lists and hands them, with brand and device, to TabPagerAdapter. When no row matches,
 * or the query or view setup throws, FragmentMyActivity is started with the same brand and device.
 * Pressing back clears a stored preference and reopens MainActivity, and every stop empties the
 * power table.
 */
package com.talsator.all.remote.control;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.data.local.db.DatabaseHelper;

public class LocalPowerActivity extends AppCompatActivity {
    TabPagerAdapter pagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;
    public DatabaseHelper dbHelper;
    SQLiteDatabase database;
    Cursor resultCursor;
    String brand = "";
    String device = "";
    /**
     * These three lists are parallel: index i in each always comes from the same cursor row,
     * because all three are appended together and only when the fragment name is new.
     */
    ArrayList<String> fragmentNames = new ArrayList<>();
    ArrayList<String> frequencies = new ArrayList<>();
    ArrayList<String> mainFrames = new ArrayList<>();

    /**
     * Must run after brand and device are set and after setContentView, since it queries with
     * those fields and then looks up the pager and tab views in that layout.
     */
    private void setupPager() {
        this.dbHelper = new DatabaseHelper(this);
        this.database = this.dbHelper.getWritableDatabase();
        // LIKE with no added wildcards behaves like equality, case-insensitive for ASCII in
        // SQLite, so "sony" also matches "Sony"; a % or _ inside brand or device still acts as a
        // wildcard.
        this.resultCursor = this.database.query("remote", new String[]{"_id", "fragment", "button_fragment", "device", "brand", "frequency", "main_frame"}, "brand Like ?  AND device Like ?", new String[]{this.brand, this.device}, null, null, null);
        // Nothing matched, so the user is sent to FragmentMyActivity with the last-fragment extra
        // set to "0". This activity is not finished here, so the pager below is still built from
        // empty lists.
        if (this.resultCursor.getCount() == 0) {
            Intent intent = new Intent(this, FragmentMyActivity.class);
            intent.putExtra("STRING_I_NEED", this.brand);
            intent.putExtra("STRING_I_NEED_FOR_DEVICES", this.device);
            intent.putExtra("STRING_I_NEED_FOR_LAST_FRAGMENT", "0");
            startActivity(intent);
        }
        if (this.resultCursor.getCount() > 0) {
            // The first row is handled separately because the loop below calls moveToNext before
            // reading, which would otherwise skip row 0.
            this.resultCursor.moveToFirst();
            // Only rows whose button_fragment is exactly one of these seven labels (case-sensitive
            // equals) produce a tab; every other button row for the device is ignored.
            if (this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("Power") ||
                    this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("PowerOn") ||
                    this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("PowerOff") ||
                    this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI1") ||
                    this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI2") ||
                    this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI3") ||
                    this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI4")) {
                // Each fragment name is added only once, so the first matching row wins. For rows
                // (A, Power, f1), (A, PowerOn, f2), (B, HDMI1, f3), the lists become names [A, B]
                // and frequencies [f1, f3].
                if (!contains(this.resultCursor.getString(this.resultCursor.getColumnIndex("fragment")), this.fragmentNames)) {
                    this.fragmentNames.add(this.resultCursor.getString(this.resultCursor.getColumnIndex("fragment")));
                    this.frequencies.add(this.resultCursor.getString(this.resultCursor.getColumnIndex("frequency")));
                    this.mainFrames.add(this.resultCursor.getString(this.resultCursor.getColumnIndex("main_frame")));
                }
            }
            Log.v(">>String2", "" + this.device.substring(0, this.device.length() - 1));
            while (this.resultCursor.moveToNext()) {
                if (this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("Power") ||
                        this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("PowerOn") ||
                        this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("PowerOff") ||
                        this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI1") ||
                        this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI2") ||
                        this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI3") ||
                        this.resultCursor.getString(this.resultCursor.getColumnIndex("button_fragment")).equals("HDMI4")) {
                    if (!contains(this.resultCursor.getString(this.resultCursor.getColumnIndex("fragment")), this.fragmentNames)) {
                        this.fragmentNames.add(this.resultCursor.getString(this.resultCursor.getColumnIndex("fragment")));
                        this.frequencies.add(this.resultCursor.getString(this.resultCursor.getColumnIndex("frequency")));
                        this.mainFrames.add(this.resultCursor.getString(this.resultCursor.getColumnIndex("main_frame")));
                    }
                }
            }
        }
        // Closed whether or not any row matched; the pages open their own connections.
        this.resultCursor.close();
        this.database.close();
        this.viewPager = findViewById(R.id.vpPager);
        this.tabLayout = findViewById(R.id.pager_header);
        this.viewPager.getCurrentItem();
        // The adapter gets the lists by reference, so it sees them exactly as filled above. Its
        // page count and tab order follow fragmentNames.
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragmentNames, this.frequencies, this.mainFrames, this.brand, this.device);
        this.viewPager.getCurrentItem();
        // Keeps up to ten pages on each side of the current one alive, so their fragments are not
        // destroyed while the user swipes between tabs.
        this.viewPager.setOffscreenPageLimit(10);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Binds the tabs to the pager after the adapter is set, so tab titles come from that
        // adapter.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    /**
     * Passing null to putString removes the entry under the empty key in the "Activity"
     * preferences, which is the key checkDatabase in MainActivity and ModelsDevice reads and logs.
     */
    public void ActivityNull() {
        SharedPreferences.Editor editor = getSharedPreferences("Activity", 0).edit();
        editor.putString("", null);
        editor.apply();
    }

    /**
     * A linear, case-sensitive scan that stops at the first equal item. It returns false for an
     * empty list, so the first qualifying row is always added.
     */
    public Boolean contains(String val, ArrayList<String> items) {
        Boolean isFound = false;
        for (String item : items) {
            if (item.equals(val)) {
                isFound = true;
                break;
            }
        }
        return isFound;
    }

    /**
     * Moves the pager forward by one page, with seekValue as the smooth-scroll flag. On the last
     * page, ViewPager clamps the index, so the pager stays where it is.
     */
    public void goToNextPage(boolean seekValue) {
        this.viewPager.setCurrentItem(this.viewPager.getCurrentItem() + 1, seekValue);
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. The preference is then cleared and MainActivity is
        // started, because MainActivity finished itself when it launched the chain that led here.
        super.onBackPressed();
        this.ActivityNull();
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.power_activity_fragment);
        // On a fresh start, brand and device come from the intent extras. On recreation they are
        // read back from the saved state bundle under the same keys.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            // With no extras, both fields stay empty strings, so the LIKE query can match only
            // rows whose brand and device are empty.
            if (extras == null) {
                this.brand = "";
                this.device = "";
            } else {
                this.brand = extras.getString("STRING_I_NEED");
                this.device = extras.getString("STRING_I_NEED_FOR_DEVICES");
            }
        } else {
            this.brand = (String) savedInstanceState.getSerializable("STRING_I_NEED");
            this.device = (String) savedInstanceState.getSerializable("STRING_I_NEED_FOR_DEVICES");
        }
        // Any exception from the query, the column lookups or the pager setup falls back to
        // FragmentMyActivity. This launch omits the last-fragment extra that the zero-row path
        // sends.
        try {
            setupPager();
        } catch (Exception e) {
            Intent intent = new Intent(this, FragmentMyActivity.class);
            intent.putExtra("STRING_I_NEED", this.brand);
            intent.putExtra("STRING_I_NEED_FOR_DEVICES", this.device);
            startActivity(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the keys onCreate reads back when the activity is recreated.
        outState.putSerializable("STRING_I_NEED", this.brand);
        outState.putSerializable("STRING_I_NEED_FOR_DEVICES", this.device);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A fresh helper and connection are opened and closed here. Every row
        // of the power table is deleted on each stop, including when the user only switches apps.
        this.dbHelper = new DatabaseHelper(this);
        this.database = this.dbHelper.getWritableDatabase();
        this.database.execSQL("delete from power");
        this.database.close();
    }
}
