/*
 * Adapts a list of DeviceItem objects to list rows and filters them by label prefix. getItem and
 * getCount read the items field rather than the superclass's list, so the adapter shows whatever
 * list publishResults puts in items. The first filter call snapshots the full list into
 * originalItems, and every later filter searches that snapshot, so an empty constraint restores
 * all entries.
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class DeviceItemAdapter extends ArrayAdapter<DeviceItem> implements Filterable {

  private int layoutResId;
  private ArrayList<DeviceItem> items;

  DeviceItemAdapter(Context context, ArrayList<DeviceItem> items, int layoutResId) {
    super(context, 0, items);
    this.layoutResId = layoutResId;
    this.items = items;
  }

  @Override
    public DeviceItem getItem(int position) {
      return items.get(position);
    }

  @Override
    public int getCount() {
      return items.size();
    }

  /**
   * Null until the first filter runs; after that it is the unfiltered list that every query
   * searches.
   */
  private ArrayList<DeviceItem> originalItems;

@Override
public Filter getFilter() {
	// Per Filter's contract, performFiltering runs on a worker thread and publishResults on the UI
	// thread.
	return new Filter() {
		@SuppressWarnings("unchecked")
		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {

			items = (ArrayList<DeviceItem>) results.values; // has the filtered values
			notifyDataSetChanged();  // notifies the data with new filtered values

		}

		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
			ArrayList<DeviceItem> filtered = new ArrayList<>();

			if (originalItems == null) {
				originalItems = new ArrayList<>(items); // saves the original data
			}

			if (constraint == null || constraint.length() == 0) {
				
				// set the Original result to return  
				results.count = originalItems.size();
				results.values = originalItems;
			} else {
				// Lowercases both sides with the default locale, so matching is a case-insensitive
				// prefix test: "so" matches "Sony_TV" but not "Big_Sony".
				constraint = constraint.toString().toLowerCase(Locale.getDefault());

				for (int i = 0; i < originalItems.size(); i++) {
					DeviceItem data = originalItems.get(i);

					if (data.getLabel().toLowerCase(Locale.getDefault()).startsWith(constraint.toString())) {
						filtered.add(data);
					}
				}
				// set the Filtered result to return
				results.count = filtered.size();
				results.values = filtered;

			}

			return results;
		}
	};
}

  @Override
    public long getItemId(int position) {
      // Uses the position as the id, so ids change when filtering changes the list.
      return position;
    }

  @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      // Inflates layoutResId only when no recycled row is supplied.
      if (convertView == null) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        convertView = inflater.inflate(layoutResId, parent, false);
      }

      DeviceItem remoteItem = getItem(position);

      TextView label = convertView.findViewById(R.id.default_text_view);
      if (label != null && remoteItem != null) {
        // Underscores become spaces for display, so "Sony_TV" shows as "Sony TV". The txt_pdt_name
        // view below gets the raw label.
        label.setText(remoteItem.getLabel().replaceAll("_", " "));
      }

      ImageView imageView = convertView.findViewById(R.id.image);
      // Every view lookup is null-checked, so one adapter can serve layouts that lack some of
      // these views.
      if (imageView != null && remoteItem != null) {
        if (remoteItem.hasImage()) {
          imageView.setImageResource(remoteItem.getImageResId());
          imageView.setVisibility(View.VISIBLE);
        } else {
          imageView.setVisibility(View.GONE);
        }
      }

        ImageView imageView1 = convertView.findViewById(R.id.image1);
        if (imageView1 != null && remoteItem != null) {
            imageView1.setImageResource(remoteItem.getImageResId());
        }

      TextView text = convertView.findViewById(R.id.txt_pdt_name);
      if (text != null && remoteItem != null) {
        text.setText(remoteItem.getLabel());
      }
      return convertView;
    }


}
