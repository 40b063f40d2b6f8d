/*
 * Backs a list of plain strings with case-insensitive prefix search. The first filter pass copies
 * the current items into originalItems, and each query searches that snapshot. publishResults then
 * swaps the items list that getCount, getItem and getView read, and rows show the text in
 * R.id.default_text_view and keep it in R.id.txt_pdt_name.
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class SearchableStringAdapter extends ArrayAdapter<String>implements Filterable{
    private ArrayList<String> items;
    private int layoutResId;
    /**
     * Stays null until the first filter pass; after that it is the list every query searches.
     */
    private ArrayList<String> originalItems;
    public SearchableStringAdapter(Context context, ArrayList<String> items, int layoutResId) {
        super(context, 0, items);
        this.layoutResId = layoutResId;
        this.items = items;
    }


    @Override
    public String getItem(int position) {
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
                ArrayList<String> tempList = new ArrayList<>();

                if (originalItems == null) {
                    originalItems = new ArrayList<>(items);
                }
                // A null or empty query returns the snapshot itself rather than a copy, so items
                // and originalItems become the same list.
                if (constraint == null || constraint.length() == 0) {
                    results.count = originalItems.size();
                    results.values = originalItems;

                } else {
                    Locale locale = Locale.getDefault();
                    constraint = constraint.toString().toLowerCase(locale);

                    for (int i = 0; i < originalItems.size(); i++) {
                        String str = originalItems.get(i);

                        // Both sides are lowercased with the default locale, so typing "lg"
                        // matches "LG Remote" but not "Remote LG".
                        if (str.toLowerCase(locale).startsWith(constraint.toString())) {
                            tempList.add(str);
                        }
                    }

                    results.count = tempList.size();
                    results.values = tempList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering. The ArrayAdapter's own list is
                // left unchanged, which is why getCount and getItem are overridden to read items.
                items = (ArrayList<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        final String item = getItem(position);

        TextView textView = convertView.findViewById(R.id.default_text_view);
        if (textView != null && item != null) {
            textView.setText(item);
        }

        TextView pdtName = convertView.findViewById(R.id.txt_pdt_name);
        // txt_pdt_name holds the name a tap reads back; default_text_view above shows it.
        if (pdtName != null && item != null) {
            pdtName.setText(item);
        }



        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
