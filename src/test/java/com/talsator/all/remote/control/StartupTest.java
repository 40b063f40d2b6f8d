/*
 * Drives app start-up under Robolectric. startApp runs the splash screen through its one-second
 * delay and builds MainActivity from the intent the splash started. The tests then check the
 * preferences written at start-up, the three-row main menu and where each row leads, and the
 * options-menu share and mail actions. The shadow's emitter flag decides what start-up stores
 * under "IrC" and "Ads", and rows inserted through DatabaseHelper set the count in the menu's
 * third row.
 */
package com.talsator.all.remote.control;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.data.local.db.DatabaseHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitterShadow.class)
public class StartupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void setIrEmitter(boolean present) {
        // The flag is static on the shadow, so it has to be set before startApp builds the splash
        // for start-up to see it.
        IrEmitterShadow.hasEmitter = present;
    }

    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Runs the splash as the launcher does and starts what it opens after its second. */
    private MainActivity startApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash background is an AnimationDrawable that is already running once setup
        // completes.
        assertTrue(((AnimationDrawable) splash.get().getWindow().getDecorView().getBackground()).isRunning());
        // Idling 1000 ms lets the splash's delayed step run; after it the splash is finishing and
        // has started MainActivity.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertTrue(splash.get().isFinishing());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static String rowText(ListView list, int position) {
        // Renders the row fresh, with no view to recycle, so the text comes straight from the
        // adapter's data.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.default_text_view))
                .getText().toString();
    }

    @Test
    public void startWithIrEmitterShowsMainMenuWithItsThreeRows() {
        setIrEmitter(true);
        MainActivity main = startApp();
        // With an emitter, start-up stores true under "IrC" and ad mode 1.
        assertTrue(prefs("IrC").getBoolean("nmmber", false));
        assertEquals(1, prefs("Ads").getInt("nmmber", 0));

        ListView list = main.findViewById(R.id.gridview);
        assertEquals(3, list.getAdapter().getCount());
        // With an empty table the third row ends in a count of (0).
        assertEquals("ریموت های ذخیره شده (0)", rowText(list, 2));
        Class<?>[] targets = {ModelsDevice.class, WifiRemoteControl.class, SavedRemoteList.class};
        for (int row = 0; row < 3; row++) {
            // Each row is tried on a fresh MainActivity because a click starts the target and
            // finishes the menu.
            MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView rows = menu.findViewById(R.id.gridview);
            rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
            assertEquals(targets[row].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertTrue(menu.isFinishing());
        }
    }

    @Test
    public void startWithoutIrEmitterStoresAdModeTwo() {
        setIrEmitter(false);
        startApp();
        // Without an emitter, start-up stores false and ad mode 2; the opposite defaults in the
        // reads show that both were written.
        assertFalse(prefs("IrC").getBoolean("nmmber", true));
        assertEquals(2, prefs("Ads").getInt("nmmber", 0));
    }

    @Test
    public void storedAdModeIsKept() {
        // A stored mode is not overwritten: 2 survives a start with an emitter, which would
        // otherwise store 1.
        prefs("Ads").edit().putInt("nmmber", 2).commit();
        setIrEmitter(true);
        startApp();
        assertTrue(prefs("IrC").getBoolean("nmmber", false));
        assertEquals(2, prefs("Ads").getInt("nmmber", 0));
    }

    @Test
    public void savedRowCountIsReadFromTheDatabase() {
        DatabaseHelper helper = new DatabaseHelper(context);
        // Both rows count toward the total whatever their names, so the third row shows (2).
        for (String name : new String[]{"Samsung TV 1", "LG - Roku"}) {
            ContentValues row = new ContentValues();
            row.put("remote_fragment", name);
            row.put("device", "TV");
            helper.getWritableDatabase().insert("fragment_menu_name", null, row);
        }
        helper.close();
        MainActivity main = startApp();
        assertEquals("ریموت های ذخیره شده (2)", rowText(main.findViewById(R.id.gridview), 2));
    }

    @Test
    public void optionsMenuSharesTheStorePageAndMailsSupport() {
        setIrEmitter(true);
        MainActivity main = startApp();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.share_us));
        // The share action starts a chooser whose wrapped intent carries the store URL as
        // EXTRA_TEXT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.play_store_url), share.getStringExtra(Intent.EXTRA_TEXT));
        main.onOptionsItemSelected(new RoboMenuItem(R.id.cotect_us));
        // The contact action wraps a mailto intent whose address is the support email string.
        Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto", mail.getScheme());
        assertEquals(main.getString(R.string.email), mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void mailToSupportOpensOneChooserOnlyWithAnEmailApp() {
        ModelsDevice noMailApp = Robolectric.buildActivity(ModelsDevice.class).setup().get();
        // With nothing registered to handle the support SENDTO intent, no activity starts and a
        // toast is shown instead.
        noMailApp.onOptionsItemSelected(new RoboMenuItem(R.id.cotect_us));
        assertNull(shadowOf(noMailApp).getNextStartedActivity());
        assertEquals("You do not have any Email Configured", ShadowToast.getTextOfLatestToast());

        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registers a handler for exactly the mailto SENDTO intent that the screens resolve.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.email), null)), mailApp);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onOptionsItemSelected(new RoboMenuItem(R.id.cotect_us));
        onlyAChooserOpened(main);
        ModelsDevice models = Robolectric.buildActivity(ModelsDevice.class).setup().get();
        models.onOptionsItemSelected(new RoboMenuItem(R.id.cotect_us));
        onlyAChooserOpened(models);
        SendDeviceModelName request = Robolectric.buildActivity(SendDeviceModelName.class).setup().get();
        request.findViewById(R.id.email).performClick();
        onlyAChooserOpened(request);
    }

    /**
     * The first intent taken must be a chooser and the second must be null, so exactly one
     * activity was started.
     */
    private static void onlyAChooserOpened(Activity screen) {
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
