/*
 * One tab of FragmentLoadTempleteActivity: the keys of one saved IR remote. onCreateView reads the
 * remote table rows whose fragment is the tab title and adds one button per row, labelled and
 * tagged with its button_fragment, that sends the row's own frequency and main_frame through
 * IrTransmitClickListener. The frequency and frame arguments the pager passes are placeholders and
 * are only kept in the arguments.
 */
package com.talsator.all.remote.control;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.data.local.db.DatabaseHelper;

public class SectionFragment extends Fragment {

    private String fragmentName = "";
    String device = "";

    public static SectionFragment newInstance(int position, String title, String frequencyText, String patternText, String model, String device) {
        SectionFragment myFragment = new SectionFragment();
        Bundle args = new Bundle();
        args.putInt("someInt", position);
        args.putString("someTitle", title);
        args.putString("someFreq", frequencyText);
        args.putString("somePat", patternText);
        args.putString("someModel", model);
        args.putString("someDevice", device);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentName = getArguments().getString("someTitle");
        device = getArguments().getString("someDevice");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_saved_remote, container, false);
        LinearLayout keys = rootView.findViewById(R.id.saved_keys);

        SQLiteDatabase database = new DatabaseHelper(getActivity()).getReadableDatabase();
        Cursor cursor = database.query("remote", new String[]{"_id", "fragment", "button_fragment", "frequency", "main_frame"},
                "fragment Like ? ", new String[]{fragmentName}, null, null, "_id");
        while (cursor.moveToNext()) {
            String key = cursor.getString(cursor.getColumnIndex("button_fragment"));
            String mainFrame = cursor.getString(cursor.getColumnIndex("main_frame"));
            if (key == null || mainFrame == null) {
                continue;
            }
            // Same fallback as the candidate screens: 38 kHz when the row has no usable frequency.
            int irFrequency;
            try {
                irFrequency = Integer.parseInt(cursor.getString(cursor.getColumnIndex("frequency")));
            } catch (Exception e) {
                irFrequency = 38000;
            }
            Button button = new Button(getActivity());
            button.setText(key.replace("_", " "));
            button.setTag(key);
            IrTransmitClickListener listener = new IrTransmitClickListener(getActivity(), irFrequency, mainFrame, rootView);
            button.setOnClickListener(listener);
            // Volume and channel keys repeat while held, as on the candidate screens.
            if (key.startsWith("Volume_") || key.startsWith("Channel_")) {
                button.setOnTouchListener(new AutoRepeatTouchListener(150, 150, listener));
            }
            keys.addView(button);
        }
        cursor.close();
        database.close();
        return rootView;
    }
}
