/*
 * Stand-in for the Tapsell ad SDK: no ad network can be reached here, so initialising does nothing.
 */
package ir.tapsell.sdk;

import android.content.Context;

public class Tapsell {

    public static void initialize(Context context, String appKey) {
    }
}
