/*
 * Lists message folders by name in a shared iconified row layout, with the icon hidden and the
 * title view cached in a holder kept as the row's tag.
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
import ru.lorrevio.client.model.message.FolderOptions;

public final class SelectFolderAdapter extends ArrayAdapter<FolderOptions> {
    
	private class ItemViewHolder {
        public TextView titleView;
    }
	
	public SelectFolderAdapter(Context ctx, List<FolderOptions> folders) {
		super(ctx, R.layout.iconified_list_item, folders);
		
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ItemViewHolder ivh;

		if (vi == null) {
			
			vi = LayoutInflater.from(getContext()).inflate(R.layout.iconified_list_item, parent, false);
			
			ivh = new ItemViewHolder();
			ivh.titleView = (TextView) vi.findViewById(R.id.title_view);
            // Hidden only at inflation; recycled rows already have it hidden, so the icon never
            // appears.
            vi.findViewById(R.id.icon_view).setVisibility(View.GONE);
			
			vi.setTag(ivh);
		} else {
			ivh = (ItemViewHolder) vi.getTag();
		}
		
		ivh.titleView.setText(getItem(position).name);
		
		return vi;
	}
}
