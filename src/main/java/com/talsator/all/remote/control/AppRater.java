/*
 * Shows a rating dialog on app launch until the user chooses to rate. onAppLaunch counts launches
 * and records the first launch time in the "apprater" preferences, then builds the dialog via
 * showRateDialog and hands it the same editor. The rate button stores a flag that makes later
 * onAppLaunch calls return early and opens the store URL read in the constructor; the support
 * button starts an email through DontHaveIr, and the last button only closes the dialog.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * a util class to show a dialog asking the user to rate the app
 */

public class AppRater {
    private String appName;
    /**
     * Context used to build and show the dialog and to start activities; onAppLaunch reads
     * preferences through its own context parameter instead.
     */
    private Context context;
    private String playStoreUrl;

    public AppRater(Context context) {
        this.context = context;
        this.appName = context.getString(R.string.app_name);
        this.playStoreUrl = context.getString(R.string.play_store_url);

    }


    @SuppressLint({"SetTextI18n", "ResourceType"})
    private void showRateDialog(final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle(" " + appName);

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(context);
        tv.setText("اگه از برنامه " + appName + " خوشتون اومد، لطفا امتیاز مشتی بفرستید، دمتون گرم");
        tv.setPadding(70, 60, 50, 30);
        ll.addView(tv);

        Button rateButton = new Button(context);
        rateButton.setText("اره داداش رای میدم");
        rateButton.setBackgroundColor(Color.parseColor(context.getString(R.color.product2)));
        rateButton.setTextColor(Color.parseColor(context.getString(R.color.product_list_item_bg)));
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null editor the flag is not saved and the store page is not opened; the
                // dialog still closes.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // The flag is written with a synchronous commit before the store page opens,
                    // so it is stored even if the app then goes to the background.
                    editor.commit();

                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)));

                }
                dialog.dismiss();
            }
        });

        ll.addView(rateButton);

        Button supportButton = new Button(context);
        supportButton.setText("نیاز به پشتیبانی دارم");
        supportButton.setBackgroundColor(Color.parseColor(context.getString(R.color.product1)));
        supportButton.setTextColor(Color.parseColor(context.getString(R.color.product_list_item_bg)));
        supportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DontHaveIr().sendEmail("", context);
                dialog.dismiss();
            }
        });
        ll.addView(supportButton);

        Button laterButton = new Button(context);
        laterButton.setText("بعدا رای میدم");
        laterButton.setBackgroundColor(Color.parseColor(context.getString(R.color.product)));
        laterButton.setTextColor(Color.parseColor(context.getString(R.color.product_list_item_bg)));
        laterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(laterButton);

        dialog.setContentView(ll);
        dialog.show();
    }

    /**
     * Returns at once once the rate button has saved dontshowagain; otherwise it updates the
     * counters and shows the dialog.
     */
    public void onAppLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // Zero means no time stored yet. On a first launch with empty preferences, launch_count
        // becomes 1, the current time is saved as date_firstlaunch, and the dialog appears.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // launch_count is at least 1 here, so this test always passes; the inner test fails only
        // if the clock reads earlier than the stored first launch time.
        if (launch_count >= 0) {
            if (System.currentTimeMillis() >= date_firstLaunch) {
                showRateDialog(editor);
            }
        }

        // Saves the counter and first launch time now; the dialog keeps the same editor, and its
        // rate button later adds dontshowagain and commits.
        editor.apply();
    }
}
