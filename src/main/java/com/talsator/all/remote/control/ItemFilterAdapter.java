/*
 * Shows DeviceResponse entries by name in list rows and narrows them with a case-insensitive
 * name-prefix filter. The items field is the single list that getItem, getCount and getView read,
 * and each filter result replaces it. originalItems holds a snapshot of the full list, taken on
 * the first filter, so every later query searches all entries rather than the previous result. The
 * first row gets extra styling when the second word of its name is "Saved".
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import roku.api.model.DeviceResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ItemFilterAdapter extends ArrayAdapter<DeviceResponse> implements Filterable {

    private ArrayList<DeviceResponse> items;
    /**
     * Stays null until the first performFiltering call and is assigned only there, so entries
     * added to the adapter after that first filter are never searched.
     */
    private ArrayList<DeviceResponse> originalItems;
    private int layoutResId;

    public ItemFilterAdapter(Context context, ArrayList<DeviceResponse> items,
            int layoutResId) {
        super(context, 0, items);
        this.layoutResId = layoutResId;
        this.items = items;
    }

    /**
     * Reads the items field rather than the list handed to super, so position lookups follow
     * whatever list publishResults last installed.
     */
    @Override
    public DeviceResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence chars) {
                FilterResults filterResults = new FilterResults();
                ArrayList<DeviceResponse> filtered = new ArrayList<>();

                // The snapshot is taken once, before any result has replaced items, so it is the
                // full list the adapter was built with.
                if (originalItems == null) {
                    originalItems = new ArrayList<>(items);
                }

                // The query is lowercased and matched with startsWith, not as a pattern. For
                // example, "li" matches "Living Room TV" but not "Old Living". A null or empty
                // query returns the whole snapshot.
                if (chars != null && chars.length() != 0) {
                    Locale locale = Locale.getDefault();
                    String query = chars.toString().toLowerCase(locale);
                    for (int i = 0; i < originalItems.size(); i++) {
                        DeviceResponse device = originalItems.get(i);
                        if (device.getName().toLowerCase(locale).startsWith(query)) {
                            filtered.add(device);
                        }
                    }
                    filterResults.count = filtered.size();
                    filterResults.values = filtered;
                } else {
                    filterResults.count = originalItems.size();
                    filterResults.values = originalItems;
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // After an empty query, items becomes the snapshot list object itself, not a copy
                // of it.
                items = (ArrayList<DeviceResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(layoutResId, parent, false);
        }

        DeviceResponse item = getItem(position);

        TextView textViewItem1 = view.findViewById(R.id.default_text_view);

        if (textViewItem1 != null) {
            List<String> stringList = new ArrayList<>(Arrays.asList(item.getName().split(" ")));
                // The name is split on single spaces. For "My Saved Remote" the parts are ["My",
                // "Saved", "Remote"], so at position 0 the character at index 1 turns red and
                // characters 0 to 2 are drawn at 17 dip.
                if (position == 0 && stringList.size() > 1 && stringList.get(1).equals("Saved")) {
                    textViewItem1.setText(item.getName(), TextView.BufferType.SPANNABLE);
                    Spannable spannable = (Spannable) textViewItem1.getText();
                    spannable.setSpan(new ForegroundColorSpan(Color.RED), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new AbsoluteSizeSpan(17, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                } else {
                    textViewItem1.setText(item.getName());

                }
        }
        TextView textViewItem2 = view.findViewById(R.id.txt_pdt_name);

        // Only this second label checks the item for null.
        if (textViewItem2 != null && item != null) {
            textViewItem2.setText(item.getName());
        }
        return view;
    }


}
