/*
 * Base for the Robolectric TV tests. Before each test it reports Wi-Fi as connected, initialises
 * RemoteStarter, stores the loopback address as the discovery address, starts the TV and builds
 * ClientListenerService. It registers that service's binder so a bind from the app reaches this
 * same instance. The helpers open RemoteActivity, tap list rows, type PINs and poll with waitFor,
 * which idles the main looper between checks because the TV and the service's socket work run on
 * other threads. After each test the TV is stopped and the service disconnected.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.talsator.all.remote.control.R;
import com.talsator.all.remote.smarttvremotecontrol.support.remote.core.RemoteStarter;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import app.data.local.db.DatabaseHelper;
import app.remote.androidtv.client.hub.devices.model.DeviceDiscovery;
import standin.androidtv.AndroidTvStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app's Android TV screens against a stand-in TV on 127.0.0.1:6466 (pairing 6467).
 */
public abstract class TvTestSupport {
    protected Application app;
    protected AndroidTvStandIn tv;
    /**
     * Because its binder is registered for binding, the app and the tests share this one service,
     * and chooseFirstTv passes it start commands by hand.
     */
    protected ServiceController<ClientListenerService> serviceController;
    /**
     * controller and activity are set only by openHubList; currentScreen, hubs and the pairing
     * helpers need it to have run.
     */
    protected ActivityController<RemoteActivity> controller;
    protected RemoteActivity activity;

    /**
     * Subclasses return true to make the TV advertise itself when startTv starts it.
     */
    protected boolean advertise() {
        return false;
    }

    @Before
    public void startTv() throws Exception {
        app = RuntimeEnvironment.getApplication();
        setWifi(true);
        new RemoteStarter().init(app);
        // Stored with commit() before any activity is built, so the setting is in place when
        // screens first read preferences.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(DeviceDiscovery.ADDRESS_SETTING, "127.0.0.1").commit();
        tv = new AndroidTvStandIn(InetAddress.getByName("127.0.0.1"), 6466, "Stand-in TV");
        tv.start(advertise());
        serviceController = Robolectric.buildService(ClientListenerService.class).create();
        // Robolectric does not perform a real bind, so a bind for ClientListenerService is
        // answered with the binder of the service built above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(app, ClientListenerService.class),
                new ComponentName(app, ClientListenerService.class), serviceController.get().onBind(null));
    }

    @After
    public void stopTv() {
        // The null checks cover a startTv that failed before these fields were set.
        if (tv != null) {
            tv.stop();
        }
        if (serviceController != null) {
            serviceController.get().disconnect();
        }
    }

    /**
     * Sets three things together: the WifiManager enabled flag, the connection's network id (1 on,
     * -1 off), and the active network, which is a connected Wi-Fi network when on and none when
     * off.
     */
    protected void setWifi(boolean on) {
        WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(on);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setNetworkId(on ? 1 : -1);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /**
     * The row has a device name, so the hub list can show the TV without discovery finding it.
     */
    protected void saveTvInIpTable() {
        ContentValues values = new ContentValues();
        values.put("IPNAME", "127.0.0.1");
        values.put("IPDEVICE", "Stand-in TV");
        new DatabaseHelper(app).getWritableDatabase().insert("IP", null, values);
    }

    /**
     * Polls for up to 20 seconds. Before each check it idles the main looper so posted UI work
     * runs, and it sleeps 20 ms between checks so background threads can progress. On timeout it
     * fails with the given description.
     */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected void waitForMessage(String message) {
        waitFor("the TV to receive " + message, () -> tv.getReceived().contains(message));
    }

    /**
     * Idles first so pending fragment transactions are applied, then returns whatever fragment
     * sits in the container with that id, or null.
     */
    protected Fragment currentScreen() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(com.google.android.material.R.id.chip2);
    }

    protected void openHubList() {
        Intent intent = new Intent(app, RemoteActivity.class)
                .putExtra("STRING_I_NEED", "Living room").putExtra("STRING_I_NEED_FOR_DEVICES", "Android");
        controller = Robolectric.buildActivity(RemoteActivity.class, intent).setup();
        activity = controller.get();
    }

    protected ListView hubs() {
        return activity.findViewById(R.id.hubs);
    }

    /**
     * Taps the first TV and lets the started service run its start command, as Android would.
     */
    protected void chooseFirstTv() {
        waitFor("a TV in the list", () -> hubs().getAdapter().getCount() > 0);
        shadowOf(hubs()).performItemClick(0);
        // A tap only records the service start intent under Robolectric, so that intent is handed
        // to onStartCommand here to run the connect.
        Intent started = shadowOf(app).getNextStartedService();
        serviceController.get().onStartCommand(started, 0, 1);
    }

    /**
     * Types a PIN on the pairing screen; null types the one the TV shows.
     */
    protected void enterPin(String pin) {
        // Waits until the PIN field and the TV's PIN both exist, so the text is never typed before
        // the screen or the code is ready.
        waitFor("the PIN screen", () -> currentScreen() instanceof app.remote.hub.PairingFragment
                && activity.findViewById(R.id.pairing_pin) != null && tv.getPin() != null);
        ((EditText) activity.findViewById(R.id.pairing_pin)).setText(pin == null ? tv.getPin() : pin);
        activity.findViewById(R.id.pairing_ok).performClick();
    }

    /**
     * From the hub list to the remote screen, pairing with the PIN the TV shows.
     */
    protected RemoteFragment2 connectAndPair() {
        saveTvInIpTable();
        openHubList();
        chooseFirstTv();
        enterPin(null);
        // Also waits for the fragment's view, so callers can look up child views at once.
        waitFor("the remote screen", () -> currentScreen() instanceof RemoteFragment2 && currentScreen().getView() != null);
        return (RemoteFragment2) currentScreen();
    }
}
