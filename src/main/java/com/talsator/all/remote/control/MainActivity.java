/*
 * Main menu screen: a list of three entry points, one for infrared remotes, one for Wi-Fi remotes
 * and one for saved remotes, whose label shows how many rows the fragment_menu_name table holds.
 * onCreate initialises the ad and remote helper libraries, opens and closes the DatabaseManager
 * singleton, builds the list, and launches the chosen item's target class before finishing itself.
 * The options menu shows help and privacy dialogs, a share chooser and an email chooser. Back
 * tries to open a comment page in a specific external app package.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valsavan.app.AdibAd;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.RemoteStarter;

import java.util.ArrayList;

import app.data.local.db.DatabaseHelper;

public class MainActivity extends AppCompatActivity {


    Intent Mintent ;
    DatabaseHelper dbHelper;
    SQLiteDatabase db;
    /**
     * Each DeviceItem holds a label, an icon resource id and the activity class its click
     * launches. List position maps straight to this list's index.
     */
    ArrayList<DeviceItem> deviceItems = new ArrayList<>();
    private boolean was = false;
    int numberSavedRemote = 0;
    /**
     * Reads and logs the value under the empty key in the "Activity" preferences, which
     * LocalPowerActivity.ActivityNull removes. It then opens and closes a readable connection to
     * the remote table.
     */
    public void checkDatabase(){
        String value = getSharedPreferences("Activity", 0).getString("", null);
        Log.v("MainActivity","This is the Activity "+value);
        dbHelper = new DatabaseHelper(this);
        db = dbHelper.getReadableDatabase();

        android.database.Cursor cursor = db.query(
                "remote",
               new String[]{ "_id",
                       "frequency",
                       "main_frame"
               },
               "_ID",
               null,
               null,
               null,
               null);
        db.close();
        cursor.close();

    }

 /**
  * Returns the row count of fragment_menu_name as a string for the saved-remotes label. For
  * example, three stored rows give "3", shown as "(3)". The count is taken once, when onCreate
  * builds the list.
  */
 public String countSavedRemotes(){
     dbHelper = new DatabaseHelper(this);
     db = dbHelper.getReadableDatabase();
     cursor = db.query("fragment_menu_name", new String[]{
                     "_id",
                     "remote_fragment",
                     "device"
             }, "_ID",
             null, null,
             null,
             null);
    // The count is read before the database and cursor are closed, because a closed cursor cannot
    // be queried.
    numberSavedRemote=cursor.getCount();
     db.close();
     cursor.close();
     return ""+numberSavedRemote;

 }



/**
 * Shared by countSavedRemotes. It holds nothing usable after that method returns, since it is
 * closed there.
 */
Cursor cursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        AdibAd.init(getApplication());
        setContentView(R.layout.activity_main_list);


        AdibAd.showInterstitial(this);

        com.google.android.gms.ads.MobileAds.initialize(this, new OnInitializationCompleteListener(){
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        RemoteStarter remoteStarter =new  RemoteStarter();
        remoteStarter.init(this);


        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        com.google.android.gms.ads.MobileAds.initialize(this,getString(R.string.appId));

        DatabaseManager databaseManager = DatabaseManager.getInstance(this);
        databaseManager.open();
        databaseManager.close();
        
        // The list rows are added after the adapter is created. This works because the adapter
        // holds the same deviceItems list and notifyDataSetChanged runs after setAdapter.
        checkDatabase();
        final ArrayAdapter<DeviceItem> itemsAdapter =
                new DeviceItemAdapter(this, deviceItems, R.layout.grade_dvd);
        ListView gridview = findViewById(R.id.gridview);



        deviceItems.add(new DeviceItem("ریموت کنترل با مادون قرمز", R.drawable.ic_settings_remote_black_24dp,ModelsDevice.class));
        deviceItems.add(new DeviceItem("ریموت کنترل با Wi-Fi", R.drawable.ic_wifi_black_24dp,WifiRemoteControl.class));
        // countSavedRemotes runs here during onCreate, so the label reflects the table as it is at
        // creation time.
        deviceItems.add(new DeviceItem("ریموت های ذخیره شده ("+countSavedRemotes()+")", R.drawable.ic_storage_black_24dp,SavedRemoteList.class));

        gridview.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View v,
                                    final int position,
                                    final long id) {

                // Shows the bar view and hides the list while the next activity starts. onResume
                // reverses this whenever the screen is shown again.
                findViewById(R.id.bar).setVisibility(View.VISIBLE);
                findViewById(R.id.gridview).setVisibility(View.INVISIBLE);


                           // The target class is taken from the clicked DeviceItem, so adding a
                           // row to deviceItems is enough to add a new destination.
                           Mintent = new Intent(MainActivity.this, deviceItems.get(position).getTargetClass());
                    if (deviceItems.get(position).getImageResId() == R.drawable.ic_dvd) {
                        Mintent.putExtra("STRING_I_NEED","DVDPlayers");

                    }

                    startActivity(Mintent);

                    // This activity finishes after launching the next one, which is why the
                    // screens reached from here start MainActivity again when the user presses
                    // back.
                    finish();



            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.Rate_us) {
            Dialog builder = new Dialog(this);
            LinearLayout myll = new LinearLayout(this);
            myll.setOrientation(LinearLayout.VERTICAL);
            TextView credits = new TextView(this);
            credits.setText(getString(R.string.how_to_use));
            // setPadding takes pixels, so this padding does not scale with screen density.
            int padding2 = 114;
            credits.setPadding(padding2, padding2, padding2, padding2);
            myll.addView(credits);
            builder.setContentView(myll);
            builder.show();
        }
        if (id == R.id.Privacy) {
            View view2 = LayoutInflater.from(this).inflate(R.layout.privacy_policy, null);
            TextView tv = view2.findViewById(R.id.textmsg);
            // The inflated text view is emptied. The visible text comes from the dialog title and
            // message set below.
            tv.setText("");
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.privacy_policy));
            alert.setMessage(getString(R.string.privacy_subject));
            int padding = 114;
            tv.setPadding(padding, padding, padding, padding);
            alert.setView(view2);
            alert.create().show();
        }
        if (id == R.id.share_us) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            // Shares the store URL and title string resources as plain text through the system
            // chooser.
            String shareBody = getString(R.string.play_store_url);
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.play_store_title));
            intent.putExtra("android.intent.extra.TEXT", shareBody);
            startActivity(Intent.createChooser(intent, "Share via"));
        }
        if (id == R.id.cotect_us) {
            // A mailto SENDTO intent, so only email apps handle it. The subject comes from
            // resources and the body starts empty.
            Intent send = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", getString(R.string.email), null));
            send.putExtra("android.intent.extra.SUBJECT", getString(R.string.email_title));
            send.putExtra("android.intent.extra.TEXT", "");
            startActivity(Intent.createChooser(send, "Send email..."));
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        // Done before super.onResume so the list is visible again and the bar hidden whenever this
        // screen returns to the foreground.
        findViewById(R.id.bar).setVisibility(View.INVISIBLE);
        findViewById(R.id.gridview).setVisibility(View.VISIBLE);

        super.onResume();
    }





    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. The following intent is then a best-effort extra
        // step.
        super.onBackPressed();

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("myket://comment?id=" + "com.talsator.all.remote.control"));
            // Restricting the intent to one package means startActivity throws when that app is
            // not installed; the empty catch drops that case silently.
            intent.setPackage("ir.mservices.market");
            startActivity(intent);
        } catch (Exception e) {

        }
    }
}
