/*
 * Tests the saved-remote screens under Robolectric, with IrEmitterShadow standing in for the IR
 * hardware. Rows are written straight into the fragment_menu_name table through DatabaseHelper,
 * and the activities are then built from intents. Assertions read back tab titles, key tags,
 * started intents, preferences and the codes the shadow recorded. Each key press is compared with
 * storedCode, which rebuilds the expected array from the remote table, so the UI is checked
 * against the stored data. Timed flows are advanced by idling the main looper for set spans.
 */
package com.talsator.all.remote.control;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talsator.all.remote.smarttvremotecontrol.remote.RemoteControlForAndroidTv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.local.db.DatabaseHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitterShadow.class)
public class SavedRemoteTest {
    /**
     * The Robolectric application context; helpers and activities in a test share it, so rows and
     * preferences written here are what the screens read. Robolectric gives each test a fresh
     * database and preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Tests read transmitted.get(0) as their own first press, so the shadow is reset before each
     * test and the emitter is marked present; tests that need no emitter switch it off themselves.
     */
    @Before
    public void emitter() {
        IrEmitterShadow.reset();
        IrEmitterShadow.hasEmitter = true;
    }

    /**
     * Inserts a menu row directly, without going through the app's save flow; the screens show
     * these rows newest first.
     */
    private void saveMenuRow(String name, String device) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("remote_fragment", name);
        values.put("device", device);
        db.insert("fragment_menu_name", null, values);
        db.close();
    }

    private List<String> menuRows() {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        // Ordered by _id, so names come back in the order the rows were inserted, not in the
        // screens' newest-first order.
        Cursor c = db.query("fragment_menu_name", new String[]{"remote_fragment"}, null, null, null, null, "_id");
        List<String> names = new ArrayList<>();
        while (c.moveToNext()) names.add(c.getString(0));
        c.close();
        db.close();
        return names;
    }

    /** {frequency, µs...} of one stored key, as the emitter must receive it. */
    private int[] storedCode(String remote, String key) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        // The key must exist: moveToFirst is not checked, and reading from an empty cursor throws.
        Cursor c = db.query("remote", new String[]{"frequency", "main_frame"}, "fragment = ? AND button_fragment = ?", new String[]{remote, key}, null, null, null);
        c.moveToFirst();
        // main_frame holds comma-space separated integers, with the frequency in its own column;
        // frequency "38000" and main_frame "100, 200" give {38000, 100, 200}.
        String[] parts = c.getString(1).split(", ");
        int[] code = new int[parts.length + 1];
        code[0] = Integer.parseInt(c.getString(0));
        for (int i = 0; i < parts.length; i++) code[i + 1] = Integer.parseInt(parts[i]);
        c.close();
        db.close();
        return code;
    }

    private static FragmentLoadTempleteActivity savedRemotes(Intent intent) {
        // setup() runs the activity through create, start and resume, so the view pager and its
        // shown tab are built before tests inspect them.
        return Robolectric.buildActivity(FragmentLoadTempleteActivity.class, intent).setup().get();
    }

    private static List<String> tabTitles(FragmentLoadTempleteActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vpPager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) titles.add(pager.getAdapter().getPageTitle(i).toString());
        return titles;
    }

    /** The key buttons of the tab now shown. */
    private static ViewGroup shownKeys(FragmentLoadTempleteActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vpPager);
        // Gets the fragment for the current position from the adapter; its view must already
        // exist, which holds for the shown tab after setup.
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return tab.getView().findViewById(R.id.saved_keys);
    }

    private static List<String> keyNames(ViewGroup keys) {
        List<String> names = new ArrayList<>();
        // Keys are identified by their view tags, not by their visible text.
        for (int i = 0; i < keys.getChildCount(); i++) names.add((String) keys.getChildAt(i).getTag());
        return names;
    }

    private static Intent opened(android.app.Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call takes the next
        // started activity, and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void remoteSavedThroughIrFlowShowsAsTabWhoseKeysSendItsCodes() {
        // IR flow: a local Samsung TV candidate confirmed with "working"
        Intent candidates = new Intent(context, LocalPowerActivity.class)
                .putExtra("STRING_I_NEED", "Samsung").putExtra("STRING_I_NEED_FOR_DEVICES", "TV");
        LocalPowerActivity local = Robolectric.buildActivity(LocalPowerActivity.class, candidates).setup().get();
        // Clicking "working" on the first candidate fragment saves that remote and starts the
        // saved-remotes screen.
        local.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.working).performClick();
        Intent toSaved = opened(local);
        assertEquals(FragmentLoadTempleteActivity.class.getName(), toSaved.getComponent().getClassName());
        // The same "0" extra is checked on the online path below, so both paths open the screen
        // with the same request.
        assertEquals("0", toSaved.getStringExtra("STRING_I_NEED"));

        // the online path reaches the same screen: Check (4 s) -> Check1 -> saved remotes on tab "0"
        Check check = Robolectric.buildActivity(Check.class).setup().get();
        Dialog spinner = ShadowDialog.getLatestDialog();
        // 3900 ms is just under the 4 s delay, so nothing has started yet and the spinner is still
        // up; the next 200 ms cross it.
        ShadowLooper.idleMainLooper(3900, TimeUnit.MILLISECONDS);
        assertNull(opened(check));
        assertTrue(spinner.isShowing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Intent next = opened(check);
        assertEquals(Check1.class.getName(), next.getComponent().getClassName());
        assertFalse(spinner.isShowing());
        // a Check recreated before its time takes its spinner with it
        ActivityController<Check> rotated = Robolectric.buildActivity(Check.class).setup();
        Dialog before = ShadowDialog.getLatestDialog();
        // Recreating while the delay is pending must dismiss the old instance's spinner dialog.
        rotated.recreate();
        assertFalse(before.isShowing());
        // and only the new instance opens Check1 when the time is up
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS);
        // After 4100 ms exactly one Check1 is started; the null from the second call shows that
        // the destroyed instance's timer did not also fire.
        assertEquals(Check1.class.getName(), opened(rotated.get()).getComponent().getClassName());
        assertNull(opened(rotated.get()));
        // Check1 is built from the intent Check sent, as the system would deliver it.
        Check1 check1 = Robolectric.buildActivity(Check1.class, next).setup().get();
        Intent fromCheck1 = opened(check1);
        assertEquals(FragmentLoadTempleteActivity.class.getName(), fromCheck1.getComponent().getClassName());
        assertEquals("0", fromCheck1.getStringExtra("STRING_I_NEED"));

        // Built from the IR flow's intent; the row saved by the "working" click is the only one,
        // so it becomes the single tab.
        FragmentLoadTempleteActivity saved = savedRemotes(toSaved);
        assertEquals(Arrays.asList("Samsung TV 1"), tabTitles(saved));
        ViewGroup keys = shownKeys(saved);
        assertEquals(Arrays.asList("Power", "Volume_Up", "Volume_Down", "Channel_Up", "Channel_Down"), keyNames(keys));

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        keys.findViewWithTag("Channel_Up").performClick();
        // The first recorded transmission must equal the stored frequency followed by the stored
        // pattern for that key.
        assertArrayEquals(storedCode("Samsung TV 1", "Channel_Up"), IrEmitterShadow.transmitted.get(0));
        assertTrue(shadowOf(vibrator).isVibrating());

        // the review flow starts after 10 s; without Play it ends quietly
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertFalse(saved.isFinishing());

        // no emitter: the press opens DontHaveIr instead of sending
        IrEmitterShadow.hasEmitter = false;
        keys.findViewWithTag("Power").performClick();
        // The count stays at one, so the press without an emitter sent nothing.
        assertEquals(1, IrEmitterShadow.transmitted.size());
        assertEquals(DontHaveIr.class.getName(), opened(saved).getComponent().getClassName());
    }

    @Test
    public void vibrationToggleIsStoredAndSilencesKeys() {
        // One row is enough for the screen to build a tab; the "0" extra then opens it.
        saveMenuRow("LG TV 1", "TV");
        FragmentLoadTempleteActivity saved = savedRemotes(new Intent().putExtra("STRING_I_NEED", "0"));
        MenuBuilder menu = new MenuBuilder(saved);
        saved.onCreateOptionsMenu(menu);
        // No vibration preference is stored yet, so the item starts checked.
        assertTrue(menu.findItem(R.id.Vibration).isChecked());

        // Toggling writes false under "checkbox" in the "Vibration" preferences; the default of
        // true in the read proves that the value was written.
        assertTrue(saved.onOptionsItemSelected(menu.findItem(R.id.Vibration)));
        assertFalse(context.getSharedPreferences("Vibration", Context.MODE_PRIVATE).getBoolean("checkbox", true));
        // The press still transmits the stored code, but the vibrator stays off.
        shownKeys(saved).findViewWithTag("Volume_Up").performClick();
        assertArrayEquals(storedCode("LG TV 1", "Volume_Up"), IrEmitterShadow.transmitted.get(0));
        assertFalse(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        // A second toggle writes true again.
        saved.onOptionsItemSelected(menu.findItem(R.id.Vibration));
        assertTrue(context.getSharedPreferences("Vibration", Context.MODE_PRIVATE).getBoolean("checkbox", false));

        saved.onOptionsItemSelected(menu.findItem(R.id.Add_new_remote));
        assertEquals(MainActivity.class.getName(), opened(saved).getComponent().getClassName());
    }

    @Test
    public void tabsAreNewestFirstWithoutRokuAndAndroidRowsAndTheRequestedOneIsShown() {
        // Inserted oldest to newest; the two rows with device values other than TV and AC are not
        // shown as tabs.
        saveMenuRow("Samsung TV 1", "TV");
        saveMenuRow("Living room", "roku");
        saveMenuRow("Samsung AC 1", "AC");
        saveMenuRow("Sony TV - Android", "android");
        ActivityController<FragmentLoadTempleteActivity> controller = Robolectric.buildActivity(FragmentLoadTempleteActivity.class,
                new Intent().putExtra("STRING_I_NEED", "Samsung TV 1")).setup();
        FragmentLoadTempleteActivity saved = controller.get();
        assertEquals(Arrays.asList("Samsung AC 1", "Samsung TV 1"), tabTitles(saved));
        ViewPager pager = saved.findViewById(R.id.vpPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList("Power", "Volume_Up", "Volume_Down", "Channel_Up", "Channel_Down"), keyNames(shownKeys(saved)));

        // a recreated screen comes back on the tab it showed
        pager.setCurrentItem(0);
        // Saving state after switching to tab 0 and building a new activity with an empty intent
        // must restore tab 0 from the bundle.
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        FragmentLoadTempleteActivity again = Robolectric.buildActivity(FragmentLoadTempleteActivity.class, new Intent())
                .setup(state).get();
        assertEquals(0, ((ViewPager) again.findViewById(R.id.vpPager)).getCurrentItem());
        // Tab 0 is the AC row, whose key set is the three power keys.
        assertEquals(Arrays.asList("Power", "PowerOn", "PowerOff"), keyNames(shownKeys(again)));
    }

    @Test
    public void withNoSavedRemotesTheScreenOpensTheMainMenuAndCloses() {
        // With an empty table the screen starts MainActivity and finishes itself.
        FragmentLoadTempleteActivity saved = savedRemotes(new Intent());
        assertEquals(MainActivity.class.getName(), opened(saved).getComponent().getClassName());
        assertTrue(saved.isFinishing());
    }

    @Test
    public void savedListShowsRowsNewestFirstAndOpensEachByItsDevice() {
        SavedRemoteList empty = Robolectric.buildActivity(SavedRemoteList.class).setup().get();
        // With no rows, the empty-state text is visible and the add button opens the main menu.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.text).getVisibility());
        empty.findViewById(R.id.add).performClick();
        assertEquals(MainActivity.class.getName(), opened(empty).getComponent().getClassName());

        saveMenuRow("Samsung TV 1", "TV");
        saveMenuRow("Living room", "roku");
        saveMenuRow("Sony TV - Android", "android");
        // Stores ad mode 2 under the misspelled key the app reads; with it set, a tap on a row
        // opens it directly.
        RuntimeEnvironment.getApplication().getSharedPreferences("Ads", 0).edit().putInt("nmmber", 2).commit();
        SavedRemoteList list = Robolectric.buildActivity(SavedRemoteList.class).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.text).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.add).getVisibility());
        ListView rows = list.findViewById(R.id.list_product);
        // Expected newest first; each row's target follows its device value, and STRING_I_NEED
        // carries the row's name.
        String[] names = {"Sony TV - Android", "Living room", "Samsung TV 1"};
        Class<?>[] targets = {RemoteControlForAndroidTv.class, SmartTvList.class, FragmentLoadTempleteActivity.class};
        assertEquals(3, rows.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.default_text_view)).getText().toString());
            rows.performItemClick(row, i, i);
            Intent intent = opened(list);
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            assertEquals(names[i], intent.getStringExtra("STRING_I_NEED"));
        }

        // with no ad mode stored a tap opens the row directly
        RuntimeEnvironment.getApplication().getSharedPreferences("Ads", 0).edit().clear().commit();
        SavedRemoteList noMode = Robolectric.buildActivity(SavedRemoteList.class).setup().get();
        ListView plain = noMode.findViewById(R.id.list_product);
        plain.performItemClick(plain.getAdapter().getView(2, null, plain), 2, 2);
        Intent intent = opened(noMode);
        assertEquals(FragmentLoadTempleteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Samsung TV 1", intent.getStringExtra("STRING_I_NEED"));
    }

    @Test
    public void deletingARowAsksFirstAndRemovesItOnlyWhenConfirmed() {
        saveMenuRow("Samsung TV 1", "TV");
        saveMenuRow("LG TV 1", "TV");
        SavedRemoteList list = Robolectric.buildActivity(SavedRemoteList.class).setup().get();
        ListView rows = list.findViewById(R.id.list_product);

        // Position 0 is the newest row; the negative button must leave both rows in the table and
        // in the adapter.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.Delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Samsung TV 1", "LG TV 1"), menuRows());
        assertEquals(2, rows.getAdapter().getCount());

        rows.getAdapter().getView(0, null, rows).findViewById(R.id.Delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The confirmation message names the row at that position.
        assertEquals("Are you sure you want to delete LG TV 1?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("Samsung TV 1"), menuRows());
        // The adapter count drops with the table, so confirming also refreshes the list.
        assertEquals(1, rows.getAdapter().getCount());
    }

    /**
     * Assumes the latest dialog's content root holds a group of buttons; the tests use index 1 to
     * rate, 2 for support and 3 for later.
     */
    private Button raterButton(int index) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return (Button) buttons.getChildAt(index);
    }

    @Test
    public void rateDialogButtonsRateSupportAndLater() {
        saveMenuRow("Samsung TV 1", "TV");
        // "later" closes the dialog and opens nothing
        FragmentLoadTempleteActivity first = savedRemotes(new Intent());
        // The first back press shows the rating dialog instead of leaving the screen.
        first.onBackPressed();
        Button later = raterButton(3);
        later.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(opened(first));

        // "support" opens an email to the support address
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", context.getString(R.string.email), null));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        // Registers an app for the support SENDTO intent, so the support button opens a chooser
        // that wraps it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        FragmentLoadTempleteActivity second = savedRemotes(new Intent());
        second.onBackPressed();
        raterButton(2).performClick();
        Intent chooser = opened(second);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(mail.getData(), sent.getData());

        // "rate" opens the store page and the dialog is not shown again
        FragmentLoadTempleteActivity third = savedRemotes(new Intent());
        third.onBackPressed();
        raterButton(1).performClick();
        Intent store = opened(third);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(context.getString(R.string.play_store_url), store.getDataString());
        assertTrue(context.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
        Dialog shown = ShadowDialog.getLatestDialog();
        // Because "dontshowagain" is now set, this back press shows no new dialog, and the latest
        // dialog is still the earlier one.
        FragmentLoadTempleteActivity fourth = savedRemotes(new Intent());
        fourth.onBackPressed();
        assertEquals(shown, ShadowDialog.getLatestDialog());

        // a second back leaves for the main menu
        fourth.onBackPressed();
        assertEquals(MainActivity.class.getName(), opened(fourth).getComponent().getClassName());
    }
}
