package com.talsator.all.remote.romote;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.talsator.all.remote.control.R;
import com.talsator.all.remote.romote.activity.RokuMainActivity;
import com.talsator.all.remote.romote.fragment.WifiDisabledDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import roku.api.model.DeviceResponse;
import roku.standin.StandInRoku;
import tv.remote.roku.core.prefs.ConnectedDeviceStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RokuRemoteTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInRoku roku;

    @Before
    public void startRoku() throws IOException {
        // Granted at install on a device, as normal permissions are.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        // Port 0 lets the system pick a free port, which is then read back with getPort.
        roku = new StandInRoku("127.0.0.1", 0, "Den", "Roku Ultra", "YH010", "PowerOn");
        roku.start();
        choose("http://127.0.0.1:" + roku.getPort());
    }

    @After
    public void stopRoku() throws IOException {
        roku.stop();
    }

    /**
     * Stores a device with the given host as the connected one. A test can call it again after
     * setup to point the remote elsewhere.
     */
    private void choose(String host) {
        DeviceResponse device = new DeviceResponse("Den", "YH010", "PowerOn");
        device.setHost(host);
        ConnectedDeviceStore.save(context, device);
    }

    /**
     * Idles the main looper after setup so work posted during creation, such as dialogs, has run
     * before the test checks.
     */
    private RokuMainActivity openRemote(Intent intent) {
        RokuMainActivity activity = Robolectric.buildActivity(RokuMainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RokuMainActivity openRemote() {
        return openRemote(new Intent(context, RokuMainActivity.class)
                .putExtra("STRING_I_NEED", "LG - Roku").putExtra("STRING_I_NEED_FOR_DEVICES", "roku"));
    }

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
     * Waits for at least count entries and then returns the whole log, so comparing it with a list
     * also catches extra requests.
     */
    private List<String> keysReceived(int count) throws InterruptedException {
        waitFor(() -> roku.getLog().size() >= count);
        return roku.getLog();
    }

    /**
     * For example, keypresses("Up", "Up") gives ["POST /keypress/Up", "POST /keypress/Up"].
     */
    private static List<String> keypresses(String... keys) {
        String[] entries = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            entries[i] = "POST /keypress/" + keys[i];
        }
        return Arrays.asList(entries);
    }

    /**
     * Dispatches a MotionEvent at (0, 0) with zero times, enough to reach the view's touch
     * listener.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    @Test
    public void everyKeyReachesTheRokuAsItsKeypress() throws Exception {
        RokuMainActivity remote = openRemote();
        View dpad = remote.findViewById(R.id.dpad);
        View panel = remote.findViewById(R.id.accessibility_custom_action_4);
        // The d-pad starts hidden. The nav button shows it and hides the panel, and a second press
        // swaps them back.
        assertEquals(View.GONE, dpad.getVisibility());
        remote.findViewById(R.id.nav).performClick();
        assertEquals(View.VISIBLE, dpad.getVisibility());
        assertEquals(View.GONE, panel.getVisibility());

        int[] clicked = {R.id.blocking, R.id.home_button, R.id.info_button, R.id.up_button, R.id.dragEnd,
                R.id.ok_button, R.id.right_button, R.id.down_button, R.id.accessibility_action_clickable_span,
                R.id.instant_replay_button, R.id.fragment_container_view_tag, R.id.fitCenter, R.id.fwd_button};
        int[] touched = {R.id.accessibility_custom_action_26, R.id.accessibility_custom_action_22,
                R.id.accessibility_custom_action_24, R.id.accessibility_custom_action_20, R.id.accessibility_custom_action_7,
                R.id.action_container, R.id.Channel_Up, R.id.Channel_Down};
        // Each press waits for its request before the next one, so the log's order matches the
        // press order.
        int sent = 0;
        for (int id : clicked) {
            remote.findViewById(id).performClick();
            keysReceived(++sent);
        }
        for (int id : touched) {
            touch(remote.findViewById(id), MotionEvent.ACTION_DOWN);
            touch(remote.findViewById(id), MotionEvent.ACTION_UP);
            keysReceived(++sent);
        }
        // The clicked and touched ids map in order to these keys. For example, blocking gives Back
        // and dragEnd gives Left, and both ok_button and accessibility_action_clickable_span give
        // Select.
        assertEquals(keypresses("Back", "Home", "Info", "Up", "Left", "Select", "Right", "Down", "Select",
                "InstantReplay", "Rev", "Play", "Fwd",
                "Up", "Left", "Right", "Down", "VolumeUp", "VolumeDown", "ChannelUp", "ChannelDown"), roku.getLog());

        remote.findViewById(R.id.nav).performClick();
        assertEquals(View.GONE, dpad.getVisibility());
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void holdingAnArrowRepeatsIt() throws Exception {
        RokuMainActivity remote = openRemote();
        View up = remote.findViewById(R.id.up_button);
        touch(up, MotionEvent.ACTION_DOWN);
        // Holding Up for 900 ms of looper time sends it twice.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        touch(up, MotionEvent.ACTION_UP);
        assertEquals(keypresses("Up", "Up"), keysReceived(2));

        View volumeUp = remote.findViewById(R.id.accessibility_custom_action_7);
        touch(volumeUp, MotionEvent.ACTION_DOWN);
        // Holding volume up for the same 900 ms sends it three times.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        touch(volumeUp, MotionEvent.ACTION_UP);
        assertEquals(keypresses("Up", "Up", "VolumeUp", "VolumeUp", "VolumeUp"), keysReceived(5));
        // After release, further sleep and idling add nothing, so the repeat stops on ACTION_UP.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertEquals(5, roku.getLog().size());
    }

    @Test
    public void powerAsksBeforeTurningAnOnRokuOffAndTurnsAnOffOneOn() throws Exception {
        RokuMainActivity remote = openRemote();
        // With the Roku in PowerOn, the fitXY click only shows a confirmation. PowerOff is sent
        // once the positive button is pressed, and the server then reports DisplayOff.
        remote.findViewById(R.id.fitXY).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(remote.getString(R.string.power_dialog_message), shadowOf(confirm).getMessage().toString());
        assertTrue(roku.getLog().isEmpty());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(keypresses("PowerOff"), keysReceived(1));
        assertEquals("DisplayOff", roku.getPowerMode());

        // Resetting the dialog record means the null check below concerns only the second click,
        // which sends PowerOn without asking.
        ShadowAlertDialog.reset();
        remote.findViewById(R.id.fitXY).performClick();
        assertEquals(keypresses("PowerOff", "PowerOn"), keysReceived(2));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void typedTextArrivesAsLiteralKeypresses() throws Exception {
        RokuMainActivity remote = openRemote();
        remote.findViewById(R.id.keyboard_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText text = ShadowDialog.getLatestDialog().findViewById(R.id.keyboard_text);
        // Changing "h i" to "h " sends h, the space as %20, and i, then one Backspace for the
        // removed character. The send action adds Enter.
        text.setText("h i");
        text.setText("h ");
        text.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(keypresses("Lit_h", "Lit_%20", "Lit_i", "Backspace", "Enter"), keysReceived(5));
    }

    @Test
    public void withTheMenuSettingOnAShakeSendsPlay() throws Exception {
        RokuMainActivity remote = openRemote();
        SensorManager sensors = (SensorManager) remote.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // No listener is registered before the setting is turned on.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());

        RoboMenuItem setting = new RoboMenuItem(R.id.shake_to_pause_checkbox_preference);
        // Selecting the menu item stores the preference as true and registers the listener. A
        // reading with gravity only sends nothing, while the reading at (30, 12, 9.8) sends Play.
        remote.onOptionsItemSelected(setting);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(remote).getBoolean("shake_to_pause_checkbox_preference", false));
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{0f, 0f, 9.8f}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{30f, 12f, 9.8f}).build());
        assertEquals(keypresses("Play"), keysReceived(1));

        // Selecting the item again unchecks it and removes the listener.
        remote.onOptionsItemSelected(setting);
        assertFalse(setting.isChecked());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void aShakeDetectorStartedAtCreationStopsWhenTheRemoteCloses() {
        // With the preference already on at creation, the detector is registered during setup.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("shake_to_pause_checkbox_preference", true).commit();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ActivityController<RokuMainActivity> remote = Robolectric.buildActivity(RokuMainActivity.class).setup();
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // Turned off while this remote is open, e.g. from another remote screen's menu.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("shake_to_pause_checkbox_preference", false).commit();
        // Although the preference was turned off in the meantime, destroying the remote still
        // removes the listener.
        remote.pause().stop().destroy();
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void aLaunchWithoutARemoteNameLeavesLaterLaunchesWorking() {
        // A launch without STRING_I_NEED must not affect the next launch, which stays open.
        openRemote(new Intent(context, RokuMainActivity.class).putExtra("STRING_I_NEED_FOR_DEVICES", "roku"));
        assertFalse(openRemote().isFinishing());
    }

    @Test
    public void anInstallLinkAsksAndSendsTheInstallRequest() throws Exception {
        Uri link = Uri.parse("roku://app/install/12345");
        assertEquals(RokuMainActivity.class.getName(), context.getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, link), 0).activityInfo.name);
        openRemote(new Intent(Intent.ACTION_VIEW, link, context, RokuMainActivity.class));
        // The dialog names the app id. Nothing is sent until the positive button, which then posts
        // to /install/12345.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().contains("12345"));
        assertTrue(roku.getLog().isEmpty());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Collections.singletonList("POST /install/12345"), keysReceived(1));
    }

    @Test
    public void wifiOffShowsTheDialogUntilWifiIsBack() throws Exception {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi off and no active network, the remote shows a WifiDisabledDialog fragment
        // tagged with its class name.
        wifi.setWifiEnabled(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RokuMainActivity remote = openRemote();
        String tag = WifiDisabledDialog.class.getName();
        assertTrue(((WifiDisabledDialog) remote.getFragmentManager().findFragmentByTag(tag)).getDialog().isShowing());

        wifi.setWifiEnabled(true);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once Wi-Fi is back, a CONNECTIVITY_ACTION broadcast removes the fragment.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(remote.getFragmentManager().findFragmentByTag(tag));

        wifi.setWifiEnabled(false);
        // A WIFI_STATE_CHANGED broadcast with WIFI_STATE_DISABLED shows the dialog again. Its
        // positive button opens the Wi-Fi settings screen.
        context.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ((WifiDisabledDialog) remote.getFragmentManager().findFragmentByTag(tag)).getDialog();
        assertTrue(shown.isShowing());
        ((AlertDialog) shown).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(remote).getNextStartedActivity().getAction());
    }

    @Test
    public void anUnreachableRokuIsLoggedWithoutAnswerOrCrash() throws Exception {
        int closedPort;
        // Binding to port 0 and closing the socket yields a local port with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        choose("http://127.0.0.1:" + closedPort);
        RokuMainActivity remote = openRemote();
        // Both the power and Home requests fail. The failures are logged under "TAG" and
        // "CommandObservable", and no dialog appears or closes the remote.
        remote.findViewById(R.id.fitXY).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("TAG").isEmpty());
        remote.findViewById(R.id.home_button).performClick();
        waitFor(() -> !ShadowLog.getLogsForTag("CommandObservable").isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(remote.isFinishing());
    }
}
