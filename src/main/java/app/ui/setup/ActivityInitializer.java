/*
 * Finishes setting up a screen right after its layout is set: it shows the banner ad in the
 * layout's ad_view_container, as the other screens with that layout do through AdLauncher.
 */
package app.ui.setup;

import android.app.Activity;

import com.talsator.all.remote.control.AdLauncher;

public class ActivityInitializer {

    private ActivityInitializer() {
    }

    public static void initialize(Activity activity) {
        new AdLauncher(activity, activity).showBanner();
    }
}
