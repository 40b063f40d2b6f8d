/*
 * Drives the app's Wi-Fi remote screens end to end under Robolectric, against two StandInRoku
 * servers that are started before each test on a random loopback /24 and stopped after it. Helpers
 * fake a joined Wi-Fi network, build connect and disconnect broadcasts, poll the main looper until
 * a condition holds, and read or tap ListView rows through their adapters. The tests follow the
 * path from the splash screen and menus to the brand lists and search, then to JogartActivity and
 * the SmartTvList finder. They also cover storing a chosen Roku, the manual-address screen,
 * device-info parsing, and the return to JogartActivity when Wi-Fi drops.
 */
package com.talsator.all.remote.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.data.local.db.DatabaseHelper;
import com.talsator.all.remote.romote.activity.ManualConnectionActivity;
import com.talsator.all.remote.romote.activity.RokuMainActivity;
import com.talsator.all.remote.smarttvremotecontrol.remote.RemoteControlForAndroidTv;
import device.api.query.DeviceInfoQuery;
import roku.api.model.DeviceResponse;
import roku.api.parser.ResponseParser;
import roku.standin.StandInRoku;
import tv.remote.roku.core.prefs.ConnectedDeviceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * IrEmitterShadow is installed for every test so that a test can set IrEmitterShadow.hasEmitter
 * before the splash screen runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitterShadow.class)
public class WifiListsTest {
    /**
     * Broadcasts sent on this context reach the receivers that the activities under test register.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /** A loopback /24 of its own per run, so runs side by side do not share port 8060. */
    private final String network = "127." + (1 + new Random().nextInt(254)) + "." + (1 + new Random().nextInt(254)) + ".";
    private StandInRoku livingRoom;
    private StandInRoku bedroom;

    @Before
    public void startRokus() throws IOException {
        // The hosts .2 and .3 each have a server on 8060, .9 is the phone's own address, and .4
        // has no server, so the manual screen's connection to .4 fails.
        livingRoom = new StandInRoku(network + "2", 8060, "Living Room", "Roku Ultra", "YH001", "PowerOn");
        bedroom = new StandInRoku(network + "3", 8060, "Bedroom", "Roku Express", "YH002", "Ready");
        // Both servers start before each test and are stopped in the @After method, which JUnit
        // runs even when the test fails.
        livingRoom.start();
        bedroom.start();
    }

    @After
    public void stopRokus() throws IOException {
        livingRoom.stop();
        bedroom.stop();
    }

