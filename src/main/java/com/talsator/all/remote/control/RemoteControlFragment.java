/*
 * Shows one candidate IR remote layout for a chosen device type, lets the user test its buttons,
 * and records whether it worked. newInstance packs the page arguments, onCreate reads them into fields,
 * and onCreateView inflates the layout, hides or shows controls for the device string, and calls one of
 * three setup methods. Each setup method calls loadRemoteRows to fill the shared database and
 * cursor fields, then binds an IR transmit listener for every matching row. Every database helper
 * reassigns those same two fields, so the helpers must run one after another and never overlap.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.data.local.db.DatabaseHelper;

import java.util.Objects;

public class RemoteControlFragment extends Fragment {

    /**
     * Zero-based position of this page among totalSize pages. The notworking handler compares it
     * with totalSize - 1 to detect the last page.
     */
    private int fragmentIndex = 0;

    /**
     * Stores every argument under the string key that onCreate reads back, so a renamed key must change
     * on both sides. frequencyText must be a decimal integer string, because onCreateView runs
     * Integer.parseInt on it and would throw NumberFormatException otherwise.
     */
    public static RemoteControlFragment newInstance(int position, String title, String frequencyText, String patternText, String model, String device, int totalSize) {
        RemoteControlFragment myFragment = new RemoteControlFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", position);
        args.putString("someTitle", title);
        args.putString("someFreq", frequencyText);
        args.putString("somePat", patternText);
        args.putString("someModel", model);
        args.putString("someDevice", device);
        args.putInt("someTotalSize", totalSize);
        myFragment.setArguments(args);

        return myFragment;
    }

    private String fragmentName = "";
    private String frequencyText = "";

    String model = "";
    String device="";
    int totalSize = 0;
    /**
     * Shared by all the database helpers below. Each helper overwrites database and cursor, and
     * clearPowerData closes a cursor opened by an earlier call, so the call order in the click
     * handlers matters.
     */
    SQLiteDatabase database;
    public DatabaseHelper dbHelper;
    Cursor cursor;
    /**
     * Working values for the row being bound. Each listener gets them as constructor arguments, so
     * a later row overwriting these fields does not change listeners already created.
     */
    int irFrequency;
    String mainFrame;
    View rootView;
    /**
     * The spinner that "working" leaves over this page while the saved remotes open; dismissed
     * when the page is started again or its view is destroyed.
     */
    private ProgressDialog setupDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Reads back the keys written by newInstance. Bundle gives 0 for a missing int key and
        // null for a missing string key.
        fragmentIndex = getArguments().getInt("someInt");
        fragmentName = getArguments().getString("someTitle");
        frequencyText = getArguments().getString("someFreq");
        getArguments().getString("somePat");
        model = getArguments().getString("someModel");
        device = getArguments().getString("someDevice");
        totalSize = getArguments().getInt("someTotalSize");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // fragment_newhair holds the controls for every device type; the switch below only hides
        // or shows views before binding.
        rootView = inflater.inflate(R.layout.fragment_newhair, container, false);
        final Activity activity = getActivity();

        Integer.parseInt(frequencyText);
        Log.v(">>>HDMISwitch", device + "");
        // The String switch is case-sensitive and needs exact matches. Any other device value
        // hides nothing and binds no IR buttons, which leaves only the two answer buttons active.
        // AC and HDMISwitch use their own setup methods because their rows carry different button
        // names.
        switch (device) {
            case "TV":
                setupStandardButtons();
                break;

            case "DVDPlayers":
                // Device types without channels hide the channel buttons. GONE views stay in the
                // view tree, so setupStandardButtons still binds them if rows exist; they just
                // cannot be tapped.
                rootView.findViewById(R.id.Channel_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Channel_Down).setVisibility(View.GONE);
                setupStandardButtons();
                break;
            case "BluRayPlayers":
                rootView.findViewById(R.id.Channel_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Channel_Down).setVisibility(View.GONE);
                setupStandardButtons();
                break;
            case "SoundBar":
                rootView.findViewById(R.id.Channel_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Channel_Down).setVisibility(View.GONE);
                setupStandardButtons();
                break;
            case "Projectors":
                setupStandardButtons();
                break;
            case "AVReceivers":
                rootView.findViewById(R.id.Channel_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Channel_Down).setVisibility(View.GONE);
                setupStandardButtons();
                break;
            case "Set-top-box":
                setupStandardButtons();
                break;
            case "AC":
                // AC swaps the vpcc panel for the vpac panel, whose Power1, Power_off1 and
                // PowerOn1 views setupAcButtons binds by id.
                rootView.findViewById(R.id.vpcc).setVisibility(View.GONE);
                rootView.findViewById(R.id.vpac).setVisibility(View.VISIBLE);
                setupAcButtons();
                break;
            case "HDMISwitch":
                rootView.findViewById(R.id.Channel_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Channel_Down).setVisibility(View.GONE);
                // An HDMI switch gets only input-select buttons. Power and volume controls are
                // hidden, and the four HDMI views are made visible before setupHdmiButtons binds
                // them.
                rootView.findViewById(R.id.Power1).setVisibility(View.GONE);
                rootView.findViewById(R.id.Volume_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Volume_Down).setVisibility(View.GONE);
                rootView.findViewById(R.id.HDMI1).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.HDMI2).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.HDMI3).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.HDMI4).setVisibility(View.VISIBLE);
                setupHdmiButtons();
                break;
            case "HomeTheater":
                rootView.findViewById(R.id.Channel_Up).setVisibility(View.GONE);
                rootView.findViewById(R.id.Channel_Down).setVisibility(View.GONE);
                setupStandardButtons();
                break;


        }

        // Confirm button. It stores this remote's name in fragment_menu_name, either by adding a
        // row or by replacing matching rows, records "0" in the Activity preferences, and passes
        // an intent for FragmentLoadTempleteActivity with STRING_I_NEED "0" to startActivity.
        rootView.findViewById(R.id.working).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rootView.findViewById(R.id.working).setBackgroundColor(Color.parseColor("#FF66729B"));


                // hasMenuEntry must run first. It compares names exactly and closes its own
                // database and cursor before either branch reopens them.
                boolean isExist = hasMenuEntry();
                SharedPreferences.Editor preferenceEditor = Objects.requireNonNull(getActivity()).getSharedPreferences("Activity", 0).edit();
                if (!isExist) {

                    // saveMenuEntry must come before clearPowerData. clearPowerData closes the
                    // cursor field without opening one, so it relies on the query cursor that
                    // saveMenuEntry leaves open.
                    saveMenuEntry();
                    clearPowerData();

                    preferenceEditor.putString("", "0");
                    preferenceEditor.apply();

                    Intent intent = new Intent(getActivity(), FragmentLoadTempleteActivity.class);
                    database.close();
                    cursor.close();
                    intent.putExtra("STRING_I_NEED", "0");
                    startActivity(intent);
                } else {

                    preferenceEditor.putString("", "0");
                    preferenceEditor.apply();

                    // replaceMenuEntry deletes the matching rows and inserts a fresh one, so
                    // confirming a remote that is already stored does not add a second row for it.
                    replaceMenuEntry();
                    Intent intent = new Intent(getActivity(), FragmentLoadTempleteActivity.class);
                    Toast.makeText(activity, " Already Stored In Device", Toast.LENGTH_LONG).show();
                    database.close();
                    cursor.close();
                    intent.putExtra("STRING_I_NEED", "0");
                    startActivity(intent);
                }
                // Shown on the same click, after the intent has been passed to startActivity.
                setupDialog = ProgressDialog.show(getActivity(), "", "Setting Up Your Remote...", true);

            }
        });


        // Reject button. It always calls goToNextPage(true) on the host activity, which must be a
        // LocalPowerActivity or the cast throws ClassCastException. Only on the last page does it
        // do more: with an IR emitter it opens FragmentMyActivity, and without one it opens
        // DontHaveIr.
        rootView.findViewById(R.id.notworking).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((LocalPowerActivity) activity).goToNextPage(true);

                // A null IR service fails both conditions below, so only goToNextPage runs.
                ConsumerIrManager manager = (ConsumerIrManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONSUMER_IR_SERVICE);
                // Example: with totalSize 5, fragmentIndex 4 is the last page. The field is
                // decremented to 3 and sent as "3" in STRING_I_NEED_FOR_LAST_FRAGMENT. Because the
                // field itself changes, a second tap on this page no longer counts as the last
                // page.
                if (manager != null && fragmentIndex == totalSize - 1 && manager.hasIrEmitter()) {
                    Intent intent = new Intent(getActivity(), FragmentMyActivity.class);
                    fragmentIndex = fragmentIndex - 1;
                    intent.putExtra("STRING_I_NEED", model);
                    intent.putExtra("STRING_I_NEED_FOR_DEVICES", device);
                    intent.putExtra("STRING_I_NEED_FOR_LAST_FRAGMENT", fragmentIndex + "");
                    startActivity(intent);
                } else if (manager != null && fragmentIndex == totalSize - 1 && !manager.hasIrEmitter()) {
                    Intent finishIntent = new Intent(getActivity(), DontHaveIr.class);
                    getActivity().startActivity(finishIntent);
                }
            }
        });


        return rootView;
    }


    /**
     * Binds the common remote buttons. It first wires the Checking/control toggle, then adds one
     * IR listener for each loadRemoteRows row whose button_fragment names a tagged view in the
     * layout. Rows naming tags absent from the layout are skipped, and a later row with the same
     * button name replaces the earlier listener.
     */
    public void setupStandardButtons() {

        // checkanotherbutton swaps the Checking panel for the control panel. The same wiring is
        // repeated in the HDMI and AC setup methods.
        rootView.findViewById(R.id.checkanotherbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.Checking).setVisibility(View.GONE);
                rootView.findViewById(R.id.control).setVisibility(View.VISIBLE);
            }
        });
        // Fills the database and cursor fields that the loop below consumes and closes.
        loadRemoteRows();

        // With zero rows, no IR buttons are bound.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // fall back to 38 kHz and a default pattern when the row has none
                try {
                    // A non-numeric frequency such as "abc" throws NumberFormatException and falls
                    // back to the same default in the catch; "36000" gives 36000.
                    if (cursor.getString(cursor.getColumnIndex("frequency")) != null) {
                        irFrequency = Integer.parseInt(cursor.getString(cursor.getColumnIndex("frequency")));
                    } else {
                        irFrequency = 38000;
                    }
                } catch (Exception e) {
                    irFrequency = 38000;
                }

                try {
                    // The main_frame text is passed on without parsing here. Rows without one all
                    // share the built-in default pattern, a comma-separated microsecond frame like
                    // the stored rows (an NEC frame at 38 kHz: carrier counts times 26 us).
                    if (cursor.getString(cursor.getColumnIndex("main_frame")) != null) {
                        mainFrame = cursor.getString(cursor.getColumnIndex("main_frame"));
                    } else {
                        mainFrame = "8840, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 40560, 8840, 2210, 572, 99112";
                    }
                } catch (Exception e) {
                    mainFrame = "8840, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 40560, 8840, 2210, 572, 99112";
                }

                // button_fragment also serves as the view tag to look up, so row values must match
                // the layout's tags exactly.
                String buttonfragment = cursor.getString(cursor.getColumnIndex("button_fragment"));
                if (rootView.findViewWithTag(buttonfragment) != null) {
                    switch (buttonfragment) {
                        case "Volume_Up":
                            // Volume keys get a touch listener that wraps the transmit listener in
                            // AutoRepeatTouchListener. The other keys get plain click listeners.
                            rootView.findViewWithTag("Volume_Up").setOnTouchListener(new AutoRepeatTouchListener(150, 150, new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView)));
                            break;
                        case "Channel_Up":
                            rootView.findViewWithTag("Channel_Up").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "Power":
                            // Power variants are made visible only when a row for them exists. A
                            // remote with no PowerOff row, for example, keeps whatever visibility
                            // the layout gives that view.
                            rootView.findViewById(R.id.Power).setVisibility(View.VISIBLE);
                            rootView.findViewById(R.id.Power).setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "Channel_Down":
                            rootView.findViewWithTag("Channel_Down").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "Volume_Down":
                            rootView.findViewWithTag("Volume_Down").setOnTouchListener(new AutoRepeatTouchListener(150, 150, new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView)));
                            break;
                        case "PowerOff":
                            rootView.findViewById(R.id.PowerOff).setVisibility(View.VISIBLE);
                            rootView.findViewById(R.id.PowerOff).setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "PowerOn":
                            rootView.findViewById(R.id.PowerOn).setVisibility(View.VISIBLE);
                            rootView.findViewById(R.id.PowerOn).setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                    }
                }
            }
        }

        // Closed only after every row is bound; the listeners already hold their own frequency
        // value and frame string.
        database.close();
        cursor.close();
    }

    /**
     * Runs the same row loop as setupStandardButtons, but binds only HDMI1 to HDMI4 rows, each as
     * a plain click listener. All other button names in the rows are ignored.
     */
    public void setupHdmiButtons() {

        rootView.findViewById(R.id.checkanotherbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.Checking).setVisibility(View.GONE);
                rootView.findViewById(R.id.control).setVisibility(View.VISIBLE);
            }
        });
        loadRemoteRows();

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                // Frequency and frame fall back exactly as in setupStandardButtons.
                try {
                    if (cursor.getString(cursor.getColumnIndex("frequency")) != null) {
                        irFrequency = Integer.parseInt(cursor.getString(cursor.getColumnIndex("frequency")));
                    } else {
                        irFrequency = 38000;
                    }
                } catch (Exception e) {
                    irFrequency = 38000;
                }

                try {
                    if (cursor.getString(cursor.getColumnIndex("main_frame")) != null) {
                        mainFrame = cursor.getString(cursor.getColumnIndex("main_frame"));
                    } else {
                        mainFrame = "8840, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 40560, 8840, 2210, 572, 99112";
                    }
                } catch (Exception e) {
                    mainFrame = "8840, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 40560, 8840, 2210, 572, 99112";
                }

                String buttonfragment = cursor.getString(cursor.getColumnIndex("button_fragment"));
                if (rootView.findViewWithTag(buttonfragment) != null) {
                    switch (buttonfragment) {
                        case "HDMI1":
                            // Each HDMI row binds to the view tagged with its own name, so the
                            // four inputs can carry four different signals.
                            rootView.findViewWithTag("HDMI1").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "HDMI2":
                            rootView.findViewWithTag("HDMI2").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "HDMI3":
                            rootView.findViewWithTag("HDMI3").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                        case "HDMI4":
                            rootView.findViewWithTag("HDMI4").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;
                    }
                }
            }
        }

        database.close();
        cursor.close();
    }

    /**
     * Binds the AC panel from the rows. Power, PowerOff and PowerOn rows go by id to Power1,
     * Power_off1 and PowerOn1, and an HDMI4 row is bound by tag.
     */
    public void setupAcButtons() {
        rootView.findViewById(R.id.checkanotherbutton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rootView.findViewById(R.id.Checking).setVisibility(View.GONE);
                rootView.findViewById(R.id.control).setVisibility(View.VISIBLE);
            }
        });
        loadRemoteRows();

        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {

                try {
                    if (cursor.getString(cursor.getColumnIndex("frequency")) != null) {
                        irFrequency = Integer.parseInt(cursor.getString(cursor.getColumnIndex("frequency")));
                    } else {
                        irFrequency = 38000;
                    }
                } catch (Exception e) {
                    irFrequency = 38000;
                }

                // A missing frame falls back to the same built-in pattern used by the other setup
                // methods.
                try {
                    if (cursor.getString(cursor.getColumnIndex("main_frame")) != null) {
                        mainFrame = cursor.getString(cursor.getColumnIndex("main_frame"));
                    } else {
                        mainFrame = "8840, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 40560, 8840, 2210, 572, 99112";
                    }
                } catch (Exception e) {
                    mainFrame = "8840, 4420, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 1638, 546, 40560, 8840, 2210, 572, 99112";
                }

                String buttonfragment = cursor.getString(cursor.getColumnIndex("button_fragment"));
                if (rootView.findViewWithTag(buttonfragment) != null) {
                    Log.v(">>>>>PowerOn", fragmentName + ":" + buttonfragment);
                    rootView.findViewWithTag("PowerOn").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                    switch (buttonfragment) {
                        case "Power": {
                            rootView.findViewById(R.id.Power1).setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            Log.v(">>>>>Power", irFrequency + ":" + mainFrame);
                        }
                        break;
                        case "PowerOff": {
                            rootView.findViewById(R.id.Power_off1).setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            Log.v(">>>>>PowerOff", irFrequency + ":" + mainFrame);
                        }
                        break;
                        case "PowerOn": {
                            Log.v(">>>>>PowerOn", irFrequency + ":" + mainFrame);
                            rootView.findViewById(R.id.PowerOn1).setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                        }
                        break;
                        case "HDMI4":
                            rootView.findViewWithTag("HDMI4").setOnClickListener(new IrTransmitWithFeedbackListener(getActivity(), irFrequency, mainFrame, rootView));
                            break;

                    }
                }
            }
        }

        // Closed whether or not the query returned any row.
        database.close();
        cursor.close();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (setupDialog != null) {
            setupDialog.dismiss();
        }
    }

    /**
     * Empties the power table and records "0" in the Activity preferences. It closes the cursor
     * field without assigning one, so a cursor must already be in that field, as saveMenuEntry
     * leaves it; a null field would throw NullPointerException.
     */
    private void clearPowerData() {
        dbHelper = new DatabaseHelper(getActivity());

        database = dbHelper.getWritableDatabase();

        SharedPreferences preferences = Objects.requireNonNull(getActivity()).getSharedPreferences("Activity", 0);
        SharedPreferences.Editor preferenceEditor = preferences.edit();

        preferenceEditor.putString("", "0");
        preferenceEditor.apply();

        // Deletes every row of the table, not only rows for this remote, because there is no WHERE
        // clause.
        database.execSQL("delete from power");
        cursor.close();
        database.close();
    }

    /**
     * Appends a fragment_menu_name row holding this remote's name and device. It does not check
     * for duplicates, so callers check hasMenuEntry first. The query cursor stays open in the
     * field until clearPowerData closes it.
     */
    private void saveMenuEntry() {
        dbHelper = new DatabaseHelper(getActivity());
        database = dbHelper.getWritableDatabase();


        String[] columns = new String[]{"_id", "remote_fragment", "device"};
        // A bare column used as the WHERE clause keeps rows whose _id is non-zero and non-null.
        // SQLite matches _ID to the _id column because identifiers are case-insensitive.
        String selection = "_ID";
        cursor = database.query("fragment_menu_name", columns, selection, null, null, null, null);

        ContentValues values = new ContentValues();
        values.put("remote_fragment", fragmentName);
        values.put("device", device);
        database.insert("fragment_menu_name", null, values);
        database.close();
    }

    /**
     * Deletes rows whose remote_fragment matches fragmentName under LIKE, then inserts one fresh
     * row with the current device. LIKE ignores ASCII letter case and treats % and _ in the name
     * as wildcards, so it can match rows that hasMenuEntry's exact comparison would not.
     */
    private void replaceMenuEntry() {
        dbHelper = new DatabaseHelper(getActivity());
        database = dbHelper.getWritableDatabase();
        database.delete("fragment_menu_name", "remote_fragment Like ?", new String[]{fragmentName});

        String[] columns = new String[]{"_id", "remote_fragment", "device"};
        String selection = "_ID";
        cursor = database.query("fragment_menu_name", columns, selection, null, null, null, null);

        ContentValues values = new ContentValues();
        values.put("remote_fragment", fragmentName);
        values.put("device", device);
        database.insert("fragment_menu_name", null, values);
        database.close();
        cursor.close();
    }

    /**
     * Scans the fragment_menu_name rows for a remote_fragment exactly equal to fragmentName and
     * stops at the first hit. The comparison is case-sensitive: a stored "Sony" and a fragmentName
     * of "sony" return false. Closes both the database and the cursor before returning.
     */
    public boolean hasMenuEntry() {
        dbHelper = new DatabaseHelper(getActivity());

        database = dbHelper.getReadableDatabase();
        String[] columns = new String[]{"_id", "remote_fragment", "device"};
        String selection = "_ID";
        cursor = database.query("fragment_menu_name", columns, selection, null, null, null, null);

        boolean isExist = false;
        String deviceName;
        // moveToNext is evaluated before the flag, so the cursor moves once more after a match;
        // that move only advances the cursor.
        while (cursor.moveToNext() && !isExist) {
            deviceName = cursor.getString(cursor.getColumnIndex("remote_fragment"));
            isExist = deviceName.equals(fragmentName);
        }
        database.close();
        cursor.close();
        return isExist;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (setupDialog != null) {
            setupDialog.dismiss();
        }
    }

    /**
     * Opens a readable database and queries the remote rows whose fragment matches fragmentName
     * under LIKE. It leaves both the database and the cursor open in the fields for the caller to
     * iterate and close; calling another helper first would overwrite those references.
     */
    public void loadRemoteRows() {
        dbHelper = new DatabaseHelper(getActivity());

        database = dbHelper.getReadableDatabase();
        Log.v("equal value", ">>>>>>>>" + fragmentName);
        String[] columns = new String[]{"_id", "fragment", "button_fragment", "frequency", "main_frame"};
        String selection = "fragment Like ? ";
        String[] value = new String[]{fragmentName};
        cursor = database.query("remote", columns, selection, value, null, null, null);
    }
}
