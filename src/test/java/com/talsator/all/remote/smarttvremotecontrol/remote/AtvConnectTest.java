/*
 * Exercises connecting the app to the Android TV served by `tv` on the loopback address, driving
 * the real RemoteActivity, its fragments and ClientListenerService under Robolectric. Each test
 * builds on the setup in TvTestSupport, seeds the IP table or opens the hub list, then taps
 * through screens and polls with waitFor until the current fragment or the service's connection
 * state matches. The tests cover PIN pairing with the right, a wrong and a cancelled PIN,
 * reconnecting to a trusted TV, disconnects in the foreground and background, launch names across
 * recreation, refresh with a saved host that never answers, and the hub list's empty and no-Wi-Fi
 * messages. Trust is observed by reading the keystore file the app writes.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.talsator.all.remote.control.R;
import com.talsator.all.remote.control.SavedRemoteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;
import java.util.Collections;

import app.data.local.db.DatabaseHelper;
import app.remote.hub.HubListFragment;
import app.remote.hub.PairingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AtvConnectTest extends TvTestSupport {

    /**
     * Returns true when the app's keystore file holds at least one alias starting with
     * "anymote-server-", which the tests take as the sign that a TV certificate has been trusted.
     * Loading throws if the file is missing, so the false result expected before pairing also
     * requires the file to exist by then.
     */
    private boolean trustsATv() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try (FileInputStream in = app.openFileInput("ipremote.keystore")) {
            keyStore.load(in, "1234567890".toCharArray());
        }
        for (String alias : Collections.list(keyStore.aliases())) {
            if (alias.startsWith("anymote-server-")) {
                return true;
            }
        }
        return false;
    }

    /**
     * This is the same instance the app binds to, because startTv registers its binder, so its
     * connection state matches what the screens act on.
     */
    private ClientListenerService service() {
        return serviceController.get();
    }

    @Test
    public void untrustedTvAsksForThePinAndItsPinPairsAndConnects() throws Exception {
        saveTvInIpTable();
        openHubList();
        chooseFirstTv();
        // The chosen device is stored in ConnectionProvider as soon as the row is tapped, before
        // pairing, and its address is the loopback host written by saveTvInIpTable.
        assertEquals("127.0.0.1", ConnectionProvider.getDevice(app).getAddress().getHostAddress());
        waitFor("the PIN screen", () -> currentScreen() instanceof PairingFragment);
        // While the PIN is awaited the service reports CONNECTING rather than CONNECTED, and no TV
        // alias is in the keystore yet.
        assertEquals(ClientListenerService.ConnectionState.CONNECTING, service().getConnectionState());
        assertFalse(trustsATv());

        enterPin(null);
        waitFor("the remote screen", () -> currentScreen() instanceof RemoteFragment2);
        assertEquals(ClientListenerService.ConnectionState.CONNECTED, service().getConnectionState());
        // A correct PIN stores the TV's certificate, so trustsATv changes from false to true.
        assertTrue(trustsATv());

        // The first connection saves the remote; the saved list reopens it through the Wi-Fi gate.
        Cursor rows = new DatabaseHelper(app).getReadableDatabase().rawQuery(
                "SELECT device FROM fragment_menu_name WHERE remote_fragment = ?", new String[]{"Living room"});
        // The first connection must have written a row for launch name "Living room" with device
        // type "android"; moveToFirst fails the test if it did not.
        assertTrue(rows.moveToFirst());
        assertEquals("android", rows.getString(0));
        rows.close();
        // Written before SavedRemoteList is built, so the activity sees the value during setup.
        app.getSharedPreferences("Ads", 0).edit().putInt("nmmber", 2).commit();
        SavedRemoteList saved = Robolectric.buildActivity(SavedRemoteList.class).setup().get();
        ListView list = saved.findViewById(R.id.list_product);
        // Picks the last row whose text mentions "Living room" or is empty; if none matches, row
        // stays -1 and the click below falls back to the adapter's last row.
        int row = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().contains("Living room")
                    || String.valueOf(list.getAdapter().getItem(i)).isEmpty()) {
                row = i;
            }
        }
        shadowOf(list).performItemClick(row < 0 ? list.getAdapter().getCount() - 1 : row);
        // Tapping a saved remote starts the Wi-Fi gate RemoteControlForAndroidTv, not the remote
        // screen, and carries the launch name in STRING_I_NEED.
        Intent reopened = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteControlForAndroidTv.class.getName(), reopened.getComponent().getClassName());
        assertEquals("Living room", reopened.getStringExtra("STRING_I_NEED"));
    }

    /**
     * A refused PIN must return to the hub list with the service DISCONNECTED, and a second
     * attempt must start a fresh pairing that succeeds.
     */
    @Test
    public void wrongPinIsRefusedAndPairingCanBeTriedAgain() {
        saveTvInIpTable();
        openHubList();
        chooseFirstTv();
        // Also waits for tv.getPin(), since the PIN screen can appear before the TV has produced
        // its code.
        waitFor("the PIN screen", () -> currentScreen() instanceof PairingFragment && tv.getPin() != null);
        String shown = tv.getPin();
        // Changes only the first two hex digits by adding one modulo 256 and re-formatting as two
        // upper-case digits. For example, "3CA1" becomes "3DA1" and "FFA1" becomes "00A1". The
        // rest of the PIN is kept, so only that leading byte disagrees.
        enterPin(String.format("%02X", (Integer.parseInt(shown.substring(0, 2), 16) + 1) & 0xff) + shown.substring(2));
        waitFor("the hub list", () -> currentScreen() instanceof HubListFragment);
        assertEquals(ClientListenerService.ConnectionState.DISCONNECTED, service().getConnectionState());

        chooseFirstTv();
        // Waiting for a PIN different from the first one ensures the new pairing round has begun
        // and the stale code is not typed.
        waitFor("a new PIN", () -> !shown.equals(tv.getPin()));
        enterPin(null);
        waitFor("the remote screen", () -> currentScreen() instanceof RemoteFragment2);
    }

    /**
     * First a trusted TV is reached again without a PIN; then a TV with a new certificate is
     * untrusted, pairing starts, and cancelling it leaves the service DISCONNECTED.
     */
    @Test
    public void reconnectingNeedsNoPinAndCancelPairingReturnsToTheList() {
        connectAndPair();
        String pin = tv.getPin();
        // cancelOrDisconnect returns to the hub list without waiting and clears the device held by
        // ConnectionProvider.
        activity.cancelOrDisconnect();
        assertTrue(currentScreen() instanceof HubListFragment);
        assertNull(ConnectionProvider.getDevice(app));

        chooseFirstTv();
        waitFor("the remote screen", () -> currentScreen() instanceof RemoteFragment2);
        // An unchanged PIN shows that reconnecting did not start another pairing round.
        assertEquals(pin, tv.getPin());

        // A TV that forgot the phone: its new certificate is untrusted, pairing starts, cancel leaves it.
        tv.stop();
        tv = new standin.androidtv.AndroidTvStandIn(java.net.InetAddress.getLoopbackAddress(), 6466, "Stand-in TV");
        try {
            // false means this TV is not advertised. The checked exception is rethrown as an
            // AssertionError because the test method declares none.
            tv.start(false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Stopping the old TV drops the live connection, which moves the activity to
        // ConnectionFragment; its button returns to the list before the new TV is chosen.
        waitFor("the connection screen", () -> currentScreen() instanceof ConnectionFragment);
        activity.findViewById(R.id.connection_button).performClick();
        chooseFirstTv();
        waitFor("the PIN screen", () -> currentScreen() instanceof PairingFragment && tv.getPin() != null);
        activity.findViewById(R.id.pairing_cancel).performClick();
        waitFor("the hub list", () -> currentScreen() instanceof HubListFragment);
        assertEquals(ClientListenerService.ConnectionState.DISCONNECTED, service().getConnectionState());
    }

    /**
     * When the TV drops the client during a session, ConnectionFragment shows the TV's name and a
     * cancel-labelled button; pressing it returns to the hub list at once and clears the chosen
     * device.
     */
    @Test
    public void disconnectFromTheConnectionScreenReturnsToTheList() throws Exception {
        connectAndPair();
        tv.dropClient();
        // Also waits for the fragment's view, since the name label inside it is read right after.
        waitFor("the connection screen", () -> currentScreen() instanceof ConnectionFragment
                && currentScreen().getView() != null);
        TextView name = currentScreen().getView().findViewById(com.google.android.material.R.id.checkbox);
        assertEquals("Stand-in TV", name.getText().toString());
        TextView button = activity.findViewById(R.id.connection_button);
        assertEquals(app.getString(R.string.connection_manager_action_cancel), button.getText().toString());
        button.performClick();
        assertTrue(currentScreen() instanceof HubListFragment);
        assertNull(ConnectionProvider.getDevice(app));
    }

    @Test
    public void tvDisconnectInTheBackgroundChangesNoScreen() throws Exception {
        connectAndPair();
        // Pausing and stopping the activity first puts the UI in the background, so the service
        // must go DISCONNECTED while the remote fragment stays in place.
        controller.pause().stop();
        tv.dropClient();
        waitFor("the disconnect", () -> service().getConnectionState() == ClientListenerService.ConnectionState.DISCONNECTED);
        assertTrue(currentScreen() instanceof RemoteFragment2);
    }

    @Test
    public void launchNamesSurviveRecreation() {
        openHubList();
        // After recreation the activity must still report the launch name from its intent extras.
        controller.recreate();
        assertEquals("Living room", controller.get().getFragmentName());

        Intent gate = new Intent(app, RemoteControlForAndroidTv.class).putExtra("STRING_I_NEED", "Living room");
        // The gate is recreated before the broadcast, so it must also keep its launch name across
        // recreation and forward it to the activity it starts.
        ActivityController<RemoteControlForAndroidTv> gateController =
                Robolectric.buildActivity(RemoteControlForAndroidTv.class, gate).setup().recreate();
        // Drops the starts recorded during setup, so the check below sees only what the broadcast
        // triggers.
        shadowOf(app).clearNextStartedActivities();
        gateController.get().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        waitFor("RemoteActivity", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("Living room", shadowOf(app).getNextStartedActivity().getStringExtra("STRING_I_NEED"));
    }

    @Test
    public void refreshDoesNotWaitForASavedTvThatDoesNotAnswer() throws Exception {
        saveTvInIpTable();
        openHubList();
        waitFor("the saved TV", () -> hubs().getAdapter().getCount() == 1);
        // A host whose accept queue is full: a scan of it waits out the whole connect timeout.
        InetAddress silent = InetAddress.getByName("127.0.0.66");
        try (ServerSocket full = new ServerSocket(6466, 1, silent);
             Socket first = new Socket(silent, 6466); Socket second = new Socket(silent, 6466)) {
            ContentValues values = new ContentValues();
            values.put("IPNAME", "127.0.0.66");
            // A second saved row for the silent host, with no device name, is added after the
            // first TV is already listed.
            new DatabaseHelper(app).getWritableDatabase().insert("IP", null, values);
            long start = System.currentTimeMillis();
            activity.findViewById(R.id.refresh).performClick();
            // The refresh click must return within 500 ms, so scanning saved hosts cannot block
            // the main thread. The list then settles back to a single entry, because the silent
            // host is never listed.
            assertTrue(System.currentTimeMillis() - start < 500);
            waitFor("the saved TV again", () -> hubs().getAdapter().getCount() == 1);
        }
    }

    @Test
    public void hubListShowsNoWifiAndNoTvMessages() throws Exception {
        openHubList();
        // Five seconds of main-looper time lets the scan finish without finding a TV, so the list
        // shows the empty message.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        TextView message = activity.findViewById(R.id.cos);
        assertEquals(app.getString(R.string.empty_message), message.getText().toString());

        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        // Reports a connected mobile network as the active one, which the list must treat as
        // having no Wi-Fi.
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        Thread.sleep(250); // the list ignores broadcasts within 200 ms of the last change
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.no_wifi_message), message.getText().toString());

        // With Wi-Fi disabled and no active network, the list gives way to the Wi-Fi gate and
        // passes the launch name on.
        setWifi(false);
        Thread.sleep(250); // the list ignores broadcasts within 200 ms of the last change
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent gate = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteControlForAndroidTv.class.getName(), gate.getComponent().getClassName());
        assertEquals("Living room", gate.getStringExtra("STRING_I_NEED"));
    }
}
