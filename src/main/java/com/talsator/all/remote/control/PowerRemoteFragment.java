/*
 * Presents one candidate IR code for a remote as a single test key and records the remote locally
 * once the user confirms that the code works. The pattern text and carrier frequency arrive in the
 * argument bundle written by newInstance. onCreateView parses them, computeTimings scales each pattern count
 * into timings, and each key press sends them through IrSendClickListener. Pressing "working"
 * either registers a listener on a remote database path that stores every button entry for the
 * device, model and remote title in the remote table, or only re-records the menu row, then opens
 * Check. Each database method opens its own handle into the shared database and cursor fields and
 * closes them before returning.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.data.local.db.DatabaseHelper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link PowerRemoteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PowerRemoteFragment extends Fragment {

    /**
     * The page index of this candidate; it is compared with totalSize to detect the last page.
     */
    private int position;
    private String remoteTitle;
    private String frequencyText;
    private String patternText;
    String device;
    int totalSize;
    private int carrierFrequency;
    /**
     * The test key's timings, computed from this candidate's pattern; the sync listener keeps its
     * own per-entry timings.
     */
    private int[] timings;
    private String[] patternParts;
    String model;
    Cursor cursor;
    SQLiteDatabase database;
    public DatabaseHelper dbHelper;
    String mainFrame;
    DatabaseReference firebaseRef;
    /**
     * The spinner that "working" leaves over this page while Check opens; dismissed when the page
     * is started again or its view is destroyed.
     */
    private ProgressDialog setupDialog;


    /**
     * Clears every row of the power table and writes "0" under the empty-string key in the
     * "Activity" preferences. It closes cursor without assigning it, so an earlier query must have
     * set that field.
     */
    private void resetSetup() {
        // Database helper
        dbHelper = new DatabaseHelper(getActivity());
        // Gets the data repository in write mode
        database = dbHelper.getWritableDatabase();

        SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("Activity", Context.MODE_PRIVATE).edit();
        editor.putString("", "0");
        editor.apply();
        database.execSQL("delete from power");
        cursor.close();
        database.close();
    }

    /**
     * Shows a progress dialog, adds a menu row for this remote, then registers a listener that
     * converts and stores each button entry it receives.
     */
    private void syncRemoteFromFirebase() {
        final ProgressDialog progress = new ProgressDialog(getActivity());
        progress.setMessage("Setting Up Your Remote...");
        progress.show();
        dbHelper = new DatabaseHelper(getActivity());
        // Gets the data repository in write mode
        database = dbHelper.getWritableDatabase();

        // Columns to return
        String[] cols = {
                "_id",
                "remote_fragment",
                "device"
        };
        String sortOrder = "_ID";
        // Get the results from the database
        cursor = database.query("fragment_menu_name", cols, sortOrder, null, null, null, null);
        // New values for the database
        ContentValues values = new ContentValues();
        // No duplicate check is made here; the caller runs this only after isRemoteInMenu has
        // returned false.
        values.put("remote_fragment", remoteTitle);
        values.put("device", device);
        database.insert("fragment_menu_name", null, values);
        // For device "TV", model "X1" and title "Power 1", the path is the firebase_database_url
        // string resource followed by "/TV/X1/Power 1".
        String urlofData = getString(R.string.firebase_database_url) + "/" + device + "/" + model + "/" + remoteTitle;
        firebaseRef = FirebaseDatabase.getInstance().getReferenceFromUrl(urlofData);


// Read from the database
        firebaseRef.addValueEventListener(new ValueEventListener() {
            // Obtains its own writable handle, because the enclosing method closes database right
            // after registering this listener.
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Gets the data repository in write mode
                database = dbHelper.getWritableDatabase();
                // Columns to return
                String[] columns = {
                        "_id",
                        "button_fragment",
                        "device",
                        "brand",
                        "fragment",
                        "main_frame",
                        "frequency",
                };
                String sortOrder = "_id";
                // Get the results from the database
                cursor = database.query("remote", columns, sortOrder, null, null, null, null);
                // New values for the database
                ContentValues values = new ContentValues();

                  FireBaseDataBaseInformation fireBaseDataBaseInformation = new FireBaseDataBaseInformation();
                for (DataSnapshot postSnapshot : snapshot.getChildren()) {
                    // Any exception in this block, including a non-numeric token in the main
                    // frame, sends the entry to the integer-frequency attempt in the catch block,
                    // which skips the entry when it fails as well.
                    try {
                       fireBaseDataBaseInformation = postSnapshot.getValue(FireBaseDataBaseInformation.class);

                        if (fireBaseDataBaseInformation != null) {

                            // Starts at 26 and keeps that value when the frequency text is not a
                            // number or is "0". For example, "38000" gives 1000000 / 38000 = 26
                            // with integer division.
                            int period = 26;
                            try {
                                period = (1000000 / Integer.parseInt(fireBaseDataBaseInformation.getFrequency()));
                            } catch (Exception e) {
                            }

                            List<String> stringList;
                            try {
                                // A missing main frame makes split throw, and the fixed fallback
                                // pattern below is used in its place.
                                stringList = new ArrayList<>(Arrays.asList(fireBaseDataBaseInformation.getMain_frame().split(" ")));
                            } catch (Exception e) {
                                String NEC_INACTIVE = "340 170 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 21 21 63 21 63 21 63 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 1560 340 85 22 3812";
                                stringList = new ArrayList<>(Arrays.asList(NEC_INACTIVE.split(" ")));

                            }

                            // Each count is multiplied by the period. With period 26, the counts
                            // "340 170" become [8840, 4420].
                            int[] timings = new int[stringList.size()];
                            for (int i = 0; i < stringList.size(); i++) {
                                timings[i] = Integer.parseInt(stringList.get(i)) * period;

                            }

                            // Arrays.toString yields "[8840, 4420]", and removing the brackets
                            // leaves the comma-separated form "8840, 4420" that is stored in
                            // main_frame.
                            mainFrame = Arrays.toString(timings);

                            mainFrame = mainFrame.replace("[", "");
                            mainFrame = mainFrame.replace("]", "");
                            mainFrame = mainFrame.replaceAll("[|?*<\">+\\[\\]/']", "");

                            Log.v(">>>>>>>>>>>", ">>>>>>>>" + remoteTitle);

                            values.put("fragment", remoteTitle);
                            values.put("button_fragment", fireBaseDataBaseInformation.getFragment());
                            values.put("device", device);
                            values.put("brand", model);
                            values.put("main_frame", mainFrame);
                            values.put("frequency", fireBaseDataBaseInformation.getFrequency());

                            // One row per received child entry; the frequency column keeps the
                            // text form of the frequency, not the period.
                            database.insert("remote", null, values);


                        }

                    } catch (Exception e) {
                        // Fall back to the entry format with an integer frequency; an entry that
                        // this format cannot convert either is skipped.

                        try {
                            FireBaseDataBaseInformationInt fireBaseDataBaseInformationint = new FireBaseDataBaseInformationInt();

                            // Same conversion as above, but the frequency is read as a number and
                            // turned into text only for the frequency column.
                            fireBaseDataBaseInformationint = postSnapshot.getValue(FireBaseDataBaseInformationInt.class);
                            if (fireBaseDataBaseInformationint != null) {

                                int period = 26;
                                try {
                                    // A zero frequency throws ArithmeticException, which is caught
                                    // here, so the period stays 26.
                                    period = (1000000 / (fireBaseDataBaseInformationint.getFrequency()));
                                } catch (Exception e2) {
                                }

                                List<String> stringList;
                                try {
                                    stringList = new ArrayList<>(Arrays.asList(fireBaseDataBaseInformationint.getMain_frame().split(" ")));
                                } catch (Exception exception) {
                                    String NEC_INACTIVE = "340 170 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 21 21 63 21 63 21 63 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 1560 340 85 22 3812";
                                    stringList = new ArrayList<>(Arrays.asList(NEC_INACTIVE.split(" ")));

                                }

                                int[] timings = new int[stringList.size()];
                                for (int i = 0; i < stringList.size(); i++) {
                                    timings[i] = Integer.parseInt(stringList.get(i)) * period;

                                }

                                mainFrame = Arrays.toString(timings);

                                mainFrame = mainFrame.replace("[", "");
                                mainFrame = mainFrame.replace("]", "");
                                mainFrame = mainFrame.replaceAll("[|?*<\">+\\[\\]/']", "");
                                String frequency = String.valueOf(fireBaseDataBaseInformationint.getFrequency());
                                values.put("fragment", remoteTitle);
                                values.put("button_fragment", fireBaseDataBaseInformationint.getFragment());
                                values.put("device", device);
                                values.put("brand", model);
                                values.put("main_frame", mainFrame);
                                values.put("frequency", frequency);

                                database.insert("remote", null, values);
                            }
                        } catch (Exception e3) {
                            // Neither format fits this entry, so no row is stored for it.
                        }

                    }

                }
                cursor.close();
                database.close();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value


                Log.v("TAG>>>>>>>>>>", "Failed to read value.", error.toException());
            }
        });
        // Runs right after the listener is registered, not when entries arrive, so the dialog is
        // hidden and this handle is closed independently of the listener's own writes.
        progress.hide();
        cursor.close();
        database.close();
    }

    /**
     * The LIKE delete removes any earlier menu row for this title before one fresh row is
     * inserted, so the title ends up listed once. LIKE is case-insensitive for ASCII in SQLite,
     * and % or _ in a title act as wildcards.
     */
    private void saveRemoteChoice() {
        // Database helper
        dbHelper = new DatabaseHelper(getActivity());
        // Gets the data repository in write mode
        database = dbHelper.getWritableDatabase();
        // Define 'where' part of query.
        String selection = "remote_fragment Like ?";
// Specify arguments in placeholder order.
        String[] selectionArgs = {remoteTitle};
// Issue SQL statement.
        database.delete("fragment_menu_name", selection, selectionArgs);
        // Columns to return
        String[] cols = {
                "_id",
                "remote_fragment",
                "device"
        };
        String sortOrder = "_ID";
        // Get the results from the database
        cursor = database.query("fragment_menu_name", cols, sortOrder, null, null, null, null);
        // New values for the database
        ContentValues values = new ContentValues();
        values.put("remote_fragment", remoteTitle);
        values.put("device", device);
        database.insert("fragment_menu_name", null, values);
        database.close();
        cursor.close();
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Offline is reported both when no active network exists and when the active network is
        // not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     */
    public static PowerRemoteFragment newInstance(int position, String title, String frequencyText, String patternText, String model, String device, int totalSize) {
        // The arguments are stored under the keys that onCreate reads back; totalSize is saved as
        // "someTotalSize".
        PowerRemoteFragment fragment = new PowerRemoteFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", position);
        args.putString("someTitle", title);
        args.putString("someFreq", frequencyText);
        args.putString("somePat", patternText);
        args.putString("someModel", model);
        args.putString("someDevice", device);
        args.putInt("someTotalSize", totalSize);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true when a menu row's remote_fragment exactly equals remoteTitle (case-sensitive),
     * and stops scanning at the first match.
     */
    public boolean isRemoteInMenu() {
        dbHelper = new DatabaseHelper(getActivity());
        // Gets the data repository in read mode
        database = dbHelper.getReadableDatabase();
        String[] cols = {
                "_id",
                "remote_fragment",
                "device"
        };
        String sortOrder = "_ID";
        cursor = database.query("fragment_menu_name", cols, sortOrder, null, null, null, null);

        boolean matchFound = false;
        while (cursor.moveToNext() && !matchFound) {
            if (cursor.getString(cursor.getColumnIndex("remote_fragment")).equals(remoteTitle)) {
                matchFound = true;
            }
        }
        database.close();
        cursor.close();
        return matchFound;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (setupDialog != null) {
            setupDialog.dismiss();
        }
    }

    /**
     * Returns true when the remote table already holds an entry stored under this title, meaning a
     * sync has run for it before.
     */
    public boolean isRemoteSaved() {
        dbHelper = new DatabaseHelper(getActivity());
        // Gets the data repository in read mode
        database = dbHelper.getReadableDatabase();
        String[] cols = {
                "fragment",
                "_id"
        };
        String sortOrder = "_ID";
        cursor = database.query("remote", cols, sortOrder, null, null, null, null);

        boolean matchFound = false;

        while (cursor.moveToNext() && !matchFound) {
            if (cursor.getString(cursor.getColumnIndex("fragment")).equals(remoteTitle)) {
                matchFound = true;
            }
        }
        database.close();
        cursor.close();
        return matchFound;
    }

    /* Compute the timing for the IR send command. Each value of the pattern is
       multiplied by 1,000,000 divided by the carrier frequency.
    */
    public void computeTimings() {
        // Requires a non-zero carrierFrequency and numeric patternParts, both set in onCreateView before
        // this call. For example, 38000 gives a multiplier of 26 after truncation, so "340"
        // becomes 8840.
        int multiplier = (1000000 / carrierFrequency);
        List<String> stringList;
        stringList = new ArrayList<>(Arrays.asList(patternParts));
        timings = new int[stringList.size()];

        for (int i = 0; i < stringList.size(); i++) {
            timings[i] = Integer.parseInt(stringList.get(i)) * multiplier;
        }
    }

    // Send network error alert message
    public void showNetworkError() {
        // The positive button hands an intent for the system Wi-Fi settings screen to startActivity; the
        // negative button hands an intent for MainActivity to startActivity.
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getContext());
        alertBuilder.setTitle("Network error");
        alertBuilder.setMessage("There seems to be a connection problem. Please check your network connection and try again");

        alertBuilder.setPositiveButton("Wifi Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
            }
        });

        alertBuilder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Go to main menu
                Intent intent = new Intent(getActivity(), MainActivity.class);
                startActivity(intent);
            }
        });

        alertBuilder.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the keys that newInstance stored through setArguments.
        position = getArguments().getInt("someInt");
        remoteTitle = getArguments().getString("someTitle");
        frequencyText = getArguments().getString("someFreq");
        patternText = getArguments().getString("somePat");
        model = getArguments().getString("someModel");
        device = getArguments().getString("someDevice");
        totalSize = getArguments().getInt("someTotalSize");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_power, container, false);
        final Activity activity = getActivity();

        // Get the IR carrier frequency for the remote
        try {
            // An empty frequency, text that is not a number, or a null value (whose length call
            // throws) all fall back to 38000. For example, "36000" is used as is and gives a
            // multiplier of 27.
            if (frequencyText.length() > 0) {
                carrierFrequency = Integer.parseInt(frequencyText);
            } else {
                carrierFrequency = 38000;
            }
        } catch (Exception e) {
            carrierFrequency = 38000;
        }

        // Get the IR timings for the code
        try {
            // A null pattern makes split throw, and both patternText and patternParts are replaced
            // with the fixed fallback pattern.
            patternParts = patternText.split(" ");
        } catch (Exception e) {
            patternText = "340 170 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 21 21 63 21 63 21 63 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 1560 340 85 22 3812";
            patternParts = "340 170 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 21 21 63 21 63 21 63 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 21 63 21 63 21 63 21 63 21 63 21 63 21 1560 340 85 22 3812".split(" ");
        }

        // Compute the timings for sending from the transformed pattern
        computeTimings();

        // For these three device types, the power key is hidden and the Volume_up view becomes the
        // single test key, relabelled where needed; all other devices test with the power key.
        switch (device) {
            case "Set-top-box":
                // Send the code on click of the channel up key
                rootView.findViewById(R.id.power).setVisibility(View.INVISIBLE);
                TextView textView = rootView.findViewById(R.id.Volume_up);
                textView.setVisibility(View.VISIBLE);


                textView.setText("Channel Up");
                textView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // A new sender is built on every press, using the carrierFrequency and
                        // timings held at that moment.
                        new IrSendClickListener(carrierFrequency, timings, rootView, getActivity()).sendCode();
                    }
                });

                break;
            case "HDMISwitch":
                // Send the code on click of the HDMI key
                rootView.findViewById(R.id.power).setVisibility(View.INVISIBLE);
                TextView textView1 = rootView.findViewById(R.id.Volume_up);
                textView1.setVisibility(View.VISIBLE);

                textView1.setText("HDMI");
                textView1.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        new IrSendClickListener(carrierFrequency, timings, rootView, getActivity()).sendCode();
                    }
                });

                break;
            case "SoundBar":
                // Send the code on click of the volume up key
                rootView.findViewById(R.id.power).setVisibility(View.INVISIBLE);
                rootView.findViewById(R.id.Volume_up).setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.Volume_up).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        new IrSendClickListener(carrierFrequency, timings, rootView, getActivity()).sendCode();
                    }
                });

                break;
            default:
                // Send the code on click of the power key
                (rootView.findViewById(R.id.power)).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        new IrSendClickListener(carrierFrequency, timings, rootView, getActivity()).sendCode();

                    }
                });
                break;
        }


        rootView.findViewById(R.id.working).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Decides between a first-time setup and re-recording an already known remote.
                boolean remoteInMenu = isRemoteInMenu();
                SharedPreferences.Editor editor = Objects.requireNonNull(getActivity()).getSharedPreferences("Activity", Context.MODE_PRIVATE).edit();
                // First-time path: the remote is neither listed in the menu nor stored in the
                // remote table, so its buttons are synced before Check opens.
                if (!remoteInMenu && isNetworkAvailable() && (!isRemoteSaved())) {
                    syncRemoteFromFirebase();
                    // Runs after the sync, and relies on cursor having been assigned by
                    // isRemoteInMenu or isRemoteSaved, since it closes that field.
                    resetSetup();
                    editor.putString("", "0");
                    editor.apply();

                    Intent intent = new Intent(getActivity(), Check.class);
                    database.close();
                    cursor.close();
                    startActivity(intent);
                    setupDialog = ProgressDialog.show(getActivity(), "", "Setting Up Your Remote...", true);
                } else if (isNetworkAvailable()) {
                    editor.putString("", "0");
                    editor.apply();
                    saveRemoteChoice();
                    Intent intent = new Intent(getActivity(), Check.class);
                    // Only this path passes "0" as STRING_I_NEED to Check.
                    intent.putExtra("STRING_I_NEED", "0");
                    database.close();
                    cursor.close();
                    startActivity(intent);
                    setupDialog = ProgressDialog.show(getActivity(), "", "Setting Up Your Remote...", true);
                } else {
                    // Reached only when no connected network is found, whatever the local state.
                    showNetworkError();
                }
            }
        });

        rootView.findViewById(R.id.notworking).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ((FragmentMyActivity) activity).setCurrentItem(1, true);
                // The last candidate page is the one where position equals totalSize - 1. With 5
                // pages, position 4 opens SendDeviceModelName with the model and device.
                if (position == totalSize - 1) {
                    Intent intent = new Intent(getActivity(), SendDeviceModelName.class);
                    intent.putExtra("STRING_I_NEED", model);
                    intent.putExtra("STRING_I_NEED_FOR_DEVICES", device);
                    startActivity(intent);
                }

            }


        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (setupDialog != null) {
            setupDialog.dismiss();
        }
    }
}
