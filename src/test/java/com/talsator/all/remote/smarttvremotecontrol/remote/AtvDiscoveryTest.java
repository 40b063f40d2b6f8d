/*
 * Runs the discovery path with the TV advertising itself, which advertise() turns on for this
 * class only. The single test goes from the Wi-Fi gate to RemoteActivity and waits for the
 * advertised TV to appear in the hub list with its name and port. It then checks the IP table row
 * the app stored for it, refreshes, and expects the same TV to be listed again from that stored
 * row.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Intent;
import android.database.Cursor;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.data.local.db.DatabaseHelper;
import app.remote.androidtv.client.hub.devices.model.DeviceInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AtvDiscoveryTest extends TvTestSupport {

    /**
     * Overrides the base default of false, so startTv passes true to tv.start.
     */
    @Override
    protected boolean advertise() {
        return true;
    }

    @Test
    public void wifiGateOpensTheHubListWhichFindsTheTvAndStoresIt() {
        Intent gate = new Intent(app, RemoteControlForAndroidTv.class)
                .putExtra("STRING_I_NEED", "Living room").putExtra("STRING_I_NEED_FOR_DEVICES", "Android");
        RemoteControlForAndroidTv gateActivity = Robolectric.buildActivity(RemoteControlForAndroidTv.class, gate).setup().get();
        // startTv has already reported Wi-Fi as connected, so this network-state broadcast lets
        // the gate go on and start RemoteActivity with the launch name.
        gateActivity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        waitFor("RemoteActivity", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Living room", next.getStringExtra("STRING_I_NEED"));

        openHubList();
        waitFor("the advertised TV", () -> hubs().getAdapter().getCount() == 1);
        DeviceInfo found = (DeviceInfo) hubs().getAdapter().getItem(0);
        assertEquals("Stand-in TV", found.getName());
        assertEquals(6466, found.getPort());
        // Exactly one row for the loopback address, with the advertised name in IPDEVICE, shows
        // the found TV was stored once.
        Cursor rows = new DatabaseHelper(app).getReadableDatabase().rawQuery(
                "SELECT IPDEVICE FROM IP WHERE IPNAME = ?", new String[]{"127.0.0.1"});
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals("Stand-in TV", rows.getString(0));
        rows.close();

        // Refresh clears the list and lists the stored TV again, from the IP table.
        activity.findViewById(com.talsator.all.remote.control.R.id.refresh).performClick();
        waitFor("the stored TV again", () -> hubs().getAdapter().getCount() == 1);
        assertTrue(hubs().getAdapter().getItem(0).toString().startsWith("Stand-in TV"));
    }
}
