/*
 * Backs a list of RemoteMenuEntry rows with prefix search and icons. The first filter pass
 * snapshots the current items, queries search that snapshot, and publishResults replaces the items
 * list that getCount, getItem and getView read. Icons come from each entry's drawable id and are
 * tinted colorPrimaryDark. The row at position 2 gets red and size styling when its second word is
 * "Saved".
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SearchableRemoteAdapter extends ArrayAdapter<RemoteMenuEntry> implements Filterable {
    private ArrayList<RemoteMenuEntry> items;
    private int layoutResId;
    private ArrayList<RemoteMenuEntry> originalItems;
    /**
     * Shared across getView calls and set only when a name contains a space, so it can still hold
     * an earlier row's words. The spacepresent test in the condition keeps those from being read.
     */
    List<String> words;
    public SearchableRemoteAdapter(Context context, ArrayList<RemoteMenuEntry> items, int layoutResId) {
        super(context, 0, items);
        this.layoutResId = layoutResId;
        this.items = items;
    }


    @Override
    public RemoteMenuEntry getItem(int position) {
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
                ArrayList<RemoteMenuEntry> tempList = new ArrayList<>();

                if (originalItems == null) {
                    originalItems = new ArrayList<>(items);
                }
                // A null or empty query publishes the snapshot itself, so items then refers to the
                // same list as originalItems.
                if (constraint == null || constraint.length() == 0) {
                    results.count = originalItems.size();
                    results.values = originalItems;

                } else {
                    Locale locale = Locale.getDefault();
                    constraint = constraint.toString().toLowerCase(locale);

                    for (int i = 0; i < originalItems.size(); i++) {
                        RemoteMenuEntry entry = originalItems.get(i);

                        String str = entry.getName().toLowerCase(locale);
                        // Prefix test on the locale-lowercased name: "sam" keeps "Samsung TV" but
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

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = (ArrayList<RemoteMenuEntry>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
        }

        final RemoteMenuEntry item = getItem(position);

        TextView textView = convertView.findViewById(R.id.default_text_view);
        if (textView != null) {
            Boolean spacepresent = item.getName().contains(" ");
            if(spacepresent){
                words = new ArrayList<>(Arrays.asList(item.getName().split(" ")));
            }
            // At position 2 with a space present, the name must split into at least two words; a
            // name whose only space is trailing splits into one word and is shown plainly.
            if(position == 2 && spacepresent && words.size() > 1 && words.get(1).equals("Saved")){
                String firstWord = words.get(0);
                int count = 0;
                // Because words came from splitting on spaces, the first word holds no space and
                // count ends equal to its length.
                for (int i = 0; i < firstWord.length(); i++) {

                    if (firstWord.charAt(i) != ' ') {
                        count++;
                    }
                }
                textView.setText(item.getName(),TextView.BufferType.SPANNABLE);
                Spannable s = (Spannable)textView.getText();
                // For "Abcd Saved", count is 4, so indexes 1 to 2 ("bc") turn red and "Abc" is set
                // to 17sp. The end never falls below the start, so a one-character first word gets
                // no red span.
                s.setSpan(new ForegroundColorSpan(Color.RED), 1, Math.max(1, count-1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                s.setSpan(new AbsoluteSizeSpan(17, true), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            else{
                textView.setText(item.getName());
            }

        }

        ImageView imageView = convertView.findViewById(R.id.image);
        if (imageView != null && item != null) {
            // Entries built with the two-argument constructor keep -1 and fall through to the
            // hiding branch; a reused row hidden that way is shown again for an entry with an icon.
            if (item.hasIcon()) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(item.getIconResId());
                DrawableCompat.setTint(imageView.getDrawable(), ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        ImageView imageView1 = convertView.findViewById(R.id.image1);
        if (imageView1 != null && item != null) {
            // Set even when the id is -1, unlike R.id.image, which checks hasIcon first.
            imageView1.setImageResource(item.getIconResId());
        }
        TextView pdtName = convertView.findViewById(R.id.txt_pdt_name);
        if (pdtName != null && item != null) {
            pdtName.setText(item.getName());
        }



        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
