/*
 * Tests the online catalogue path. LocalPowerActivity, finding no local rows, starts
 * FragmentMyActivity, which gets a brand's candidates from a local catalogue server, shows them as
 * pager tabs, sends their frames, and on working copies their keys into the remote table. One
 * OnlineCatalogueServer is started before the first test, on the port taken from
 * firebase_database_url, and kept in a static field for the whole class; one test swaps its data
 * file and restores the default in finally. Answers are handled asynchronously, so waitFor polls a
 * condition while idling the main looper, and started drains the application's queue of started
 * activities looking for one target. Expected pulses come from sent, which multiplies catalogue
 * cycle counts by the microseconds per carrier cycle.
 */
package com.talsator.all.remote.control;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.database.server.OnlineCatalogueServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import app.data.local.db.DatabaseHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The online IR catalogue against the stand-in server, which serves the catalogue data file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitterShadow.class)
public class OnlineCatalogueTest {
    // Counts of the catalogue file: Sony TV 1 (frequency "40000") Power and Volume_Up; 40 kHz gives 25 µs a cycle.
    private static final String SONY_1_POWER = "96 24 48 24 24 24 48 24 24 24 48 24 24 24 24 24 48 24 24 24 24 24 24 24 24 1032";
    /**
     * Same form as SONY_1_POWER; sent multiplies each count by 25 to get the expected
     * microseconds.
     */
    private static final String SONY_1_VOLUME_UP = "96 24 24 24 48 24 24 24 24 24 48 24 24 24 24 24 48 24 24 24 24 24 24 24 24 1056";
    /**
     * Static so that one server outlives the test instances JUnit creates; null means it has not
     * been started yet.
     */
    private static OnlineCatalogueServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServerAndEmitter() throws Exception {
        if (server == null) {
            // The setting firebase_database_url names the port the stand-in listens on.
            int port = new URL(context.getString(R.string.firebase_database_url)).getPort();
            server = OnlineCatalogueServer.start(OnlineCatalogueServer.DEFAULT_DATA_FILE, port);
        }
        // Every test here has an emitter, so presses transmit instead of opening DontHaveIr.
        IrEmitterShadow.hasEmitter = true;
    }

