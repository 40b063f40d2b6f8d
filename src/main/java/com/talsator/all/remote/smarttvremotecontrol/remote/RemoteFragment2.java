/*
 * Turns touches on a remote-control screen into calls on ClientListenerService: button touches
 * become key codes, trackpad motion becomes touch events, and an on-screen keyboard forwards typed
 * text, cursor moves and editor actions. Panel buttons switch which of
 * accessibility_custom_action_4, keypad, roundNav and the trackpad is visible, with panelState and
 * navVisible remembering the last choice of their own toggle. When the dpad or trackpad is laid
 * out, its size is sent as a screen configuration, but only after setClientService has marked one
 * as pending and only if it differs from the last one sent. clientService must be set before any
 * button, trackpad or keyboard input arrives, because every callback calls it without a null
 * check.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.talsator.all.remote.control.R;

/**
 * Remote control fragment with the DPad, trackpad and IME overlay.
 */
public class RemoteFragment2 extends Fragment {

    /**
     * Screen configuration sent to the remote device.
     */
    private class ConfigureCommand {
        /**
         * Width and height are the pixel size of whichever laid-out view called sendScreenConfig;
         * isValid requires both to be positive.
         */
        public final int width;
        public final int height;
        public final byte bitsPerPixel;
        public final byte mode;
        public final String address;

        public ConfigureCommand(int w, int h, byte bpp, byte mode,
                                String address) {
            this.width = w;
            this.height = h;
            this.bitsPerPixel = bpp;
            this.mode = mode;
            this.address = address;
        }

        /**
         * Rejects a zero or negative size or bit depth and any mode outside 0..3; sendScreenConfig
         * always builds with 32 bits and mode 3, so in practice only a view with a zero width or
         * height fails here.
         */
        public boolean isValid() {
            return width > 0 && height > 0 && bitsPerPixel > 0 && mode >= 0
                    && mode <= 3;
        }

        @Override
        public boolean equals(Object o) {
            boolean result = o instanceof ConfigureCommand && o != null;
            if (result) {
                ConfigureCommand other = (ConfigureCommand) o;
                // Every field must match; TextUtils.equals treats two null addresses as equal, so
                // a repeat layout with the same size and address counts as unchanged and is not
                // resent.
                result = other.width == width && other.height == height
                        && other.bitsPerPixel == bitsPerPixel
                        && other.mode == mode
                        && TextUtils.equals(other.address, address);
            }
            return result;
        }

        @Override
        public String toString() {
            // Formats every field, for example "[configure w 1080 h 600 p 32 m 3 " followed by the
            // address and "]" for a 1080 by 600 view.
            return String
                    .format("[configure w %d h %d p %d m %d %s]", width, height, bitsPerPixel,
                            mode, address);
        }
    }

    /**
     * The client service to send code to.
     */
    private ClientListenerService clientService;
    /**
     * Set in onCreateView and used by every panel click handler to look up views by id, so it is
     * null until the view is created.
     */
    View rootView;

    /**
     * Set by setClientService and cleared only once a configuration has actually been sent; while
     * false, sendScreenConfig ignores every layout change.
     */
    private boolean configPending = false;
    /**
     * The density scale factor of the local device, sent to the remote end.
     */
    private float density;

    /**
     * Entire DPad View.
     */
    private ViewGroup dpadView;

    /**
     * Sends its touch events to the remote device.
     */
    private TrackpadView trackpadView;

    /**
     * Supplied by showKeyboard and passed to the keyboard view's begin call; toggleKeyboard(false)
     * clears it.
     */
    private EditorInfo editorInfo;

    /**
     * The current keyboard user input processor. Typically, this is non-null
     * only while the keyboard is being displayed.
     */
    private KeyboardInputView keyboardInputView;
    /**
     * Drives the nav button: while true, a press hides the other views, shows roundNav and sets it
     * false; while false, a press brings back accessibility_custom_action_4 and sets it true.
     */
    Boolean navVisible = true;

