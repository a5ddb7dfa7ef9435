/*
 * Presents a list of GeoItem entries as single-select rows, each showing the item's text and a
 * selection indicator. The list is held in the public items field, and the count, item lookup and
 * row binding all read from that field rather than from the base ArrayAdapter's own storage. Rows
 * are recycled through a view holder kept in the row's tag.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.GeoItem;

public class GeolistAdapter extends ArrayAdapter<GeoItem> {

    public List<GeoItem> items;


    /**
     * The list is not passed to the base constructor, so the base class's own storage stays empty.
     * The overrides below read items instead.
     */
    public GeolistAdapter(Context context, List<GeoItem> items) {
        super(context, R.layout.v2_item_single_select);
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        GeolistViewHolder	viewHolder;
        // A new row is inflated only when there is no recycled view. The holder is stored as the
        // tag so later calls can skip the findViewById lookups.
        if (null == convertView) {
            convertView	= LayoutInflater.from(getContext()).inflate(R.layout.v2_item_single_select, parent, false);
            viewHolder	= new GeolistViewHolder();

            viewHolder.text = (TextView) convertView.findViewById(R.id.text);
            viewHolder.selectIndicator = (ImageView) convertView.findViewById(R.id.select_indicator);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GeolistViewHolder)convertView.getTag();
        }

        GeoItem item = getItem(position);

        // getItem returns null for an out-of-range position. In that case binding is skipped, and
        // the returned view keeps whatever it showed before.
        if (item != null) {
            viewHolder.text.setText(item.val);

             // The indicator is hidden for last-level items and shown for all others. Both
             // branches set it because recycled rows carry over the previous visibility.
             if (item.isLastLevel) {
                 viewHolder.selectIndicator.setVisibility(View.GONE);
             } else {
                 viewHolder.selectIndicator.setVisibility(View.VISIBLE);
             }
        }

        return (convertView);
    }

    @Override
    public GeoItem getItem(int position) {
        // Valid positions are 0 to size-1. For example, with 3 items, position 3 returns null
        // instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class GeolistViewHolder {
        public TextView text;
        public ImageView selectIndicator;
    }
}
