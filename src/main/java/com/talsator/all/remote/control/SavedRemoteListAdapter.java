/*
 * Backs a list of RemoteMenuItem names with prefix search and deletion. Filtering works over a
 * snapshot of the full list taken on first use, then swaps the items field that getCount, getItem
 * and getView read. Each row's delete button opens a confirmation dialog; confirming removes
 * matching rows from the fragment_menu_name table and drops the row from items.
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.data.local.db.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SavedRemoteListAdapter extends ArrayAdapter<RemoteMenuItem>implements Filterable {
    private ArrayList<RemoteMenuItem> items = new ArrayList<>();
    private int layoutResId;
    Context context;
    public DatabaseHelper dbHelper;
    /**
     * Copied from items on the first filter pass and reused afterwards, so each query searches the
     * full list rather than the previous result.
     */
    private ArrayList<RemoteMenuItem> originalItems;
    SQLiteDatabase database;
    public SavedRemoteListAdapter(Context context, ArrayList<RemoteMenuItem> items, int layoutResId) {
        super(context, 0, items);
        this.context = context;
        this.layoutResId = layoutResId;
        this.items = items;
    }

    /**
     * Opens a new helper on each call and closes the database after one delete. Only rows whose
     * remote_fragment equals tagsName exactly are deleted, the name the list row was read from.
     */
    public void deleteMenuItemByName(String tagsName){
        dbHelper = new DatabaseHelper(context);
        database= dbHelper.getReadableDatabase();
        database.delete("fragment_menu_name","remote_fragment = ?",new String[]{tagsName});
        database.close();
    }

    @Override
    public RemoteMenuItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<RemoteMenuItem> tempList = new ArrayList<>();

                if (originalItems == null) {
                    originalItems = new ArrayList<>(items);
                }
                // A null or empty query publishes the snapshot list itself, not a copy. items and
                // originalItems then share one list, so a later dialog removal changes both.
                if (constraint == null || constraint.length() == 0) {
                    results.count = originalItems.size();
                    results.values = originalItems;

                } else {
                    Locale locale = Locale.getDefault();
                    constraint = constraint.toString().toLowerCase(locale);

                    for (int i = 0; i < originalItems.size(); i++) {
                        RemoteMenuItem entry = originalItems.get(i);

                        String str = entry.getName().toLowerCase(locale);
                        // Prefix match on the locale-lowercased name: "sa" keeps "Samsung TV" but
                        // not "My Samsung".
                        if (str.startsWith(constraint.toString())) {
                            tempList.add(entry);
                        }
                    }

                    results.count = tempList.size();
                    results.values = tempList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the UI thread after performFiltering. getCount and getItem
                // read the swapped list, not the one given to the superclass.
                items = (ArrayList<RemoteMenuItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        final RemoteMenuItem item = getItem(position);

        TextView textView = convertView.findViewById(R.id.default_text_view);
        if (textView != null) {
            List<String> words = new ArrayList<>(Arrays.asList(item.getName().split(" ")));
            // words.size() > 1 guards words.get(1), since a name without a space splits into one
            // word. Only position 0 is styled. A second word of "Saved" means the name has at
            // least six characters, so both spans stay in range.
            if(position == 0 && words.size() > 1 && words.get(1).equals("Saved")){
                textView.setText(item.getName(),TextView.BufferType.SPANNABLE);
                Spannable s = (Spannable)textView.getText();
                // For "AB Saved", the character at index 1 ('B') turns red and the first three
                // characters "AB " are drawn at 17sp.
                s.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new AbsoluteSizeSpan(17, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else{
                textView.setText(item.getName());
            }

        }

        ImageView imageView = convertView.findViewById(R.id.image);
        if (imageView != null && item != null) {
            // RemoteMenuItem never sets iconResId, so hasIcon is false for every item and this
            // branch always hides R.id.image.
            if (item.hasIcon()) {
                imageView.setImageResource(item.getIconResId());
                DrawableCompat.setTint(imageView.getDrawable(), ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        ImageView imageView1 = convertView.findViewById(R.id.image1);
        if (imageView1 != null && item != null) {
            // Receives the -1 from getIconResId, since no RemoteMenuItem carries an icon.
            imageView1.setImageResource(item.getIconResId());
        }
        TextView pdtName = convertView.findViewById(R.id.txt_pdt_name);
        if (pdtName != null && item != null) {
            pdtName.setText(item.getName());
        }

        // 1. Instantiate an AlertDialog.Builder with its constructor
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // 2. Chain together various setter methods to set the dialog characteristics
        builder.setCancelable(true)
        .setMessage("Are you sure you want to delete "+item.getName()+"?")
            .setPositiveButton("Confirm", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Log.v(">>>>>>>", "delete"+item.getName());
                    // Deletes by name first, then removes by the position captured when this row
                    // was bound. If items is a filtered result list rather than the snapshot, the
                    // removed entry comes back the next time the filter runs.
                    deleteMenuItemByName(item.getName());
                    items.remove(position);
                    notifyDataSetChanged();
                }
            })
            .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
        // The dialog builder is prepared on every bind, but a dialog is created and shown only
        // when R.id.Delete is tapped.
        ImageButton DeleteButton = convertView.findViewById(R.id.Delete);
        if (DeleteButton != null && item != null) {
            DeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    builder.create().show();
                }
            });
        }


        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift after a filter or a deletion.
        return position;
    }
}