    /** The phone joins Wi-Fi "HomeNet" with an address on the stand-ins' loopback network. */
    private void joinWifi() throws IOException {
        // The address .9 puts the phone on the same /24 as both StandInRoku hosts, and the finder
        // later shows the SSID "HomeNet".
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName(network + "9"));
        shadowOf(info).setSSID("HomeNet");
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // ConnectivityManager also reports an active, connected Wi-Fi network, so checks made
        // through either service see the same state.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Builds the NETWORK_STATE_CHANGED_ACTION broadcast that the finder and JogartActivity react
     * to, with the Wi-Fi network info in EXTRA_NETWORK_INFO set to either connected or
     * disconnected.
     */
    private static Intent wifiState(boolean connected) {
        Intent intent = new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intent.putExtra(WifiManager.EXTRA_NETWORK_INFO, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        return intent;
    }

    /**
     * Each round idles the main looper before it checks, so results posted from scan or network
     * threads run first. It tries 500 rounds with a 10 ms sleep, about five seconds, and then
     * fails with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * Takes the next started intent off the activity's queue and checks its target class, so a
     * second call sees the intent after it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Builds a fresh row view from the adapter and passes the position as both the position and
     * the id, so a listener reading either one gets the same value.
     */
    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /**
     * Reads the label of a freshly built row from its default_text_view.
     */
    private static String name(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.default_text_view)).getText().toString();
    }

    /** Opens SmartTvList for the model on Wi-Fi and waits until both stand-ins are listed. */
    private ActivityController<SmartTvList> findRokus(String model) throws Exception {
        // Wi-Fi is joined before setup so the activity sees a connection on creation. The
        // broadcast after setup triggers its receiver, and the wait ends once both servers have
        // been listed.
        joinWifi();
        Intent intent = new Intent(context, SmartTvList.class).putExtra("STRING_I_NEED", model).putExtra("STRING_I_NEED_FOR_DEVICES", "roku");
        ActivityController<SmartTvList> finder = Robolectric.buildActivity(SmartTvList.class, intent).setup();
        context.sendBroadcast(wifiState(true));
        ListView list = finder.get().findViewById(R.id.list_product);
        waitFor(() -> list.getAdapter().getCount() == 2);
        return finder;
    }

    @Test
    public void wifiMenuAndBrandSearchLeadToTheRokuFinder() throws Exception {
        // The emitter flag is set before the splash screen is built.
        IrEmitterShadow.hasEmitter = false;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock by 1000 ms, after which the splash screen has started
        // MainActivity.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        Activity main = Robolectric.buildActivity(MainActivity.class, next(splash, MainActivity.class)).setup().get();
        // Grid position 1 in MainActivity opens WifiRemoteControl.
        tap(main.findViewById(R.id.gridview), 1);
        Intent wifiMenuIntent = next(main, WifiRemoteControl.class);

        Class<?>[] lists = {SmartRemoteList.class, SmartSetupBoxRemoteList.class, StreamingMediaList.class};
        // WifiRemoteControl is rebuilt for each row, because next consumes the started intent.
        // Rows 0 to 2 map in order to the three classes in lists.
        for (int row = 0; row < 3; row++) {
            Activity wifiMenu = Robolectric.buildActivity(WifiRemoteControl.class, wifiMenuIntent).setup().get();
            tap(wifiMenu.findViewById(R.id.gridview), row);
            next(wifiMenu, lists[row]);
        }

        // With no ad mode stored, a tap in each list opens its row directly.
        context.getSharedPreferences("Ads", 0).edit().clear().commit();
        // Only checks that tapping row 0 starts some activity in each list.
        for (Class<?> listClass : lists) {
            Activity list = Robolectric.buildActivity(listClass.asSubclass(Activity.class)).setup().get();
            tap(list.findViewById(R.id.list_product), 0);
            assertNotNull(shadowOf(list).getNextStartedActivity());
        }

        Activity tvList = Robolectric.buildActivity(SmartRemoteList.class).setup().get();
        ListView brands = tvList.findViewById(R.id.list_product);
        ((EditText) tvList.findViewById(R.id.etSearch)).setText("lg - r");
        // The search is polled because the filter may update the adapter later. "lg - r" leaves
        // only "LG - Roku", which matches despite the lowercase query.
        waitFor(() -> brands.getAdapter().getCount() == 1);
        assertEquals("LG - Roku", name(brands, 0));
        tap(brands, 0);
        // A Roku brand goes to JogartActivity and carries the model name and the device type
        // "roku".
        Intent jogart = next(tvList, JogartActivity.class);
        assertEquals("LG - Roku", jogart.getStringExtra("STRING_I_NEED"));
        assertEquals("roku", jogart.getStringExtra("STRING_I_NEED_FOR_DEVICES"));

        ((EditText) tvList.findViewById(R.id.etSearch)).setText("sony");
        waitFor(() -> brands.getAdapter().getCount() == 1);
        tap(brands, 0);
        // A Sony row goes to RemoteControlForAndroidTv with the device type "Android" instead.
        Intent androidTv = next(tvList, RemoteControlForAndroidTv.class);
        assertEquals("Sony TV - Android", androidTv.getStringExtra("STRING_I_NEED"));
        assertEquals("Android", androidTv.getStringExtra("STRING_I_NEED_FOR_DEVICES"));

        // No Wi-Fi yet: the screen offers the settings; once connected it opens the finder.
        ActivityController<JogartActivity> waiting = Robolectric.buildActivity(JogartActivity.class, jogart).setup();
        // Without Wi-Fi, the wifi button starts the system Wi-Fi settings screen.
        waiting.get().findViewById(R.id.wifi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(waiting.get()).getNextStartedActivity().getAction());
        // After a connected broadcast and a looper idle, JogartActivity forwards the same two
        // extras to SmartTvList.
        context.sendBroadcast(wifiState(true));
        shadowOf(Looper.getMainLooper()).idle();
        Intent finder = next(waiting.get(), SmartTvList.class);
        assertEquals("LG - Roku", finder.getStringExtra("STRING_I_NEED"));
        assertEquals("roku", finder.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
    }

    @Test
    public void menuRowsShowTheirOwnIconAndAOneLetterSavedRow() {
        // The first entry has no drawable, the second has R.drawable.ic_tv, and the third has a
        // label starting with a one-letter word.
        ArrayList<RemoteMenuEntry> entries = new ArrayList<>(Arrays.asList(new RemoteMenuEntry("Roku", JogartActivity.class),
                new RemoteMenuEntry("TV Wi-Fi", R.drawable.ic_tv, SmartRemoteList.class), new RemoteMenuEntry("A Saved", SavedRemoteList.class)));
        SearchableRemoteAdapter adapter = new SearchableRemoteAdapter(context, entries, R.layout.grade_dvd);
        ListView parent = new ListView(context);
        View row = adapter.getView(0, null, parent);
        assertEquals(View.GONE, row.findViewById(R.id.image).getVisibility());
        // The row from position 0 is passed back as convertView, so the adapter must make the
        // image visible again on a recycled view.
        assertEquals(View.VISIBLE, adapter.getView(1, row, parent).findViewById(R.id.image).getVisibility());
        // The label "A Saved" is shown exactly as given.
        assertEquals("A Saved", ((TextView) adapter.getView(2, null, parent).findViewById(R.id.default_text_view)).getText().toString());
    }

    @Test
    public void searchMatchingAOneWordBrandWithATrailingSpaceShowsIt() throws Exception {
        Activity mediaList = Robolectric.buildActivity(StreamingMediaList.class).setup().get();
        ListView brands = mediaList.findViewById(R.id.list_product);
        ((EditText) mediaList.findViewById(R.id.etSearch)).setText("i");
        // "i" leaves three rows. The third keeps its trailing space in "IRIS ", so matching does
        // not depend on trimming the displayed name.
        waitFor(() -> brands.getAdapter().getCount() == 3);
        assertEquals("IRIS ", name(brands, 2));
    }

    @Test
    public void finderListsEachRokuOnceByNameWithTheWifiName() throws Exception {
        ActivityController<SmartTvList> finder = findRokus("LG - Roku");
        ListView list = finder.get().findViewById(R.id.list_product);
        // The names are compared as a set because the two scans can answer in either order.
        assertEquals(new HashSet<>(Arrays.asList("Living Room", "Bedroom")),
                new HashSet<>(Arrays.asList(name(list, 0), name(list, 1))));
        // The network text view shows the SSID set by joinWifi.
        assertTrue(((TextView) finder.get().findViewById(R.id.wireless_nextwork_textview)).getText().toString().contains("HomeNet"));

        // The refresh button leads back to JogartActivity.
        finder.get().findViewById(R.id.refresh).performClick();
        next(finder.get(), JogartActivity.class);
    }

    @Test
    public void scansFromRepeatedConnectsListEachRokuOnceOnTheMainThread() throws Exception {
        joinWifi();
        ActivityController<SmartTvList> finder = Robolectric.buildActivity(SmartTvList.class).setup();
        for (int i = 0; i < 3; i++) {
            // The receiver is called directly three times without a broadcast. Each call can start
            // its own scan, and duplicate answers must not add rows.
            finder.get().wifiStateReceiver.onReceive(context, wifiState(true));
        }
        ListView list = finder.get().findViewById(R.id.list_product);
        // The scans answer on their own threads; the list changes only on the main thread, where it is shown.
        Thread.sleep(1000);
        // Nothing idles the main looper during the one-second sleep, so an empty list shows that
        // results are posted to the main thread and not added from the scan threads.
        assertEquals(0, list.getAdapter().getCount());
        waitFor(() -> list.getAdapter().getCount() >= 2);
        // About half a second of further idling lets late duplicate answers land. The count stays
        // at 2, so each Roku appears once.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void choosingARokuStoresItAndSavesTheRemote() throws Exception {
        ActivityController<SmartTvList> finder = findRokus("LG - Roku");
        ListView list = finder.get().findViewById(R.id.list_product);
        // The Bedroom row is found by its label because the list order varies between runs.
        int bedroomRow = name(list, 0).equals("Bedroom") ? 0 : 1;
        tap(list, bedroomRow);
        assertEquals("http://" + network + "3:8060", ConnectedDeviceStore.getHost(context));
        assertEquals("YH002", context.getSharedPreferences(ConnectedDeviceStore.PREFS, 0).getString("device_id", null));
        Intent remote = next(finder.get(), RokuMainActivity.class);
        assertEquals("LG - Roku", remote.getStringExtra("STRING_I_NEED"));

        // Opening the remote twice with the same intent still leaves exactly one
        // fragment_menu_name row for "LG - Roku", with device "roku".
        Robolectric.buildActivity(RokuMainActivity.class, remote).setup();
        Robolectric.buildActivity(RokuMainActivity.class, remote).setup();
        DatabaseHelper helper = new DatabaseHelper(context);
        try (Cursor rows = helper.getReadableDatabase().rawQuery(
                "SELECT device FROM fragment_menu_name WHERE remote_fragment = ?", new String[]{"LG - Roku"})) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("roku", rows.getString(0));
        }
        // The helper is closed so the database is not left open for later tests.
        helper.close();

        // The "nmmber" value in the "Ads" preferences is set to 2 before SavedRemoteList opens.
        // The start after the tap is then awaited with waitFor rather than checked at once.
        RuntimeEnvironment.getApplication().getSharedPreferences("Ads", 0).edit().putInt("nmmber", 2).commit();
        Activity saved = Robolectric.buildActivity(SavedRemoteList.class).setup().get();
        ListView savedList = saved.findViewById(R.id.list_product);
        int row = -1;
        // Keeps the last row whose label matches. If none matches, row stays -1.
        for (int i = 0; i < savedList.getAdapter().getCount(); i++) {
            if (name(savedList, i).equals("LG - Roku")) {
                row = i;
            }
        }
        tap(savedList, row);
        waitFor(() -> shadowOf(saved).peekNextStartedActivity() != null);
        assertEquals("LG - Roku", next(saved, SmartTvList.class).getStringExtra("STRING_I_NEED"));
    }

    @Test
    public void manualScreenConnectsToATypedAddressAndRefusesEmptyOrUnreachableOnes() throws Exception {
        Activity manual = Robolectric.buildActivity(ManualConnectionActivity.class,
                new Intent(context, ManualConnectionActivity.class).putExtra("STRING_I_NEED", "TCL TV - Roku")).setup().get();
        EditText address = manual.findViewById(R.id.ip_address_text);

        // A blank address of only spaces gets the manual_connection_empty toast.
        address.setText("  ");
        manual.findViewById(R.id.connect_button).performClick();
        assertEquals(manual.getString(R.string.manual_connection_empty), ShadowToast.getTextOfLatestToast());

        // No server listens on .4, so the screen shows the failure toast, formatted with the typed
        // address, and starts no activity.
        address.setText(network + "4");
        manual.findViewById(R.id.connect_button).performClick();
        String refused = manual.getString(R.string.manual_connection_failed, network + "4");
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(manual).getNextStartedActivity());

        // Connecting to the living room's address opens RokuMainActivity with the model and
        // "roku", and stores that host.
        address.setText(network + "2");
        manual.findViewById(R.id.connect_button).performClick();
        waitFor(() -> shadowOf(manual).peekNextStartedActivity() != null);
        Intent remote = next(manual, RokuMainActivity.class);
        assertEquals("TCL TV - Roku", remote.getStringExtra("STRING_I_NEED"));
        assertEquals("roku", remote.getStringExtra("STRING_I_NEED_FOR_DEVICES"));
        assertEquals("http://" + network + "2:8060", ConnectedDeviceStore.getHost(context));
    }

    @Test
    public void deviceInfoIsParsedAndOtherAnswersAreRefused() throws Exception {
        // Fetches and parses the living room's device info over HTTP.
        DeviceResponse device = DeviceInfoQuery.fetch("http://" + network + "2:8060");
        assertEquals("Living Room", device.getName());
        assertEquals("YH001", device.getDeviceId());
        assertEquals("PowerOn", device.getPowerMode());

        // An empty user-device-name falls back to friendly-device-name, which gives "Den" here.
        DeviceResponse unnamed = new ResponseParser().parse(new ByteArrayInputStream(
                ("<device-info><user-device-name></user-device-name><friendly-device-name>Den</friendly-device-name>"
                        + "<power-mode>DisplayOff</power-mode></device-info>").getBytes(StandardCharsets.UTF_8)));
        assertEquals("Den", unnamed.getName());
        assertEquals("DisplayOff", unnamed.getPowerMode());

        // A document that is not device-info must make parse throw IOException.
        try {
            new ResponseParser().parse(new ByteArrayInputStream("<html><body>router</body></html>".getBytes(StandardCharsets.UTF_8)));
            fail();
        } catch (IOException expected) {
        }
    }

    @Test
    public void losingWifiOnTheFinderGoesBackToTheWaitingScreen() throws Exception {
        ActivityController<SmartTvList> finder = findRokus("LG - Roku");
        // A disconnected broadcast sends the finder back to JogartActivity with its model.
        context.sendBroadcast(wifiState(false));
        shadowOf(Looper.getMainLooper()).idle();
        Intent waiting = next(finder.get(), JogartActivity.class);
        assertEquals("LG - Roku", waiting.getStringExtra("STRING_I_NEED"));
        // A recreated finder still passes its model on.
        finder.recreate();
        context.sendBroadcast(wifiState(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("LG - Roku", next(finder.get(), JogartActivity.class).getStringExtra("STRING_I_NEED"));
        // The receiver is unregistered once, as the screen leaves.
        finder.pause().stop().destroy();
    }
}
