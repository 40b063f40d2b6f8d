/*
 * Home screen that lists four device entries; tapping one opens that entry's activity and closes
 * this one. On creation it sets the layout, configures ads, opens and closes DatabaseManager,
 * picks an ad path from a stored number, queries the remote table, then fills the list. The
 * options menu offers sharing, a contact email, a how-to dialog and a privacy policy dialog. Back
 * sends the task to the background, and a later back press also finishes the activity.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.data.local.db.DatabaseHelper;

import java.util.ArrayList;

public class DvdRemote extends AppCompatActivity {

    /**
     * Reused by the item click listener for each launch.
     */
    Intent intent;
    int adNumber;
    /**
     * Holds the same value as adNumber and decides which ad path loadAds takes.
     */
    int adIndex;
    DatabaseHelper dbHelper;
    SQLiteDatabase database;
    AdLauncher firstAdLoader;
    /**
     * Each loadAds call creates at most one of these two, depending on adIndex; the other stays
     * null.
     */
    AdGatedIntent secondAdLoader;
    /**
     * The order of entries here is the order on screen, and click positions index straight into
     * this list.
     */
    ArrayList<DeviceItem> items = new ArrayList<DeviceItem>();

    /**
     * Reads the int stored under "nmmber" in the private "Ads" preferences, with a missing value
     * read as 0. A value of 1 creates AdLauncher and calls showInterstitial, 2 creates
     * AdGatedIntent and calls showInterstitial, and any other value starts no ad.
     */
    public void loadAds(){
        SharedPreferences prefs = getSharedPreferences("Ads", MODE_PRIVATE);
        adNumber = prefs.getInt("nmmber", 0);
        // A nonzero value can only come from an existing key, so reading it again returns the same
        // stored number and the default 1 is never used.
        if(!(adNumber ==0)){
            adNumber = prefs.getInt("nmmber", 1);
        }
        Log.v("AdNumber", ">>>>>>>>>>>>"+adNumber);
        adIndex = adNumber;
        if (adIndex == 1){
            firstAdLoader = new AdLauncher(this);
            firstAdLoader.showInterstitial();
        } else if (adIndex == 2){
            secondAdLoader = new AdGatedIntent(this);
            secondAdLoader.showInterstitial();
        }
    }

    /**
     * Logs a value from the private "Activity" preferences (null when absent). It then opens a
     * readable database through DatabaseHelper and queries the _id, frequency and main_frame
     * columns of the remote table; the database and the cursor are both closed before returning.
     */
    public void queryRemotes(){
        SharedPreferences sharedPreferences = getSharedPreferences("Activity", MODE_PRIVATE);
        String activType = sharedPreferences.getString("", null);
        Log.v("DvdRemote", "This is the Activity "+activType);
        dbHelper = new DatabaseHelper(this);
        database = dbHelper.getReadableDatabase();
        Cursor cursor = database.query("remote", new String[]{"_id", "frequency", "main_frame"}, "_ID", null, null, null, null);

        database.close();
        cursor.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dvd_remote);

        MobileAds.initialize(this, getString(R.string.appId));

        // The shared DatabaseManager is opened and closed straight away, before loadAds and
        // queryRemotes run.
        DatabaseManager databaseManager = DatabaseManager.getInstance(DvdRemote.this);
        databaseManager.open();
        databaseManager.close();

        // The ad path chosen from preferences starts while the screen is still being created,
        // before the list is filled.
        loadAds();
        queryRemotes();

        ArrayAdapter<DeviceItem> adapter;
        // The adapter is built on the items list before any entries are added;
        // notifyDataSetChanged after setAdapter makes the list draw the four entries.
        adapter = new DeviceItemAdapter(this, items, R.layout.grade_dvd);

        ListView gridview = findViewById(R.id.gridview);

        // Positions 0 to 2 open LocalPowerActivity and take their labels from the brand string
        // resource; position 3 opens RemoteList.
        items.add(new DeviceItem(getString(R.string.brand) + " TV", R.drawable.ic_tv, LocalPowerActivity.class));
        items.add(new DeviceItem(getString(R.string.brand) + " AC", R.drawable.ic_ac, LocalPowerActivity.class));
        items.add(new DeviceItem(getString(R.string.brand) + " DVDPlayers", R.drawable.ic_dvd, LocalPowerActivity.class));
        items.add(new DeviceItem("DVB Models   ", R.drawable.settopbox, RemoteList.class));
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                      // Finishing after the launch removes this screen from the back stack, so
                      // back from the target does not return here.
                      intent = new Intent(DvdRemote.this, items.get(position).getTargetClass());
                    startActivity(intent);
                    finish();
            }
        });

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				// The tapped position indexes directly into items.
				intent = new Intent(DvdRemote.this, items.get(position).getTargetClass());
				String category = new String[]{"TV", "AC", "DVDPlayers", "Set-top-box"}[position];
				intent.putExtra("STRING_I_NEED", position < 3 ? getString(R.string.brand) : category);
				if (position < 3) intent.putExtra("STRING_I_NEED_FOR_DEVICES", category);
                startActivity(intent);
                finish();
			}
		});
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.share_us) {
            // Shares the play_store_url string as plain text, with play_store_title as the
            // subject, through a chooser.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            String playStoreLink = getString(R.string.play_store_url);
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.play_store_title));
            share.putExtra(Intent.EXTRA_TEXT, playStoreLink);
            startActivity(Intent.createChooser(share, "Share via"));
        }
        if (id == R.id.cotect_us) {

            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.fromParts("mailto", getString(R.string.email), null));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_title));
            // Same mailto draft as on the other screens, but with an empty body.
            intent.putExtra(Intent.EXTRA_TEXT, "");

            // Without an app that handles mailto, only a toast is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(Intent.createChooser(intent, "Send email..."));
            } else {
                Toast.makeText(DvdRemote.this, "You do not have any Email Configured", Toast.LENGTH_SHORT).show();
            }

        }
        // This id shows usage instructions in a plain Dialog built in code; the brand string
        // resource is inserted into the text three times.
        if (id == R.id.Rate_us) {

            Dialog dialog = new Dialog(DvdRemote.this);

            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            TextView viewTxt = new TextView(this);
            viewTxt.setText("How to Use:\n" +
                    "----------------------\n\n"
                    + "Point your phone towards " + getString(R.string.brand) + " TV.\n\n" +
                    "Press Power button and wait for TV to turn ON or OFF. \n\n" +
                    "If your Device is turned ON by " + getString(R.string.brand) + " Remote, Select “Working” and enjoy.\n\n" +
                    "If your Device is Not Turned ON by " + getString(R.string.brand) + " Remote, Select “Not Working” and Try next TV Remote.\n\n" +
                    "Try same process until your TV gets ON.\n\n" +
                    "For any enquiry feel free to Contact Us.");

            // Pixel padding, not dp, so the margin looks smaller on dense screens.
            viewTxt.setPadding(114, 114, 114, 114);

            linearLayout.addView(viewTxt);

            dialog.setContentView(linearLayout);
            dialog.show();

        }

        // Inflates privacy_policy, clears its textmsg view and attaches it as the custom view of
        // an AlertDialog; the policy text itself goes in as the dialog message.
        if (id == R.id.Privacy) {
            LayoutInflater layoutInflater = LayoutInflater.from(DvdRemote.this);
            // No parent is passed to inflate, so the layout parameters of the XML root are
            // dropped; the lint warning for that is suppressed here.
            @SuppressLint("InflateParams")
            View promptView = layoutInflater.inflate(R.layout.privacy_policy, null);
            TextView txtView = promptView.findViewById(R.id.textmsg);
            txtView.setText("");

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(DvdRemote.this);
            alertDialogBuilder.setTitle("Privacy Policy\n\n");
            alertDialogBuilder.setMessage("We Acme Apps (“Acme Apps”, “We”, “Us”, “Our”) take care of the privacy of our users (“You”, “Yours”) very seriously. \n\n" + "We have described everything briefly in the content below so we request you to go through the whole content in order to understand everything. After reading the whole content which is connected to this account which will include the android applications, you acknowledge that you accept all the practices and policies included in the document.\nAll trademarks, trade names, and logos of third parties featured on the Applications or the Site belong to their respective owners.\n\n" +
                    "Therefore, you consent that we will collect and use your information as follows:\n\n" +
                    "CONSENT AND MODIFICATION:\n\n" +
                    "By using our products and services you agree to the terms of privacy policy and to the collection and usage of your personal information. If you don’t agree to these terms, please don’t use our products and services. We reserve the right to change or modify our privacy policy any time so please visit our privacy policy to see the most recent version of it.\n\n" +
                    "WHAT KIND OF INFORMATION WE COLLECT\n\n" +
                    "We collect the following information from users:\n\n" +
                    "1)\tMobile Model No: \n\n" +
                    "We may collect your mobile model number in order to know if your mobile model supports the application we have developed. This is also helpful to solve any issue you face during the usage of our applications.\n\n"+
                    "2)\tTV Model No: \n\n" +
                    "We may collect your TV models number to help us find the support of your TV model so that it can be compatible with our android applications.\n\n" +
                    "3)\tContact Information: \n\n" +
                    "If you choose to participate in certain features such as contacting us for help through the Service, you may provide us, and we may collect, your contact information, including your email address, (\"Contact Information\").\n\n" +
                    "4)\tDevice Information: \n\n" +
                    "If you access the Service from a mobile phone, tablet, or other electronic device, we may collect and store information such as device type, operating system version and type, unique identifiers (such as Android Advertising ID, VIN, MAC address, and IDFA), location information, content consumed (validated by audio content recognition), carrier, and other related information (through methods such as mobile “SDKs”) for that device (the “Device Data”).\n\n" +
                    "We may collect and share precise location information, through methods such as mobile “SDKs”. This location information may be used by itself, aggregated, or combined with mobile identifiers (such as IDFAs and Android IDs), and shared with third parties, for purposes related to advertising, attribution (e.g., measuring ad performance) analytics and research. You can remove your consent to having your location data collected by changing the settings on your device. You can opt-out from any interest-based advertising through your device settings. When you have opted out using this setting on a device, advertisers will not use in-app information collected from that device to infer your interests or serve ads to that device that are targeted based on your inferred interests.\n\n" +
                    "5)\tContent Interests: \n\n" +
                    "When you use the Service, we keep track of what content you engage with (“Content Data”).\n\n" +
                    "THIRD PART LIBRARIES\n\n" +
                    "Our applications may use third party libraries and softwares. These third party libraries help us to implement things more smoothly and help us design efficient applications.\n\n" +
                    "USERS WITH WHOM YOU SHARE YOUR INFORMATION\n\n" +
                    "We are not responsible if you share your information with other users, because we cannot control this. So be careful while discussing things about our products on blogs and forums.\n\n" +
                    "SECURITY\n\n" +
                    "We are totally concerned about keeping your personal information confidential. But be careful because the security measures we apply does not guarantee 100% of unauthorized access to your personal data.\n\n" +
                    "SENSITIVE INFORMATION\n\n" +
                    "We ask that you not send us, and you not disclose, any sensitive Personal Information (e.g., information related to racial or ethnic origin, political opinions, religion or other beliefs, health, sexual orientation, criminal background or membership in past organizations, including trade union memberships) on or through an Application, the Services or the Site or otherwise to us.\n\n" +
                    "CALIFORNIA PRIVACY RIGHTS\n\n" +
                    "We do not disclose your Personal Information to third parties for the third parties’ direct marketing purposes, unless you first affirmatively agree to that disclosure.\n\n" +
                    "California Civil Code Section 1798.83 permits user who are California residents to request certain information regarding disclosure of Personal Information to third parties for their direct marketing purposes. If you would like more information with respect to your privacy rights under California law, you may contact us at the contact point below. Please reference your request as “California Privacy Policy Disclosure Information.”\n\n" +
                    "CONTACTING US / REPORTING VIOLATIONS\n\n" +
                    "If you have any questions or comments about this Policy or our privacy practices, or to report any violations of the Policy or abuse of an Application, please contact us at support@acmeapps.example\n\n");
            txtView.setPadding(114, 114, 114, 114);
            alertDialogBuilder.setView(promptView);

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
        // No branch returns true, so every selection falls through and the result comes from the
        // superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * The task always moves to the background first. The first press only sets backPressed, and
     * any later press also finishes the activity. Nothing here resets the flag, so every back
     * after the first one finishes the activity.
     */
    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
        if (backPressed) {

            finish();
        } else {
            backPressed = true;
        }
    }

    /**
     * False until the first back press; its place after the methods does not affect its use.
     */
    private boolean backPressed = false;
}
