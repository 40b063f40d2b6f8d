/*
 * Device-category grid reached from MainActivity's infrared entry. It lists ten appliance types,
 * all opening RemoteList. A tap launches RemoteList with a category key in the STRING_I_NEED
 * extra, chosen by the tapped item's icon resource id, and then finishes this screen. The options
 * menu offers the same share, email, help and privacy actions as MainActivity, plus a toast when
 * no email app is found. Back finishes this screen and restarts MainActivity, since MainActivity
 * finished itself when it opened this one.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.data.local.db.DatabaseHelper;

public class ModelsDevice extends AppCompatActivity {
    DatabaseHelper dbHelper;
    SQLiteDatabase db;
    /**
     * Filled in onCreate after the adapter is built. Grid position indexes this list directly.
     */
    ArrayList<DeviceItem> deviceItems = new ArrayList<>();
    Intent Mintent;

    /**
     * Logs the value stored under the empty key of the "Activity" preferences, then opens and
     * closes a readable connection to the remote table.
     */
    public void checkDatabase(){
        String value = getSharedPreferences("Activity", 0).getString("", null);
        Log.v("RokoMainActivity","This is the Activity "+value);
        dbHelper = new DatabaseHelper(this);
        db = dbHelper.getReadableDatabase();

        Cursor cursor = db.query(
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Called before checkDatabase and before the grid is built, passing the appId string
        // resource.
        com.google.android.gms.ads.MobileAds.initialize(this,getString(R.string.appId));

        checkDatabase();

        final ArrayAdapter<DeviceItem> itemsAdapter =
                new DeviceItemAdapter(this, deviceItems, R.layout.grade);
        GridView gridview = findViewById(R.id.gridview);


        // Every category here shares RemoteList as its target. RemoteList can tell them apart only
        // through the STRING_I_NEED extra set in the click handler.
        deviceItems.add(new DeviceItem("تلویزیون", R.drawable.ic_tv,RemoteList.class));

        deviceItems.add(new DeviceItem("کولر گازی", R.drawable.ic_ac,RemoteList.class));
        deviceItems.add(new DeviceItem("پروژکتور", R.drawable.projector,RemoteList.class));
        deviceItems.add(new DeviceItem("گیرنده دیجیتال", R.drawable.settopbox,RemoteList.class));
        deviceItems.add(new DeviceItem("دی وی دی پلیر", R.drawable.ic_dvd,RemoteList.class));
        deviceItems.add(new DeviceItem("بلو-ری پلیر", R.drawable.blueray,RemoteList.class));
        deviceItems.add(new DeviceItem("گیرنده AV", R.drawable.avreciver,RemoteList.class));
        deviceItems.add(new DeviceItem("پخش کننده خانگی", R.drawable.soundbar,RemoteList.class));
        deviceItems.add(new DeviceItem("سینمای خانگی", R.drawable.hometheater,RemoteList.class));
        deviceItems.add(new DeviceItem("سوئیچ HDMI", R.drawable.hdmi,RemoteList.class));

        gridview.setAdapter(itemsAdapter);
        itemsAdapter.notifyDataSetChanged();
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View v,
                                    int position,
                                    final long id) {

              // The intent is created before the switch so each case only has to add its category
              // key.
              Mintent = new Intent(ModelsDevice.this,deviceItems.get(position).getTargetClass());

                    // The category is chosen by icon resource id, not by position or label.
                    // Changing an item's icon therefore changes the key sent. For example, the
                    // item with R.drawable.projector sends "Projectors".
                    switch (deviceItems.get(position).getImageResId()) {
                        case R.drawable.ic_tv:


                            Mintent.putExtra("STRING_I_NEED","TV");



                            break;

                        case R.drawable.soundbar:



                            Mintent.putExtra("STRING_I_NEED","SoundBar");

                            break;

                        case R.drawable.ic_dvd:

                            Mintent.putExtra("STRING_I_NEED","DVDPlayers");


                            break;

                        case R.drawable.hometheater:


                            Mintent.putExtra("STRING_I_NEED","HomeTheater");


                            break;


                        case R.drawable.projector:

                            Mintent.putExtra("STRING_I_NEED","Projectors");

                            break;

                        case R.drawable.ic_ac:

                            Mintent.putExtra("STRING_I_NEED","AC");


                            break;


                        case R.drawable.settopbox:


                            Mintent.putExtra("STRING_I_NEED","Set-top-box");


                            break;

                        case R.drawable.ic_live:

                            Mintent.putExtra("STRING_I_NEED","Streaming");

                            break;

                        case R.drawable.avreciver:

                            Mintent.putExtra("STRING_I_NEED","AVReceivers");

                            break;

                        case R.drawable.blueray:


                            Mintent.putExtra("STRING_I_NEED","BluRayPlayers");

                            break;

                        case R.drawable.hdmi:

                            Mintent.putExtra("STRING_I_NEED","HDMISwitch");

                            break;

                        // Any icon without its own case sends "HDMISwitch", the same key as the
                        // hdmi case.
                        default:

                            Mintent.putExtra("STRING_I_NEED","HDMISwitch");




                    }
                    // Logs the label of the tapped item for debugging.
                    Log.v(">>>>>>>>device",""+deviceItems.get(position).getLabel());
                    startActivity(Mintent);

                    // Finishing here means back from RemoteList cannot return to this grid through
                    // the back stack.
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
        if (id == R.id.share_us) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String shareBody = getString(R.string.play_store_url);
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.play_store_title));
            intent.putExtra("android.intent.extra.TEXT", shareBody);
            startActivity(Intent.createChooser(intent, "Share via"));
        }
        if (id == R.id.cotect_us) {
            // The email opens through a chooser when an email app resolves the intent.
            Intent send = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", getString(R.string.email), null));
            send.putExtra("android.intent.extra.SUBJECT", getString(R.string.email_title));
            send.putExtra("android.intent.extra.TEXT", "");
            if (send.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(send, "Send email..."));
            } else {
                // Reached only when no installed app can handle the mailto intent.
                Toast.makeText(this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
            }
        }
        if (id == R.id.Rate_us) {
            Dialog builder = new Dialog(this);
            LinearLayout myll = new LinearLayout(this);
            myll.setOrientation(LinearLayout.VERTICAL);
            TextView credits = new TextView(this);
            credits.setText(getString(R.string.how_to_use));
            // Pixel padding, the same value MainActivity uses for its help dialog.
            int padding2 = 114;
            credits.setPadding(padding2, padding2, padding2, padding2);
            myll.addView(credits);
            builder.setContentView(myll);
            builder.show();
        }
        if (id == R.id.Privacy) {
            View view2 = LayoutInflater.from(this).inflate(R.layout.privacy_policy, null);
            TextView tv = view2.findViewById(R.id.textmsg);
            // The inflated view's text is cleared. The dialog shows the title and message string
            // resources instead.
            tv.setText("");
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.privacy_policy));
            alert.setMessage(getString(R.string.privacy_subject));
            int padding = 114;
            tv.setPadding(padding, padding, padding, padding);
            alert.setView(view2);
            alert.create().show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    { super.onBackPressed();
// Restarts MainActivity after super finishes this screen, because MainActivity finished itself
// when it opened this one.
startActivity(new Intent(ModelsDevice.this,MainActivity.class));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
