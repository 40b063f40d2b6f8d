/*
 * Stand-in for the PushPole push-notification SDK: no push service can be reached here, so
 * initialising does nothing.
 */
package com.pushpole.sdk;

import android.content.Context;

public class PushPole {

    public static void initialize(Context context, boolean showDialog) {
    }
}