    @AfterClass
    public static void stopServer() {
        // Stops the shared server after the class and clears the field, so a later run starts a
        // new one.
        server.stop();
        server = null;
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls up to 1000 times. Each round idles 10 ms of looper time and sleeps 5 ms of real
        // time so the answer can arrive, and the test fails after about five real seconds.
        for (int i = 0; i < 1000; i++) {
            if (condition.call()) {
                return;
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        fail("the online catalogue's answer was not handled in time");
    }

    /** The next started activity for target, skipping others; null when none was started. */
    private Intent started(Class<?> target) {
        Intent intent;
        // Drains the application's queue of started activities until one for target comes up.
        // Intents taken before it are discarded, so a later call cannot see them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            // Intents without a component, such as a chooser started by action, are skipped.
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(target.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** From the brand list's launch: LocalPowerActivity finds no local rows and opens the online candidates. */
    private ActivityController<FragmentMyActivity> onlineCandidates(String device, String brand) throws Exception {
        // Starts from LocalPowerActivity so that the hand-off to the online screen is the app's
        // own. The intent it starts is then used to build FragmentMyActivity.
        Intent local = new Intent(context, LocalPowerActivity.class)
                .putExtra("STRING_I_NEED", brand).putExtra("STRING_I_NEED_FOR_DEVICES", device);
        Robolectric.buildActivity(LocalPowerActivity.class, local).setup();
        Intent online = started(FragmentMyActivity.class);
        assertNotNull(online);
        return Robolectric.buildActivity(FragmentMyActivity.class, online).setup();
    }

    private static ViewPager pager(FragmentActivity activity) {
        return activity.findViewById(R.id.vpPager);
    }

    private static View page(FragmentActivity activity, int position) throws Exception {
        // Waits until the catalogue answer has filled the adapter with more than position pages.
        waitFor(() -> pager(activity).getAdapter() != null && pager(activity).getAdapter().getCount() > position);
        // Switching pages without smooth scrolling, then idling, makes the pager create the
        // fragment for that page.
        pager(activity).setCurrentItem(position, false);
        ShadowLooper.idleMainLooper();
        // The tag has the form FragmentPagerAdapter gives its fragments by default, made from the
        // pager id and the position.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpPager + ":" + position);
        return fragment.getView();
    }

    /**
     * Builds the array the shadow records: the frequency first, then each count times
     * microsecondsPerCycle. For example, "96 24" at 25 gives {frequency, 2400, 600}.
     */
    private static int[] sent(int frequency, String counts, int microsecondsPerCycle) {
        String[] parts = counts.split(" ");
        int[] expected = new int[parts.length + 1];
        expected[0] = frequency;
        for (int i = 0; i < parts.length; i++) {
            expected[i + 1] = Integer.parseInt(parts[i]) * microsecondsPerCycle;
        }
        return expected;
    }

    private static int[] lastSent() {
        // The latest transmission, with its frequency in slot 0.
        return IrEmitterShadow.transmitted.get(IrEmitterShadow.transmitted.size() - 1);
    }

    private List<String[]> rows(String sql, String... args) {
        // Runs a query and copies every column of every row as text, then closes the database
        // before returning.
        SQLiteDatabase database = new DatabaseHelper(context).getReadableDatabase();
        List<String[]> rows = new ArrayList<>();
        try (Cursor cursor = database.rawQuery(sql, args)) {
            while (cursor.moveToNext()) {
                String[] row = new String[cursor.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = cursor.getString(i);
                }
                rows.add(row);
            }
        }
        database.close();
        return rows;
    }

    @Test
    public void brandWithoutLocalRowsShowsTheOnlineCandidatesAsTabsAlsoAfterRecreation() throws Exception {
        ActivityController<FragmentMyActivity> controller = onlineCandidates("TV", "Sony");
        // Waiting for page 1 makes sure both tabs exist before their titles are read.
        page(controller.get(), 1);
        assertEquals("Sony TV 1", pager(controller.get()).getAdapter().getPageTitle(0));
        assertEquals("Sony TV 2", pager(controller.get()).getAdapter().getPageTitle(1));
        assertEquals(2, pager(controller.get()).getAdapter().getCount());

        // The brand, category and tab shown are saved and read back, so the same tabs load again.
        controller.recreate();
        // Recreation loads the candidates again, so it waits for two tabs once more. The current
        // tab must then still be the second one, which was selected before.
        waitFor(() -> pager(controller.get()).getAdapter() != null && pager(controller.get()).getAdapter().getCount() == 2);
        ShadowLooper.idleMainLooper();
        assertEquals("Sony TV 2", pager(controller.get()).getAdapter().getPageTitle(pager(controller.get()).getCurrentItem()));
    }

    @Test
    public void brandTheCatalogueLacksOpensSendDeviceModelName() throws Exception {
        // Grundig is not in the catalogue data, so the answer leads to SendDeviceModelName;
        // waitFor keeps draining until that start appears.
        onlineCandidates("TV", "Grundig");
        waitFor(() -> started(SendDeviceModelName.class) != null);
    }

    @Test
    public void candidatesLeftBeforeTheCatalogueAnswersIgnoreTheAnswer() throws Exception {
        // The activity is created and destroyed before any answer. The loop below gives the answer
        // about one second of looper time, and half a second of real time, to arrive.
        Robolectric.buildActivity(FragmentMyActivity.class, new Intent(context, FragmentMyActivity.class)
                .putExtra("STRING_I_NEED", "Grundig").putExtra("STRING_I_NEED_FOR_DEVICES", "TV")).create().destroy();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        // The late answer must start nothing.
        assertNull(started(SendDeviceModelName.class));
    }

    @Test
    public void networkOffShowsTheErrorDialogOnTheListAndOnWorking() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        FragmentMyActivity candidates = onlineCandidates("TV", "Sony").get();
        View page = page(candidates, 0);

        // A null active network makes the app's connectivity check report no network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A new candidates screen opened while offline shows the Network error alert.
        Robolectric.buildActivity(FragmentMyActivity.class, new Intent(context, FragmentMyActivity.class)
                .putExtra("STRING_I_NEED", "Sony").putExtra("STRING_I_NEED_FOR_DEVICES", "TV")).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Network error", shadowOf(dialog).getTitle().toString());

        dialog.dismiss();
        // On the page loaded before going offline, working also shows the alert and stores no menu
        // row.
        page.findViewById(R.id.power).performClick();
        page.findViewById(R.id.working).performClick();
        assertEquals("Network error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(0, rows("select * from fragment_menu_name").size());
    }

    @Test
    public void powerSendsTheCandidateAndNotWorkingMovesOnThenOpensSendDeviceModelName() throws Exception {
        FragmentMyActivity candidates = onlineCandidates("TV", "Sony").get();
        View first = page(candidates, 0);
        // working stays hidden until a key has been sent.
        assertEquals(View.GONE, first.findViewById(R.id.working).getVisibility());
        first.findViewById(R.id.power).performClick();
        // Sony TV 1 Power at 40000 Hz is 25 µs a cycle, so the first count, 96, becomes 2400.
        assertArrayEquals(sent(40000, SONY_1_POWER, 25), lastSent());
        assertEquals(View.VISIBLE, first.findViewById(R.id.working).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.notworking).getVisibility());

        // Rejecting the first of two candidates only moves the pager forward.
        first.findViewById(R.id.notworking).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, pager(candidates).getCurrentItem());
        assertNull(started(SendDeviceModelName.class));
        View last = page(candidates, 1);
        last.findViewById(R.id.power).performClick();
        // Rejecting the last candidate opens SendDeviceModelName.
        last.findViewById(R.id.notworking).performClick();
        assertNotNull(started(SendDeviceModelName.class));
    }

    @Test
    public void cyclesBecomeMicrosecondsByTheCarrierPeriodWithFallbacks() {
        String nec = "340 170 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 21 21 63 21 63 21 63 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 1560 340 85 22 3812";
        // 1000000 / 36000 is cut to 27 µs a cycle; no or unreadable frequency means 38 kHz (26 µs); no frame means the built-in one.
        Object[][] cases = {
                {"36000", "32 32 64 32", sent(36000, "32 32 64 32", 27)},
                {"", "10 20", sent(38000, "10 20", 26)},
                {"38 kHz", null, sent(38000, nec, 26)},
        };
        // Each case mounts one PowerRemoteFragment in a fresh host and checks what its power key
        // sends. For example, 32 cycles at 27 µs gives 864, and "10 20" at 26 µs gives 260 and
        // 520.
        for (Object[] test : cases) {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    PowerRemoteFragment.newInstance(0, "Philips TV 1", (String) test[0], (String) test[1], "Philips", "TV", 1)).commitNow();
            host.findViewById(R.id.power).performClick();
            assertArrayEquals((int[]) test[2], lastSent());
        }
    }

    @Test
    public void workingStoresEveryKeyAndTheSavedRemoteSendsThem() throws Exception {
        ActivityController<FragmentMyActivity> screen = onlineCandidates("TV", "Sony");
        FragmentMyActivity candidates = screen.get();
        View page = page(candidates, 0);
        // working needs a press first, since it stays hidden until then.
        page.findViewById(R.id.power).performClick();
        page.findViewById(R.id.working).performClick();

        Intent check = started(Check.class);
        assertNotNull(check);
        // the spinner "working" leaves over the list is gone when the user comes back to it
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        screen.pause().stop().restart().start().resume();
        assertFalse(spinner.isShowing());
        List<String[]> menu = rows("select remote_fragment, device from fragment_menu_name");
        assertEquals(1, menu.size());
        assertArrayEquals(new String[]{"Sony TV 1", "TV"}, menu.get(0));
        // The keys are written in the background, so this waits until all five keys of Sony TV 1
        // are in remote.
        waitFor(() -> rows("select * from remote where fragment = ?", "Sony TV 1").size() == 5);
        List<String[]> keys = rows("select button_fragment, device, brand, frequency, main_frame from remote where fragment = ? order by _id", "Sony TV 1");
        assertEquals("Power", keys.get(0)[0]);
        // Keys keep the catalogue order by _id. The frequency is stored as the text "40000" and
        // main_frame as comma-separated microseconds.
        assertArrayEquals(new String[]{"Volume_Up", "TV", "Sony", "40000"}, java.util.Arrays.copyOf(keys.get(1), 4));
        // 2400 is 96 cycles times 25 µs, and 600 is 24 cycles times 25 µs.
        assertTrue(keys.get(0)[4].startsWith("2400, 600, 1200, 600, 600, 600, 1200,"));

        // Check, after its four seconds, Check1, then the saved remotes screen on the newest one.
        ActivityController<Check> checking = Robolectric.buildActivity(Check.class, check).setup();
        // Four seconds of looper time let Check start Check1.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Intent check1 = started(Check1.class);
        Robolectric.buildActivity(Check1.class, check1).setup();
        Intent saved = started(FragmentLoadTempleteActivity.class);
        assertEquals("0", saved.getStringExtra("STRING_I_NEED"));
        FragmentLoadTempleteActivity remote = Robolectric.buildActivity(FragmentLoadTempleteActivity.class, saved).setup().get();
        // The saved remote sends Volume_Up from the stored microseconds, which equal the catalogue
        // counts times 25.
        page(remote, 0).findViewWithTag("Volume_Up").performClick();
        assertArrayEquals(sent(40000, SONY_1_VOLUME_UP, 25), lastSent());
        checking.destroy();
    }

    @Test
    public void workingSkipsKeysWhoseFrameIsUnreadableAndStoresTheRest() throws Exception {
        // A catalogue with one candidate and three keys, of which only Volume_Up has a
        // single-spaced numeric frame; the test expects the other two to be skipped.
        Path data = Files.createTempFile("catalogue", ".json");
        Files.write(data, ("{\"TV\":{\"Acme\":{\"Acme TV 1\":["
                + "{\"fragment\":\"Power\",\"frequency\":\"38000\",\"main_frame\":\"10  20\"},"
                + "{\"fragment\":\"Mute\",\"frequency\":38000,\"main_frame\":\"10 x\"},"
                + "{\"fragment\":\"Volume_Up\",\"frequency\":\"38000\",\"main_frame\":\"10 20\"}]}}}").getBytes(StandardCharsets.UTF_8));
        // The server is started again on the same port, because the app's database URL names that
        // port.
        int port = server.port();
        server.stop();
        server = OnlineCatalogueServer.start(data.toString(), port);
        try {
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                    PowerRemoteFragment.newInstance(0, "Acme TV 1", "38000", "10 20", "Acme", "TV", 1)).commitNow();
            host.findViewById(R.id.power).performClick();
            host.findViewById(R.id.working).performClick();
            // Exactly one row is stored, and it is Volume_Up.
            waitFor(() -> rows("select * from remote where fragment = ?", "Acme TV 1").size() == 1);
            assertEquals("Volume_Up", rows("select button_fragment from remote where fragment = ?", "Acme TV 1").get(0)[0]);
        } finally {
            // finally restores the default data on the same port, so later tests see the usual
            // catalogue even if this one fails.
            server.stop();
            server = OnlineCatalogueServer.start(OnlineCatalogueServer.DEFAULT_DATA_FILE, port);
        }
    }

