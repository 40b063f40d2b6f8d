/*
 * Hosts the Roku remote screen. On a fresh launch it reads a remote name and a device name from
 * the launching intent's extras; on re-creation it reads them from the saved state. It then stores
 * the remote name in the local "fragment_menu_name" table unless a row with that name already
 * exists. If the intent carries a data URI, the rest of its path after "/install/" is passed to an
 * install dialog. The visible content is a tabbed ViewPager whose only page is a RemoteFragment,
 * while Wi-Fi watching and shake handling come from the inherited activity chain.
 */
package com.talsator.all.remote.romote.activity;

import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talsator.all.remote.control.MainActivity;
import com.talsator.all.remote.control.R;
import app.data.local.db.DatabaseHelper;
import com.talsator.all.remote.romote.fragment.InstallDialogFragment;
import com.talsator.all.remote.romote.fragment.RemoteFragment;

public class RokuMainActivity extends WifiWatchActivity implements InstallDialogFragment.InstallDialogListener {

    private RokuPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    /**
     * Only serviceConnection's callbacks change this flag. onDestroy checks it because
     * unbindService throws IllegalArgumentException for a connection that is not bound.
     */
    boolean bound = false;
    /**
     * These start empty, and onCreate overwrites them. Either one can become null when its extra
     * or saved entry is missing, because Bundle.getString and getSerializable return null for an
     * absent key.
     */
    String remoteName = "";
    String deviceName = "";
    /**
     * saveRemoteRecord and isRemoteSaved share these fields, and each call replaces them with a
     * new helper, database and cursor.
     */
    public DatabaseHelper dbHelper;
    SQLiteDatabase database;
    Cursor cursor;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            bound = false;
        }
    };

    /**
     * InstallDialogListener callback: the dialog hands itself back and is dismissed here.
     */
    @Override
    public void dismissDialog(DialogFragment dialog) {
        dialog.dismiss();
    }

    /**
     * Appends one row holding the current remoteName, with device fixed to "roku", and closes the
     * database after that single insert. It does no duplicate check of its own, so onCreate calls
     * it only after isRemoteSaved has returned false.
     */
    private void saveRemoteRecord() {
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getWritableDatabase();
        cursor = database.query("fragment_menu_name",
                new String[]{"_id", "remote_fragment", "device"}, "_ID", null, null, null, null);
        ContentValues contentValues = new ContentValues();
        contentValues.put("remote_fragment", remoteName);
        contentValues.put("device", "roku");
        database.insert("fragment_menu_name", null, contentValues);
        cursor.close();
        database.close();
    }

    /**
     * After the default back handling, this starts MainActivity, so pressing back leads to the
     * app's main screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(RokuMainActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main1);
        // A null bundle means a fresh launch, so the names come from the intent extras. Otherwise
        // they are read back from the saved state under the same keys.
        if (bundle == null) {
            Intent intent = getIntent();
            Bundle extras = intent.getExtras();
            if (extras == null) {
                remoteName = "";
                deviceName = "";
            } else {
                remoteName = extras.getString("STRING_I_NEED");
                deviceName = extras.getString("STRING_I_NEED_FOR_DEVICES");
            }
        } else {
            remoteName = (String) bundle.getSerializable("STRING_I_NEED");
            deviceName = (String) bundle.getSerializable("STRING_I_NEED_FOR_DEVICES");

        }

        // Example: the first launch with STRING_I_NEED "Den" and any non-null device extra inserts
        // a "Den" row. A second launch with "Den" finds that row, so no duplicate is added. A null
        // deviceName skips the insert entirely, even though the stored row itself uses the fixed
        // "roku"; so does a null remoteName, which would store a row without a name.
        boolean saved = isRemoteSaved();
        getSharedPreferences("Activity", MODE_PRIVATE).edit();
        Log.v(">>>>>>>save", remoteName + ":" + deviceName);
        if (!saved && deviceName != null && remoteName != null) {
            saveRemoteRecord();
        }
        Intent launchingIntent = getIntent();
        // Only a launch with a data URI opens the install dialog. For example, the path
        // "/install/abc" gives the app string "abc".
        if (launchingIntent != null && launchingIntent.getData() != null) {
            String app = launchingIntent.getData().getPath().replace("/install/", "");
            InstallDialogFragment dialog = InstallDialogFragment.newInstance(this, app);
            dialog.show(getFragmentManager(), InstallDialogFragment.class.getName());
        }

        // The toolbar, pager and tab ids must exist in activity_main1. setupWithViewPager builds
        // the tabs from the adapter's page titles.
        setSupportActionBar(findViewById(R.id.toolbar));
        pagerAdapter = new RokuPagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.chip1);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(3);

        TabLayout tabLayout = findViewById(R.id.labeled);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.shake_to_pause_checkbox_preference).setChecked(isShakePauseEnabled());
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bound) {
            unbindService(this.serviceConnection);
            bound = false;
        }
    }

    protected void onWifiConnected() {
    }



    /**
     * Every key event goes to the inherited handler, whichever page is current.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (viewPager.getCurrentItem() != 3) {
            return super.onKeyDown(keyCode, keyEvent);
        } else
            return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.shake_to_pause_checkbox_preference) {
            menuItem.setChecked(!menuItem.isChecked());
            setShakePauseEnabled(menuItem.isChecked());
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Walks the table from the first row and stops at the first row whose remote_fragment equals
     * remoteName. An empty table returns false, and a null remoteName never matches because
     * equals(null) is false.
     */
    public boolean isRemoteSaved() {
        boolean found = false;
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getReadableDatabase();
        cursor = database.query("fragment_menu_name",
                new String[]{"_id", "remote_fragment", "device"}, "_ID", null, null, null, null);
        while (cursor.moveToNext() && !found) {
            Log.v("model>>>>", "" + remoteName);
            if (cursor.getString(cursor.getColumnIndex("remote_fragment")).equals(remoteName)) found = true;
        }
        database.close();
        cursor.close();

        return found;
    }

    /**
     * Supplies exactly one page, titled with title_remote. FragmentPagerAdapter calls getItem only
     * when no fragment is already attached for that position, so a new RemoteFragment is built
     * only then.
     */
    public class RokuPagerAdapter extends FragmentPagerAdapter {

        public RokuPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int pagerItem) {
            return getString(R.string.title_remote);
        }

        @Override
        public Fragment getItem(int position) {
            return new RemoteFragment();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
