/*
 * Shows IVariant options as rows with a name and a check icon for the selected variant. The list
 * goes to the base ArrayAdapter, so the count and item lookup come from the base class. Each row's
 * ViewHolder gets its views through ButterKnife annotations and is stored in the row's tag for
 * reuse.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;

public class SingleSelectAdapter extends ArrayAdapter<IVariant> {

	public final Context context;
	
	public SingleSelectAdapter(Context context, List<IVariant> items) {
		// Passing items to the base class lets getCount and getItem work without being overridden.
		super(context, R.layout.v2_item_single_select, items);
		this.context = context;
	}

	@NonNull
	@Override
	public View getView(int position, View convertView, @NonNull ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) { 
			convertView = LayoutInflater.from(context).inflate(R.layout.v2_item_single_select, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// getItem may return null. bind treats that case as a no-op, so the row keeps its previous
		// content.
		ViewHolder.bindVariant(holder, context, getItem(position));

		return convertView;
	}

	public static class ViewHolder {
		@BindView(R.id.text)
		public TextView title;
		@BindView(R.id.select_icon)
		public ImageView mSelectedIcon;


		public ViewHolder(View view) {
			// Fills the annotated title and mSelectedIcon fields from the row's child views.
			ButterKnife.bind(this, view);
		}

		public final void bind(final Context context, final IVariant variant) {
			// A null variant leaves the row unchanged.
			if (variant == null) {
				return;
			}
			final boolean isSelected = variant.isSelected();

			this.title.setText(variant.getName());

			// The check drawable is set each time the row is selected. Unselected rows use GONE,
			// so the icon takes no space in the row.
			if (isSelected) {
				this.mSelectedIcon.setImageResource(R.drawable.ic_check_light_blue);
				this.mSelectedIcon.setVisibility(View.VISIBLE);
			} else {
				this.mSelectedIcon.setVisibility(View.GONE);
			}
		}

		/**
		 * Static form of bind that simply forwards to the holder's instance method.
		 */
		public static void bindVariant(ViewHolder viewHolder, Context context, IVariant item) {
			viewHolder.bind(context, item);
		}
	}
}