    @Test
    public void numericFrequencyIsSentAndStoredAsText() throws Exception {
        FragmentMyActivity candidates = onlineCandidates("TV", "Sony").get();
        View page = page(candidates, 1);
        page.findViewById(R.id.power).performClick();
        // Sony TV 2 gives its frequency as a JSON number, and the transmission still uses 40000.
        assertEquals(40000, lastSent()[0]);
        page.findViewById(R.id.working).performClick();
        waitFor(() -> rows("select * from remote where fragment = ?", "Sony TV 2").size() == 5);
        // Comparing the column with the text '40000' finds it, so the number was stored as text.
        assertEquals(1, rows("select distinct frequency from remote where fragment = ? and frequency = '40000'", "Sony TV 2").size());
    }

    @Test
    public void remoteAlreadyStoredOnlyGetsItsMenuRow() throws Exception {
        View page = page(onlineCandidates("TV", "Sony").get(), 0);
        // A Sony TV 1 row inserted before working makes this remote count as already stored.
        SQLiteDatabase database = new DatabaseHelper(context).getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("fragment", "Sony TV 1");
        row.put("button_fragment", "Power");
        row.put("device", "TV");
        row.put("brand", "Sony");
        row.put("frequency", "40000");
        row.put("main_frame", "2400, 600");
        database.insert("remote", null, row);
        database.close();

        page.findViewById(R.id.power).performClick();
        page.findViewById(R.id.working).performClick();
        // Check still starts, with STRING_I_NEED set to "0".
        assertEquals("0", started(Check.class).getStringExtra("STRING_I_NEED"));
        // 100 ms lets any background writing run. Afterwards one menu row exists and remote still
        // holds only the inserted key.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, rows("select * from fragment_menu_name where remote_fragment = 'Sony TV 1'").size());
        assertEquals(1, rows("select * from remote where fragment = 'Sony TV 1'").size());
    }
}
