/*
 * Fills list rows with GeoItem text and reuses recycled rows through a holder kept in the view's
 * tag, so findViewById runs only when a row is first inflated. Each row shows only the item's val
 * text, and the layout's icon is hidden.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.GeoItem;

/**
 * Rows of the location list (GeoListActivity): each shows the location's name.
 */
public final class GeoListAdapter extends ArrayAdapter<GeoItem> {

    private static class ItemViewHolder {
        public TextView titleView;
    }

    public GeoListAdapter(Context ctx, List<GeoItem> items) {
        super(ctx, R.layout.iconified_list_item, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ItemViewHolder ivh;

        if (vi == null) {
            vi = LayoutInflater.from(getContext()).inflate(R.layout.iconified_list_item, parent, false);

            ivh = new ItemViewHolder();
            ivh.titleView = (TextView) vi.findViewById(R.id.title_view);
            // Hidden once at inflation. Recycled rows keep it GONE because nothing here makes it
            // visible again.
            vi.findViewById(R.id.icon_view).setVisibility(View.GONE);

            vi.setTag(ivh);
        } else {
            // Every row this adapter inflates gets its holder tag in the branch above, so a
            // recycled convertView always carries one.
            ivh = (ItemViewHolder) vi.getTag();
        }

        // The old API's GeoListResponse fills val (GeoItem.extract); name comes only from the v2 JSON.
        ivh.titleView.setText(getItem(position).val);

        return vi;
    }
}
