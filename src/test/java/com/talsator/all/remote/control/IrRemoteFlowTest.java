/*
 * Runs the offline IR remote flow under Robolectric: from the start screen and category grid,
 * through the brand list and the candidate pager, to pressing keys, accepting or rejecting a
 * candidate, and falling back to the online catalogue or the no-emitter screen. The static fields
 * of IrEmitterShadow are the state the tests share. setUp clears them, each test sets hasEmitter
 * before it opens screens, and the asserts read transmitted afterwards. Helpers open an activity
 * and run its looper, take the next started intent, tap rows, and read expected frames from the
 * remote table, so the expected pulses come from the stored data rather than from literals.
 */
package com.talsator.all.remote.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.data.local.db.DatabaseHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Config registers the emitter shadow, so every ConsumerIrManager the screens get reports
 * hasEmitter and records each transmit into transmitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitterShadow.class)
public class IrRemoteFlowTest {
    /**
     * The application context, also used by the screens, gives access to preferences, resources,
     * the database and system services such as the vibrator.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before each test, so hasEmitter starts false and transmitted starts empty. Tests
        // that need an emitter set it after this.
        IrEmitterShadow.reset();
    }

    @After
    public void tearDown() {
        // SplashActivity keeps irEmitterChecked and irEmitterFound in static fields that outlive
        // the activity. Clearing them after each test keeps one test's detection result from
        // steering another test's path.
        SplashActivity.irEmitterChecked = false;
        SplashActivity.irEmitterFound = false;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() runs create, start and resume with the given intent. The 100 ms idle that
        // follows lets posted work, such as a list filling or a delayed start, run before the
        // caller asserts.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Takes the next activity started after the given one and asserts that it targets
        // expected. The intent is returned so the caller can open that screen or read its extras.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void tapRow(ListView list, int position) {
        // Builds the row view through the adapter and passes the position as the id as well.
        // performItemClick then fires the list's OnItemClickListener as a real tap would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static List<String> rows(ListView list) {
        // Reads each row's text from default_text_view in adapter order. The result can then be
        // compared with a string array or searched for a name.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.default_text_view)).getText().toString());
        }
        return names;
    }

    /** Types into the search box and waits for the filter, which runs on its own thread. */
    private static void search(RemoteList list, String text) throws InterruptedException {
        // The row count before typing is the signal: the wait below ends as soon as the filter has
        // changed the number of rows.
        ListView brands = list.findViewById(R.id.list_product);
        int before = brands.getAdapter().getCount();
        ((EditText) list.findViewById(R.id.etSearch)).setText(text);
        // Polls up to 200 times at 10 ms, about two seconds, idling the main looper so the
        // filter's result gets published. If the count never changes, for example text that keeps
        // every row, it returns after the timeout without failing.
        for (int i = 0; i < 200 && brands.getAdapter().getCount() == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    private static int position(ListView list, String name) {
        // Gives the index of the row with that exact text, or -1 when no row matches.
        return rows(list).indexOf(name);
    }

    private static LocalPowerActivity candidates(String brand, String device) {
        // Opens LocalPowerActivity with the brand in STRING_I_NEED and the category in
        // STRING_I_NEED_FOR_DEVICES, the same extras the brand list is asserted to pass.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalPowerActivity.class);
        intent.putExtra("STRING_I_NEED", brand);
        intent.putExtra("STRING_I_NEED_FOR_DEVICES", device);
        return open(LocalPowerActivity.class, intent);
    }

    /** The root view of the candidate page now shown. */
    private static View page(LocalPowerActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vpPager);
        // instantiateItem followed by finishUpdate hands back the fragment for the current
        // position and commits any transaction the adapter began. Its view then exists even though
        // the pager was never drawn.
        Object item = pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        pager.getAdapter().finishUpdate(pager);
        return ((androidx.fragment.app.Fragment) item).getView();
    }

    private String frame(String fragment, String button) {
        // Reads the stored main_frame for one candidate and key straight from the remote table.
        // The query expects such a row to exist, since moveToFirst's result is not checked.
        try (SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
             Cursor row = db.rawQuery("SELECT main_frame FROM remote WHERE fragment = ? AND button_fragment = ?", new String[]{fragment, button})) {
            row.moveToFirst();
            return row.getString(0);
        }
    }

    private static int[] parse(String frame) {
        // Turns a stored frame such as "9000, 4500, 560" into {9000, 4500, 560}. It splits only on
        // a comma followed by one space.
        return Arrays.stream(frame.split(", ")).mapToInt(Integer::parseInt).toArray();
    }

    private static int[] sent(int index) {
        // Drops the carrier frequency the shadow stored in slot 0, leaving only the pulse pattern
        // of the index-th transmission.
        int[] sent = IrEmitterShadow.transmitted.get(index);
        return Arrays.copyOfRange(sent, 1, sent.length);
    }

    @Test
    public void fromTheStartTvAndABrandOpenItsCandidates() {
        // Set before the splash screen is built, so its emitter check finds an emitter.
        IrEmitterShadow.hasEmitter = true;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 1000 ms idle lets the splash screen start MainActivity before next looks for that
        // start.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        MainActivity main = open(MainActivity.class, next(splash, MainActivity.class));
        tapRow(main.findViewById(R.id.gridview), 0);
        ModelsDevice models = open(ModelsDevice.class, next(main, ModelsDevice.class));

        GridView grid = models.findViewById(R.id.gridview);
        // ModelsDevice shows ten categories; its first cell is TV, which goes to the brand list as
        // STRING_I_NEED.
        assertEquals(10, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent toList = next(models, RemoteList.class);
        assertEquals("TV", toList.getStringExtra("STRING_I_NEED"));
        // ModelsDevice finishes itself once it hands over to the brand list.
        assertTrue(models.isFinishing());

        RemoteList list = open(RemoteList.class, toList);
        ListView brands = list.findViewById(R.id.list_product);
        // The brand rows are exactly the tv_array resource, in its order.
        assertEquals(Arrays.asList(context.getResources().getStringArray(R.array.tv_array)), rows(brands));
        // mode 1 (set by the start with an emitter): through AdLauncher, whose ad never loads
        tapRow(brands, position(brands, "Samsung"));
        Intent toCandidates = next(list, LocalPowerActivity.class);
        assertEquals("Samsung", toCandidates.getStringExtra("STRING_I_NEED"));
        assertEquals("TV", toCandidates.getStringExtra("STRING_I_NEED_FOR_DEVICES"));

        LocalPowerActivity power = open(LocalPowerActivity.class, toCandidates);
        ViewPager pager = power.findViewById(R.id.vpPager);
        // Samsung TV has two local candidates, one page each, titled by the candidate's fragment
        // name.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Samsung TV 1", pager.getAdapter().getPageTitle(0));
        assertEquals("Samsung TV 2", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void dvdRemoteEntriesOpenTheBrandsCandidatesAndTheSetTopBoxList() {
        // DvdRemote's first cell goes straight to the Samsung TV candidates, without a brand list
        // in between.
        DvdRemote home = open(DvdRemote.class, new Intent(context, DvdRemote.class));
        tapRow(home.findViewById(R.id.gridview), 0);
        ViewPager pager = open(LocalPowerActivity.class, next(home, LocalPowerActivity.class)).findViewById(R.id.vpPager);
        assertEquals("Samsung TV 1", pager.getAdapter().getPageTitle(0));

        home = open(DvdRemote.class, new Intent(context, DvdRemote.class));
        // The fourth cell of a fresh DvdRemote opens the brand list, filled from
        // Set_Top_Box_array.
        tapRow(home.findViewById(R.id.gridview), 3);
        RemoteList list = open(RemoteList.class, next(home, RemoteList.class));
        assertEquals(Arrays.asList(context.getResources().getStringArray(R.array.Set_Top_Box_array)), rows(list.findViewById(R.id.list_product)));
    }

    @Test
    public void brandTapPassesBrandAndCategoryInEveryAdModeAndSearchNarrowsByPrefix() throws InterruptedException {
        // 2: through AdGatedIntent; 0: a plain intent
        for (int mode : new int[]{2, 0}) {
            // The Ads preference key "nmmber" chooses how a brand tap is launched. commit writes
            // it synchronously, before the list is opened.
            context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit().putInt("nmmber", mode).commit();
            // An AC list, so the category extra is checked with a value other than TV.
            RemoteList list = open(RemoteList.class, new Intent(context, RemoteList.class).putExtra("STRING_I_NEED", "AC"));
            ListView brands = list.findViewById(R.id.list_product);
            tapRow(brands, position(brands, "LG"));
            Intent intent = next(list, LocalPowerActivity.class);
            assertEquals("LG", intent.getStringExtra("STRING_I_NEED"));
            assertEquals("AC", intent.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
        }

        // the category survives the activity being recreated
        ActivityController<RemoteList> controller = Robolectric.buildActivity(RemoteList.class,
                new Intent(context, RemoteList.class).putExtra("STRING_I_NEED", "TV")).setup();
        // recreate destroys the activity and builds a new one from the same intent and saved
        // state. The count below shows the TV category came back.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        ListView brands = controller.get().findViewById(R.id.list_product);
        assertEquals(context.getResources().getStringArray(R.array.tv_array).length, brands.getAdapter().getCount());
        // The filter keeps brands whose names start with the typed text, ignoring case: "s" keeps
        // three and "SA" keeps only Samsung.
        search(controller.get(), "s");
        assertEquals(Arrays.asList("Samsung", "Sony", "Sharp"), rows(brands));
        search(controller.get(), "SA");
        assertEquals(Arrays.asList("Samsung"), rows(brands));
        // A tap on the only row left must still start LocalPowerActivity with Samsung.
        tapRow(brands, 0);
        assertEquals("Samsung", next(controller.get(), LocalPowerActivity.class).getStringExtra("STRING_I_NEED"));
    }

    @Test
    public void adGatesOpenTheTargetOnceWhenTheAdFailsAndCloseTheirCountdown() {
        // A bare Activity hosts both gates, so every start checked below comes from a gate.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AdLauncher google = new AdLauncher(list);
        // showInterstitial starts each gate's ad load. Each listener is then read by reflection so
        // the test can report load failures itself.
        google.showInterstitial();
        AdGatedIntent facebook = new AdGatedIntent(list);
        facebook.showInterstitial();
        AdListener googleListener = ReflectionHelpers.getField(ReflectionHelpers.getField(google, "interstitialAd"), "adListener");
        InterstitialAdListener facebookListener = ReflectionHelpers.getField(ReflectionHelpers.getField(facebook, "interstitialAd"), "listener");
        // tapped while the ads still load: the target opens at once, and not again when the load fails
        google.launchWithAd(LocalPowerActivity.class, true, "LG", "AC");
        // The failure arrives after the target was already started and must not start it a second
        // time.
        googleListener.onAdFailedToLoad(3);
        facebook.launchWithAdWait(LocalPowerActivity.class, true, "LG", "AC");
        facebookListener.onError(null, new AdError("no fill"));
        facebook.launchWithAd(FragmentLoadTempleteActivity.class, true, "LG AC 1");
        facebookListener.onError(null, new AdError("no fill"));
        // Three launches are checked, one start each. The null at the end shows that the two load
        // errors added no further start.
        next(list, FragmentLoadTempleteActivity.class);
        next(list, LocalPowerActivity.class);
        next(list, LocalPowerActivity.class);
        assertNull(shadowOf(list).getNextStartedActivity());

        // a loaded ad: the countdown's dialog closes when the ad is shown
        ReflectionHelpers.setField(google, "interstitialAd", new InterstitialAd(list) {
            @Override
            public boolean isLoaded() {
                return true;
            }
        });
        google.launchWithAd(LocalPowerActivity.class, true, "LG", "AC");
        // Taken right after each launch, since getLatestDialog returns only the most recent
        // dialog.
        Dialog googleCountdown = ShadowDialog.getLatestDialog();
        ReflectionHelpers.setField(facebook, "interstitialAd", new com.facebook.ads.InterstitialAd(list, "") {
            @Override
            public boolean isAdLoaded() {
                return true;
            }
        });
        facebook.launchWithAdWait(LocalPowerActivity.class, true, "LG", "AC");
        Dialog facebookCountdown = ShadowDialog.getLatestDialog();
        assertTrue(googleCountdown.isShowing() && facebookCountdown.isShowing());
        // Two seconds of looper time let both countdowns run out, after which both dialogs must be
        // closed.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(googleCountdown.isShowing());
        assertFalse(facebookCountdown.isShowing());
    }

    @Test
    public void pressingPowerTransmitsTheRowAndWorkingSavesTheRemote() {
        IrEmitterShadow.hasEmitter = true;
        // Samsung TV has local rows, so the pager shows candidates instead of starting the online
        // catalogue.
        ActivityController<LocalPowerActivity> screen = Robolectric.buildActivity(LocalPowerActivity.class, new Intent(context, LocalPowerActivity.class)
                .putExtra("STRING_I_NEED", "Samsung").putExtra("STRING_I_NEED_FOR_DEVICES", "TV")).setup();
        LocalPowerActivity power = screen.get();
        View page = page(power);
        View powerKey = page.findViewById(R.id.Power);
        assertEquals(View.VISIBLE, powerKey.getVisibility());
        // One press gives exactly one transmission, at 38000 Hz, whose pattern equals the stored
        // Samsung TV 1 Power frame.
        powerKey.performClick();

        assertEquals(1, IrEmitterShadow.transmitted.size());
        assertEquals(38000, IrEmitterShadow.transmitted.get(0)[0]);
        assertArrayEquals(parse(frame("Samsung TV 1", "Power")), sent(0));
        // The shadow vibrator records the last duration: 20 ms of feedback while the Vibration
        // preference is unset.
        assertEquals(20, shadowOf(context.getSystemService(Vibrator.class)).getMilliseconds());
        // After a press, the page hides the control panel and shows the Checking panel.
        assertEquals(View.VISIBLE, page.findViewById(R.id.Checking).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.control).getVisibility());

        // checkanotherbutton shows the control panel again so another key can be tried.
        page.findViewById(R.id.checkanotherbutton).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.control).getVisibility());

        page.findViewById(R.id.working).performClick();
        Intent saved = next(power, FragmentLoadTempleteActivity.class);
        assertEquals("0", saved.getStringExtra("STRING_I_NEED"));
        // fragment_menu_name gets one row that names the candidate and its category.
        try (SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
             Cursor rows = db.rawQuery("SELECT remote_fragment, device FROM fragment_menu_name", null)) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("Samsung TV 1", rows.getString(0));
            assertEquals("TV", rows.getString(1));
        }

        // a second "working" on a stored remote replaces its row instead of adding one
        page.findViewById(R.id.working).performClick();
        try (SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
             Cursor rows = db.rawQuery("SELECT * FROM fragment_menu_name", null)) {
            assertEquals(1, rows.getCount());
        }

        // the spinner "working" leaves is gone when the user comes back, and when the screen closes
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        // Leaving the screen and coming back must close the spinner, and so must destroying the
        // screen while a second spinner is open.
        screen.pause().stop().restart().start().resume();
        assertFalse(spinner.isShowing());
        page.findViewById(R.id.working).performClick();
        spinner = ShadowDialog.getLatestDialog();
        screen.pause().stop().destroy();
        assertFalse(spinner.isShowing());
    }

    @Test
    public void volumeRepeatsWhileHeldAndVibrationCanBeOff() {
        IrEmitterShadow.hasEmitter = true;
        // Setting the Vibration checkbox to false turns feedback off, so the vibrator records 0
        // ms.
        context.getSharedPreferences("Vibration", Context.MODE_PRIVATE).edit().putBoolean("checkbox", false).commit();
        View page = page(candidates("LG", "TV"));
        // Keys other than power are found by a tag equal to the button name in the remote table.
        View volumeUp = page.findViewWithTag("Volume_Up");
        long now = SystemClock.uptimeMillis();
        // A touch-down sends at once and repeats while held. Holding for 320 ms and idling 500 ms
        // after the release leaves three transmissions in all, so the repeats stop at ACTION_UP.
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper(320, TimeUnit.MILLISECONDS);
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(now, now + 320, MotionEvent.ACTION_UP, 0, 0, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);

        assertEquals(3, IrEmitterShadow.transmitted.size());
        assertArrayEquals(parse(frame("LG TV 1", "Volume_Up")), sent(2));
        assertEquals(0, shadowOf(context.getSystemService(Vibrator.class)).getMilliseconds());

        // A key disabled while held stops repeating; once enabled again, lifting the finger releases it.
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_DOWN, 0, 0, 0));
        volumeUp.setEnabled(false);
        ShadowLooper.idleMainLooper(320, TimeUnit.MILLISECONDS);
        volumeUp.setEnabled(true);
        volumeUp.dispatchTouchEvent(MotionEvent.obtain(now, now + 1320, MotionEvent.ACTION_UP, 0, 0, 0));
        // Only the touch-down send was added: disabling the key stopped the repeats during the 320
        // ms hold.
        assertEquals(4, IrEmitterShadow.transmitted.size());
        assertFalse(volumeUp.isPressed());
    }

    @Test
    public void acCandidateBindsItsPowerKeysByName() {
        IrEmitterShadow.hasEmitter = true;
        View page = page(candidates("Samsung", "AC"));
        // AC candidates hide vpcc and use separate Power1, PowerOn1 and Power_off1 keys.
        assertEquals(View.GONE, page.findViewById(R.id.vpcc).getVisibility());
        page.findViewById(R.id.Power1).performClick();
        page.findViewById(R.id.PowerOn1).performClick();
        page.findViewById(R.id.Power_off1).performClick();
        // Each key sends the row named by its button, so Power_off1 sends the PowerOff frame.
        assertArrayEquals(parse(frame("Samsung AC 1", "Power")), sent(0));
        assertArrayEquals(parse(frame("Samsung AC 1", "PowerOn")), sent(1));
        assertArrayEquals(parse(frame("Samsung AC 1", "PowerOff")), sent(2));
    }

    @Test
    public void notWorkingMovesToTheNextCandidateThenToTheOnlineCatalogue() {
        IrEmitterShadow.hasEmitter = true;
        LocalPowerActivity power = candidates("Samsung", "TV");
        ViewPager pager = power.findViewById(R.id.vpPager);
        // Rejecting the first of two candidates moves the pager forward without starting any
        // activity.
        page(power).findViewById(R.id.notworking).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertNull(shadowOf(power).getNextStartedActivity());

        // Lets pending work from the page change run before the second page is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page(power).findViewById(R.id.notworking).performClick();
        // Rejecting the last candidate starts the online catalogue with the brand, the category
        // and STRING_I_NEED_FOR_LAST_FRAGMENT set to "0".
        Intent online = next(power, FragmentMyActivity.class);
        assertEquals("Samsung", online.getStringExtra("STRING_I_NEED"));
        assertEquals("TV", online.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
        assertEquals("0", online.getStringExtra("STRING_I_NEED_FOR_LAST_FRAGMENT"));
    }

    @Test
    public void brandWithoutLocalRowsOpensTheOnlineCatalogueAndStateSurvivesRecreation() {
        // Sony TV has no local rows, so opening its candidates starts FragmentMyActivity at once.
        LocalPowerActivity none = candidates("Sony", "TV");
        Intent online = next(none, FragmentMyActivity.class);
        assertEquals("Sony", online.getStringExtra("STRING_I_NEED"));
        assertEquals("TV", online.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
        assertEquals("0", online.getStringExtra("STRING_I_NEED_FOR_LAST_FRAGMENT"));

        ActivityController<LocalPowerActivity> controller = Robolectric.buildActivity(LocalPowerActivity.class,
                new Intent(context, LocalPowerActivity.class).putExtra("STRING_I_NEED", "LG").putExtra("STRING_I_NEED_FOR_DEVICES", "TV")).setup();
        // After recreation, the LG pages are built again and no online catalogue is started.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        ViewPager pager = controller.get().findViewById(R.id.vpPager);
        assertEquals("LG TV 1", pager.getAdapter().getPageTitle(0));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void storedMicrosecondFramesAndTheBuiltInFallbackAreSentAsMicroseconds() {
        IrEmitterShadow.hasEmitter = true;
        // Adds a Philips TV 1 with two keys: Power, with a frequency and an unevenly spaced frame,
        // and Channel_Up, with an unreadable frequency and no frame.
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("fragment", "Philips TV 1");
        row.put("button_fragment", "Power");
        row.put("device", "TV");
        row.put("brand", "Philips");
        row.put("frequency", "36000");
        // The mixed separators in "560,1690 ," must still read as five values.
        row.put("main_frame", "9000, 4500, 560,1690 , 560");
        db.insert("remote", null, row);
        row.put("button_fragment", "Channel_Up");
        row.put("frequency", "fast");
        row.putNull("main_frame");
        db.insert("remote", null, row);
        db.close();

        View page = page(candidates("Philips", "TV"));
        page.findViewById(R.id.Power).performClick();
        page.findViewWithTag("Channel_Up").performClick();

        assertEquals(36000, IrEmitterShadow.transmitted.get(0)[0]);
        // The stored values are sent as they are: 36000 Hz and the five numbers as microseconds.
        assertArrayEquals(new int[]{9000, 4500, 560, 1690, 560}, sent(0));
        // no frame stored: the built-in NEC frame (leader 9 ms / 4.5 ms) at the 38 kHz default
        assertEquals(38000, IrEmitterShadow.transmitted.get(1)[0]);
        int[] fallback = sent(1);
        // The built-in frame has 72 entries; only the first four and the last four are compared.
        assertEquals(72, fallback.length);
        assertArrayEquals(new int[]{8840, 4420, 546, 546}, Arrays.copyOf(fallback, 4));
        assertArrayEquals(new int[]{8840, 2210, 572, 99112}, Arrays.copyOfRange(fallback, 68, 72));
    }

    @Test
    public void withoutAnEmitterAPressOpensDontHaveIrAndItsThreeButtonsWork() {
        // hasEmitter stays false from setUp, so this test runs with no emitter.
        LocalPowerActivity power = candidates("Samsung", "TV");
        page(power).findViewById(R.id.Power).performClick();
        // A press with no emitter transmits nothing and starts DontHaveIr instead.
        assertTrue(IrEmitterShadow.transmitted.isEmpty());
        DontHaveIr noIr = open(DontHaveIr.class, next(power, DontHaveIr.class));

        noIr.findViewById(R.id.wifiremote).performClick();
        next(noIr, WifiRemoteControl.class);

        // Registers an app for the mailto intent so the email button has something to resolve and
        // opens a chooser.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", noIr.getString(R.string.email), null));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        ((EditText) noIr.findViewById(R.id.modelNo)).setText("X100");
        noIr.findViewById(R.id.email).performClick();
        Intent chooser = shadowOf(noIr).getNextStartedActivity();
        // The chooser's EXTRA_INTENT carries the mail intent. Its address, and its body holding
        // the typed model, are checked.
        Intent body = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(noIr.getString(R.string.email), body.getData().getSchemeSpecificPart());
        assertEquals("Device Name : " + DontHaveIr.deviceName() + "\n\nSetTop Box Model : X100", body.getStringExtra(Intent.EXTRA_TEXT));

        // The externalir button shows a dialog.
        noIr.findViewById(R.id.externalir).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void lastCandidateRejectedWithoutAnEmitterOpensDontHaveIr() {
        LocalPowerActivity power = candidates("LG", "TV");
        // With no emitter, rejecting the first LG TV candidate starts DontHaveIr.
        page(power).findViewById(R.id.notworking).performClick();
        next(power, DontHaveIr.class);
    }
}
