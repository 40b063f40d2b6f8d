/*
 * Initializes the Tapsell and PushPole SDKs once when the process starts, passing the application
 * context rather than an activity.
 */
package com.talsator.all.remote.control;

import android.app.Application;
import android.content.Context;

import com.pushpole.sdk.PushPole;

import ir.tapsell.sdk.Tapsell;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Context context = getApplicationContext();
        Tapsell.initialize(context, "");
        PushPole.initialize(context, true);
    }

}
