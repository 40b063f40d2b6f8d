/*
 * Offers three Wi-Fi remote categories in a list and opens the chosen category's screen, closing
 * this one. onCreate shows an interstitial, runs checkDatabase, then fills items after the adapter
 * has been built around that list and refreshes it. A tap swaps the list for a progress view,
 * starts the entry's target class and finishes; onResume puts the list back. The options menu
 * opens a help dialog or a privacy dialog.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valsavan.app.AdibAd;
import app.data.local.db.DatabaseHelper;

import java.util.ArrayList;

public class WifiRemoteControl extends AppCompatActivity {
    /**
     * Rebuilt on every tap; only the latest Intent is kept.
     */
    Intent launchIntent;
    ArrayList<RemoteMenuEntry> items = new ArrayList<>();
    SQLiteDatabase database;
    DatabaseHelper dbHelper;

    /**
     * Opens a readable database through DatabaseHelper, queries the "remote" table for three columns, and
     * closes the cursor and the database in the same call, so nothing stays open after it returns.
     */
    public void checkDatabase() {
        SharedPreferences sharedpreferences = getSharedPreferences("Activity", MODE_PRIVATE);
        String activty = sharedpreferences.getString("", null);
        Log.v("MainActivity", "This is the Activity " + activty);
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getReadableDatabase();
        String[] columns = new String[]{"_id", "frequency", "main_frame"};
        String selection = "_ID";
        Cursor c = database.query("remote", columns, selection, null, null, null, null);
        c.close();
        database.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_list);
        AdibAd.showInterstitial(this);
        checkDatabase();
        // The adapter is created around the still-empty items list; the entries added next reach
        // the view because the same list object is shared.
        ArrayAdapter<RemoteMenuEntry> adapter = new SearchableRemoteAdapter(this, items, R.layout.grade_dvd);
        ListView gridView = findViewById(R.id.gridview);
        items.add(new RemoteMenuEntry("تلویزیون Wi-Fi", R.drawable.ic_tv, SmartRemoteList.class));
        items.add(new RemoteMenuEntry("گیرنده دیجیتال Wi-Fi", R.drawable.settopbox, SmartSetupBoxRemoteList.class));
        items.add(new RemoteMenuEntry("پخش کننده رسانه Wi-Fi", R.drawable.ic_live, StreamingMediaList.class));
        gridView.setAdapter(adapter);
        // Tells the adapter its list has grown, since the three entries were added after the
        // adapter was built.
        adapter.notifyDataSetChanged();
        findViewById(R.id.lean).setVisibility(View.GONE);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Hides the list behind the progress bar so a second tap cannot land while the
                // target starts.
                findViewById(R.id.bar).setVisibility(View.VISIBLE);
                findViewById(R.id.gridview).setVisibility(View.INVISIBLE);
                launchIntent = new Intent(WifiRemoteControl.this, items.get(position).getTargetClass());
                // Only entries using the ic_dvd icon get the "DVDPlayers" extra; the three entries
                // built above use other icons, so none of them gets it.
                if (items.get(position).getIconResId() == R.drawable.ic_dvd) {
                    launchIntent.putExtra("STRING_I_NEED", "DVDPlayers");
                }

                startActivity(launchIntent);
                // This screen closes after launching, so back from the target does not return
                // here.
                finish();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Despite the item id, this branch shows the how_to_use text in a plain dialog; the
        // padding values are pixels.
        if (itemId == R.id.Rate_us) {
            Dialog dialog = new Dialog(this);
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView helpMessage = new TextView(this);
            helpMessage.setText(getString(R.string.how_to_use));
            helpMessage.setPadding(114, 114, 114, 114);
            linearLayout.addView(helpMessage);
            dialog.setContentView(linearLayout);
            dialog.show();
        }
        // Builds the privacy dialog from the privacy_policy layout, clearing its textmsg view so
        // the title and message strings carry the content.
        if (itemId == R.id.Privacy) {
            LayoutInflater liSource = LayoutInflater.from(this);
            View viewSource = liSource.inflate(R.layout.privacy_policy, null);
            TextView textMsg = viewSource.findViewById(R.id.textmsg);
            textMsg.setText("");
            AlertDialog.Builder adbSource =
                    new AlertDialog.Builder(this);
            adbSource.setTitle(getString(R.string.privacy_policy));
            adbSource.setMessage(getString(R.string.privacy_subject));
            textMsg.setPadding(114, 114, 114, 114);
            adbSource.setView(viewSource);
            AlertDialog alert = adbSource.create();
            alert.show();
        }

        // Both branches fall through to the default handling, so the return value comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Undoes the tap state so the list is usable again whenever this activity comes back to
        // the foreground.
        findViewById(R.id.bar).setVisibility(View.INVISIBLE);
        findViewById(R.id.gridview).setVisibility(View.VISIBLE);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


}