    /**
     * Obtained at the end of onCreateView; onResume and onPause register and unregister the clip
     * listener on it, so both rely on the view having been created first.
     */
    private ClipboardManager clipboardManager;

    /**
     * Last configuration actually sent, kept so that identical layouts are not resent; onPause
     * resets it so the same size can go out again after resuming.
     */
    private ConfigureCommand lastConfig = null;

    /**
     * Flag indicating that the IME is active.
     */
    private boolean imeActive = false;

    /**
     * 0: Trackpad visible
     * 1: Trackpad hidden
     */
    private int panelState = 1;

    /**
     * Receives sound levels from setMicLevel and start and stop requests for the orb animation.
     */
    private SpeechOrbView speechOrbView;

    /**
     * bindKeyListeners sets this on every key button, but it acts only for a view with id mic_btn;
     * clicks on other buttons do nothing here.
     */
    private View.OnClickListener micClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.mic_btn) {
                handleMicClick();
            }
        }
    };

    /**
     * Repeats the key-up of the last released key; null before the first release.
     */
    private CountDownTimer keyUpRepeat;

    /**
     * Maps the touched view's id to an Android key code, then sends a key-down on ACTION_DOWN and
     * a key-up on ACTION_UP; several ids share one code, for example both down_button and
     * accessibility_custom_action_20 send KEYCODE_DPAD_DOWN.
     */
    private View.OnTouchListener keyTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int keyCode;
            switch (view.getId()) {
                case R.id.Back:
                    keyCode = KeyEvent.KEYCODE_BACK;
                    break;
                case R.id.Channel_Down:
                    keyCode = KeyEvent.KEYCODE_CHANNEL_DOWN;
                    break;
                case R.id.Channel_Up:
                    keyCode = KeyEvent.KEYCODE_CHANNEL_UP;
                    break;
                case com.google.android.material.R.id.NO_DEBUG:
                case com.pushpole.sdk.R.id.accessibility_action_clickable_span:
                case R.id.ok_button:
                    keyCode = KeyEvent.KEYCODE_DPAD_CENTER;
                    break;
                case R.id.Guide:
                    keyCode = KeyEvent.KEYCODE_GUIDE;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_1:
                    keyCode = KeyEvent.KEYCODE_INFO;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_11:
                    keyCode = KeyEvent.KEYCODE_LAST_CHANNEL;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_14:
                    keyCode = KeyEvent.KEYCODE_MENU;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_19:
                    keyCode = KeyEvent.KEYCODE_MUTE;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_20:
                case R.id.down_button:
                    keyCode = KeyEvent.KEYCODE_DPAD_DOWN;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_22:
                case com.google.android.material.R.id.dragEnd:
                    keyCode = KeyEvent.KEYCODE_DPAD_LEFT;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_24:
                case R.id.right_button:
                    keyCode = KeyEvent.KEYCODE_DPAD_RIGHT;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_26:
                case R.id.up_button:
                    keyCode = KeyEvent.KEYCODE_DPAD_UP;
                    break;
                case androidx.activity.R.id.accessibility_custom_action_28:
                    keyCode = KeyEvent.KEYCODE_MEDIA_NEXT;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_10:
                    keyCode = KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_12:
                    keyCode = KeyEvent.KEYCODE_POWER;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_18:
                    keyCode = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_23:
                    keyCode = KeyEvent.KEYCODE_MEDIA_REWIND;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_29:
                    keyCode = KeyEvent.KEYCODE_MEDIA_STOP;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_31:
                    keyCode = KeyEvent.KEYCODE_TV;
                    break;
                case androidx.media.R.id.action_container:
                    keyCode = KeyEvent.KEYCODE_VOLUME_DOWN;
                    break;
                case com.pushpole.sdk.R.id.accessibility_custom_action_7:
                    keyCode = KeyEvent.KEYCODE_VOLUME_UP;
                    break;
                case R.id.eight:
                    keyCode = KeyEvent.KEYCODE_8;
                    break;
                case androidx.transition.R.id.group_divider:
                    keyCode = KeyEvent.KEYCODE_9;
                    break;
                case androidx.databinding.ktx.R.id.dataBinding:
                    keyCode = KeyEvent.KEYCODE_MEDIA_FAST_FORWARD;
                    break;
                case R.id.five:
                    keyCode = KeyEvent.KEYCODE_5;
                    break;
                case com.pushpole.sdk.R.id.dark:
                    keyCode = KeyEvent.KEYCODE_4;
                    break;
                case androidx.constraintlayout.widget.R.id.dragStart:
                    keyCode = KeyEvent.KEYCODE_HOME;
                    break;
                case androidx.appcompat.R.id.home:
                    keyCode = KeyEvent.KEYCODE_1;
                    break;
                case R.id.seven:
                    keyCode = KeyEvent.KEYCODE_7;
                    break;
                case com.google.android.material.R.id.ignoreRequest:
                    keyCode = KeyEvent.KEYCODE_6;
                    break;
                case R.id.three:
                    keyCode = KeyEvent.KEYCODE_3;
                    break;
                case R.id.two:
                    keyCode = KeyEvent.KEYCODE_2;
                    break;
                case R.id.zero:
                    keyCode = KeyEvent.KEYCODE_0;
                    break;

                // Views without a mapping send no key and leave the event unconsumed.
                default:
                    return false;
            }

            Log.v(">>>>>click", "" + motionEvent.getAction());

            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // A new press ends the key-up repeats of the last release, so they can't release
                // the key now held.
                if (keyUpRepeat != null) {
                    keyUpRepeat.cancel();
                }
                // MotionEvent.ACTION_DOWN and KeyEvent.ACTION_DOWN are both 0, so passing the
                // touch action straight through gives sendKey a key-down.
                clientService.sendKey(keyCode, motionEvent.getAction());

                // FLAG_IGNORE_VIEW_SETTING makes the press vibrate even when the view has haptic
                // feedback turned off.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY,
                        HapticFeedbackConstants.FLAG_IGNORE_VIEW_SETTING);

            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Likewise MotionEvent.ACTION_UP and KeyEvent.ACTION_UP are both 1, so this is the
                // key-up.
                clientService.sendKey(keyCode, motionEvent.getAction());
                // After the first key-up, the timer sends the same key-up again on each tick,
                // roughly every 200 ms for 3 seconds (about 15 more sends), until the next press
                // or release ends it.
                if (keyUpRepeat != null) {
                    keyUpRepeat.cancel();
                }
                keyUpRepeat = new CountDownTimer(3000, 200) {
                    @Override
                    public void onTick(long l) {
                        clientService.sendKey(keyCode, MotionEvent.ACTION_UP);
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
            // Returning false leaves the touch unconsumed, so the view's own click handling, and
            // with it micClickListener, still runs.
            return false;
        }
    };

    /**
     * A clipboard change only refreshes the activity's options menu.
     */
    private ClipboardManager.OnPrimaryClipChangedListener clipChangeListener = new ClipboardManager.OnPrimaryClipChangedListener() {

        @Override
        public void onPrimaryClipChanged() {
            refreshOptionsMenu();
        }
    };

    /**
     * The keyboard view will be added/removed as needed, and will then call
     * into this instance to execute callbacks.
     */
    private final KeyboardInputView.KeyboardInputListener keyboardCallback = new KeyboardInputView.KeyboardInputListener() {
        // Each callback forwards straight to clientService, so keyboard input before
        // setClientService has run would reach a null service.
        @Override
        public void commitText(CharSequence text, int newCursorPosition) {
            clientService.commitText(text, newCursorPosition);
        }

        @Override
        public void setComposingText(CharSequence text, int newCursorPosition) {
            clientService.setComposingText(text, newCursorPosition);
        }

        @Override
        public boolean onKeyEvent(KeyEvent keyEvent) {
            // Back events are not sent and are left unhandled (by returning false).
            if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return false;
            }
            clientService.sendKey(keyEvent.getKeyCode(), keyEvent.getAction());
            // Every other key, down or up, is sent as-is and reported as handled so the keyboard
            // view does not act on it.
            return true;
        }

        @Override
        public void onCursorMoved(int oldPosition, int newPosition) {
            clientService.moveCursor(oldPosition, newPosition);
        }

        @Override
        public void onActionPerformed(int actionCode) {
            clientService.performAction(actionCode);
        }

        // Dismissal does no cleanup here; hiding and removing the view happen only in
        // toggleKeyboard(false).
        @Override
        public void onDismiss() {
        }
    };

    /**
     * Called from both the dpad and trackpad layout listeners, so the first valid size after
     * setClientService wins: for example a 1080 by 600 dpad sends 1080, 600 and the local density,
     * sets lastConfig and clears configPending, and a later trackpad layout is ignored until
     * setClientService runs again.
     */
    private void sendScreenConfig(int w, int h) {

        Log.v(">>>>>click", "equals");
        if (configPending) {
            // Bit depth 32 and mode 3 are fixed and the Bluetooth adapter address is read on every
            // call (none without an adapter or the right to read it), but only width, height and
            // density reach clientService.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            String address = null;
            try {
                address = adapter != null ? adapter.getAddress() : null;
            } catch (SecurityException e) {
            }
            ConfigureCommand config = new ConfigureCommand(w, h,
                    (byte) 32, (byte) 3,
                    address);
            if (!config.isValid()) {
                // Ignore invalid sizes.
                return;
            }
            // When the new configuration equals the last one, nothing is sent and configPending
            // stays set, so a later layout with a different size can still go out.
            if (lastConfig == null || !lastConfig.equals(config)) {
                configPending = false;
                clientService.sendScreenConfig(config.width, config.height,
                        density);
                lastConfig = config;
            }
        }
    }

    /**
     * Every trackpad touch is passed to clientService unchanged.
     */
    private TrackpadView.TouchListener trackpadCallback = new TrackpadView.TouchListener() {
        @Override
        public void onTouchEvent(MotionEvent e) {
            clientService.sendTouch(e);
        }
    };

    /**
     * Creates the keyboard view lazily, routes its callbacks to keyboardCallback and adds it to
     * the fragment's root view with a 1 by 1 pixel size; later calls return the same instance
     * until toggleKeyboard(false) removes it, and getView() must already exist.
     */
    private KeyboardInputView getOrCreateKeyboardView() {
        Log.v(">>>>>click", "equals");
        if (keyboardInputView == null) {
            keyboardInputView = new KeyboardInputView(getActivity());
            keyboardInputView.setInterceptor(keyboardCallback);
            ((ViewGroup) getView()).addView(keyboardInputView, 1, 1);
        }
        return keyboardInputView;
    }


    /**
     * Mode 0 shows the remote panel, mode 1 shows the trackpad.
     */
    private void updatePanelVisibility(int mode, boolean keyboardVisible) {
        // Mode 0 leaves keypad as it is, while mode 1 also hides keypad; any mode other than 0 or
        // 1 changes nothing.
        switch (mode) {
            case 0:
                rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                trackpadView.setVisibility(View.GONE);
                break;
            case 1:
                rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                rootView.findViewById(R.id.keypad).setVisibility(View.GONE);
                rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.GONE);
                trackpadView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The options menu is refreshed first, then the keyboard is either started with the current
     * editorInfo or fully torn down.
     */
    private void toggleKeyboard(boolean isEnabled) {
        imeActive = isEnabled;
        refreshOptionsMenu();

        if (imeActive) {
            // Set all required IME attributes, and create the proper view
            // (lazily).
            KeyboardInputView keyboard = getOrCreateKeyboardView();
            keyboard.begin(editorInfo);
            keyboard.show();
        } else if (keyboardInputView != null) {
            // Order matters: the view is hidden and detached from its editor before it is removed,
            // and the field is nulled so the next show builds a fresh view; with no keyboard
            // present, only imeActive and the menu change.
            keyboardInputView.hide();
            keyboardInputView.begin(null);

            editorInfo = null;
            ((ViewGroup) getView()).removeView(keyboardInputView);
            keyboardInputView = null;
        }
    }

    /**
     * Helper for adding listeners to the controller buttons.
     */
    private void bindKeyListeners(View v) {
        // Every button gets both listeners: the touch listener sends keys and the click listener
        // reacts only to mic_btn.
        v.setOnClickListener(micClickListener);
        v.setOnTouchListener(keyTouchListener);
    }

    private void handleMicClick() {
        Log.v(">>>>>click", "equals");
        // When clientService reports it is connected, voice input is requested through it;
        // otherwise only the orb animation is stopped.
        if (clientService.isConnected()) {
            toggleVoiceInput(true);
        } else {
            stopVoiceAnimation();
        }
    }

    private void refreshOptionsMenu() {
        getActivity().invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the removal in onPause, so clip changes refresh the menu only while the
        // fragment is resumed.
        clipboardManager.addPrimaryClipChangedListener(clipChangeListener);
    }

    public void setClientService(ClientListenerService service) {
        // A null service keeps the previous one, but either way a new screen configuration is
        // marked pending for the next layout change.
        if (service != null) {
            this.clientService = service;
        }
        configPending = true;
    }

    public void hideKeyboard() {
        toggleKeyboard(false);
    }

    public void setMicLevel(int level) {
        speechOrbView.setSoundLevel(level);
    }

    public void showKeyboard(EditorInfo info, boolean restarting) {
        // Stored before showing because toggleKeyboard passes editorInfo to the keyboard's begin
        // call.
        this.editorInfo = info;
        toggleKeyboard(true);
    }

    /**
     * Starts voice input on the remote device, or else starts the orb animation.
     *
     * @param start true to start voice input on the remote device
     */
    public void toggleVoiceInput(boolean start) {
        if (start) {
            clientService.startVoice();
        }
        else {
            speechOrbView.activate();
        }
    }

    /**
     * Stops the voice animation
     */
    public void stopVoiceAnimation() {
        speechOrbView.deactivate();
    }

    public void displayCompletions(CompletionInfo[] completions) {
        // Completions arriving while no keyboard view exists are dropped.
        if (keyboardInputView != null) {
            keyboardInputView.setCompletions(completions);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Read once at creation and sent with every screen configuration.
        this.density = displayMetrics.density;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Setup view
        rootView = inflater.inflate(com.google.android.material.R.layout.material_clock_period_toggle_land,
                container, false);
        // Layout changes of dpadView, like those of the trackpad further down, feed its current
        // size to sendScreenConfig.
        dpadView = rootView.findViewById(R.id.dpad);

        Log.v(">>>>>click", "equals");

        dpadView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.v(">>>>>click", "equals");
                sendScreenConfig(v.getWidth(), v.getHeight());
            }
        });

        trackpadView = rootView.findViewById(R.id.trackpad);
        trackpadView.setListener(trackpadCallback);

        // Toggles between accessibility_custom_action_4 and keypad; trackpad and roundNav are
        // hidden either way, so panelState is set to 1 in both branches.
        rootView.findViewById(R.id.DialPad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).getVisibility() == View.VISIBLE) {
                    rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.GONE);
                    rootView.findViewById(R.id.keypad).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.trackpad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                    panelState = 1;
                } else {
                    rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.keypad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.trackpad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                    panelState = 1;
                }
            }
        });

        // This toggle reads only navVisible and leaves panelState untouched, so if the trackpad
        // was showing, panelState stays 0 and the next press of accessibility_custom_action_15
        // takes its restore branch.
        rootView.findViewById(R.id.nav).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (navVisible) {
                    navVisible = false;
                    rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.GONE);
                    rootView.findViewById(R.id.trackpad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.keypad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.roundNav).setVisibility(View.VISIBLE);
                } else {
                    navVisible = true;
                    rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.trackpad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.keypad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                }
            }
        });

        // From state 0 it restores accessibility_custom_action_4 and records 1, without touching
        // keypad; otherwise it hides the other views, shows the trackpad and records 0.
        rootView.findViewById(androidx.activity.R.id.accessibility_custom_action_15).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (panelState == 0) {
                    rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                    rootView.findViewById(R.id.trackpad).setVisibility(View.GONE);
                    panelState = 1;
                } else {
                    rootView.findViewById(com.pushpole.sdk.R.id.accessibility_custom_action_4).setVisibility(View.GONE);
                    rootView.findViewById(R.id.keypad).setVisibility(View.GONE);
                    rootView.findViewById(R.id.roundNav).setVisibility(View.GONE);
                    rootView.findViewById(R.id.trackpad).setVisibility(View.VISIBLE);
                    panelState = 0;
                }
            }
        });

        trackpadView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Log.v(">>>>>click", "equals");
                sendScreenConfig(view.getWidth(), view.getHeight());
            }
        });

        // Every id here gets both listeners, so each must exist in the inflated layout; a null
        // from findViewById would make bindKeyListeners throw.
        int buttons[] = {
                com.pushpole.sdk.R.id.accessibility_custom_action_7,
                androidx.media.R.id.action_container,
                com.pushpole.sdk.R.id.accessibility_custom_action_12,
                R.id.Channel_Up,
                R.id.Channel_Down,
                androidx.activity.R.id.accessibility_custom_action_19,
                com.pushpole.sdk.R.id.accessibility_custom_action_31,
                androidx.appcompat.R.id.home,
                R.id.two,
                R.id.three,
                com.pushpole.sdk.R.id.dark,
                R.id.five,
                com.google.android.material.R.id.ignoreRequest,
                R.id.seven,
                R.id.eight,
                androidx.transition.R.id.group_divider,
                com.google.android.material.R.id.NO_DEBUG,
                R.id.zero,
                androidx.activity.R.id.accessibility_custom_action_14,
                androidx.activity.R.id.accessibility_custom_action_26,
                com.pushpole.sdk.R.id.accessibility_action_clickable_span,
                androidx.activity.R.id.accessibility_custom_action_22,
                androidx.activity.R.id.accessibility_custom_action_24,
                androidx.activity.R.id.accessibility_custom_action_20,
                R.id.Back,
                androidx.constraintlayout.widget.R.id.dragStart,
                com.pushpole.sdk.R.id.accessibility_custom_action_18,
                com.pushpole.sdk.R.id.accessibility_custom_action_23,
                com.pushpole.sdk.R.id.accessibility_custom_action_10,
                androidx.databinding.ktx.R.id.dataBinding,
                androidx.activity.R.id.accessibility_custom_action_28,
                R.id.right_button,
                R.id.up_button,
                com.google.android.material.R.id.dragEnd,
                R.id.down_button,
                R.id.ok_button,
        };
        for (int b : buttons) {
            bindKeyListeners(rootView.findViewById(b));
        }
        // The mic button is the speech orb; it only takes clicks, not key touches.
        speechOrbView = rootView.findViewById(R.id.mic_btn);
        speechOrbView.setOnClickListener(micClickListener);

        // The starting mode comes from ConnectionProvider.getInitialPanelMode, and only a result of 0
        // or 1 changes visibility.
        updatePanelVisibility(ConnectionProvider.getInitialPanelMode(getActivity()),
                false);

        // Must be set here, before onResume registers the clip listener on it.
        clipboardManager = (ClipboardManager) getActivity().getSystemService(
                Context.CLIPBOARD_SERVICE);

        return rootView;
    }

    @Override
    public void onPause() {
        // Forget the last sent configuration.
        lastConfig = null;

        // Unregisters the listener added in onResume, so clip changes no longer refresh the menu
        // while paused.
        clipboardManager.removePrimaryClipChangedListener(clipChangeListener);
        super.onPause();
    }
}
