/*
 * Drives a paired session and asserts on the text log the TV keeps of what it received
 * (tv.getReceived). Each test first runs connectAndPair, then acts on the remote fragment's views,
 * such as buttons, the trackpad, the keyboard view the TV opens and the mic. It waits for the
 * matching log lines, so the whole path from a touch through RemoteFragment2 and the service to
 * the socket is checked. The last test only checks that the wearable listener starts
 * ClientListenerService.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.talsator.all.remote.control.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AtvSessionTest extends TvTestSupport {

    /**
     * Sets the down time and the event time to now and the meta state to 0; x and y are in pixels.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void keysConfigureAndTrackpadReachTheTv() {
        // A phone without Bluetooth.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        RemoteFragment2 remote = connectAndPair();
        View root = remote.getView();
        // The app sends configure on its own after connecting; the buttons are used only once the
        // TV's answer has made the remote active.
        waitFor("configure", () -> tv.getReceived().stream().anyMatch(m -> m.startsWith("configure ")));
        // The TV's answer to configure makes the remote active.
        waitForMessage("active true");

        View volumeUp = root.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_7);
        volumeUp.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        volumeUp.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 1, 1));
        waitForMessage("key down " + KeyEvent.KEYCODE_VOLUME_UP);
        waitForMessage("key up " + KeyEvent.KEYCODE_VOLUME_UP);
        // Pressed again soon after and held: the repeats of its last key-up stop.
        volumeUp.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        // Three seconds of looper time passes while volume up is still down, long enough for any
        // repeats to run before another key is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        View home = root.findViewById(androidx.constraintlayout.widget.R.id.dragStart);
        home.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        waitForMessage("key down " + KeyEvent.KEYCODE_HOME);
        List<String> received = tv.getReceived();
        // The last key-up of volume up must come before its last key-down, so no key-up goes out
        // while the button is held.
        assertTrue(received.lastIndexOf("key up " + KeyEvent.KEYCODE_VOLUME_UP)
                < received.lastIndexOf("key down " + KeyEvent.KEYCODE_VOLUME_UP));
        View nine = root.findViewById(androidx.transition.R.id.group_divider);
        nine.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 1));
        waitForMessage("key down " + KeyEvent.KEYCODE_9);

        root.findViewById(androidx.activity.R.id.accessibility_custom_action_15).performClick();
        TrackpadView trackpad = root.findViewById(R.id.trackpad);
        assertEquals(View.VISIBLE, trackpad.getVisibility());
        // The trackpad sends coordinates divided by screen density, so a move to pixel (30,50)
        // must appear as (30/density, 50/density), with action 2 being ACTION_MOVE.
        float density = app.getResources().getDisplayMetrics().density;
        trackpad.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
        trackpad.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 50));
        waitForMessage("motion action 2 id 0 (" + 30 / density + "," + 50 / density + ")");
    }

    @Test
    public void textInputShowsTheKeyboardAndTypedTextReachesTheTv() throws Exception {
        RemoteFragment2 remote = connectAndPair();
        tv.startTextInput("Search");
        // When the TV starts text input, the keyboard view is added as the last child of the
        // fragment's root view.
        waitFor("the keyboard view", () -> ((android.view.ViewGroup) remote.getView()).getChildAt(
                ((android.view.ViewGroup) remote.getView()).getChildCount() - 1) instanceof KeyboardInputView);
        android.view.ViewGroup root = (android.view.ViewGroup) remote.getView();
        KeyboardInputView keyboard = (KeyboardInputView) root.getChildAt(root.getChildCount() - 1);
        assertTrue(keyboard.hasFocus());
        EditorInfo attributes = new EditorInfo();
        // The hint "Search" sent by the TV must reach the EditorInfo filled in by
        // onCreateInputConnection.
        InputConnection connection = keyboard.onCreateInputConnection(attributes);
        assertEquals("Search", attributes.hintText.toString());
        connection.setComposingText("hel", 1);
        connection.commitText("hello", 1);
        connection.setSelection(2, 2);
        connection.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Each of the four edits made above must arrive as its own log line.
        waitForMessage("composing text hel 1");
        waitForMessage("commit text hello 1");
        waitForMessage("move cursor 5 2");
        waitForMessage("editor action " + EditorInfo.IME_ACTION_SEARCH);

        tv.endTextInput();
        waitFor("the keyboard to close", () -> !(root.getChildAt(root.getChildCount() - 1) instanceof KeyboardInputView));
    }

    @Test
    public void voiceSendsAudioStartDataAndStop() throws Exception {
        // The permission is granted before connecting, so the mic can record once the TV starts
        // voice.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        RemoteFragment2 remote = connectAndPair();
        SpeechOrbView mic = remote.getView().findViewById(R.id.mic_btn);
        mic.performClick();
        // A mic tap only sends a request. Audio starts after the TV answers with startVoice, and
        // the start line must carry 8000, 16 and 2.
        waitForMessage("voice request");

        tv.startVoice();
        waitForMessage("audio start 8000 16 2");
        waitFor("audio data", () -> tv.getReceived().stream().anyMatch(m -> m.startsWith("audio data ")));
        tv.stopVoice();
        waitForMessage("audio stop");
    }

    @Test
    public void wearableServiceStartsTheClientService() {
        // Only create() is run, so the client service must be started during creation.
        Robolectric.buildService(RemoteWearableListenerService.class).create();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ClientListenerService.class.getName(), started.getComponent().getClassName());
    }
}
