/*
 * Shows a fixed list of invitation methods, each wrapped in a SelectableMethod with a selected
 * flag, starting with none selected. A row click goes to the listener; if it returns false, the
 * adapter selects that method, clears the others and redraws every row. selectMethod can also be
 * called directly to set or clear the selection.
 */
package ru.lorrevio.client.v2.view.adapters.invitation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.adapters.BaseRecycleAdapter;

public class MethodListRecycleAdapter extends BaseRecycleAdapter<MethodListRecycleAdapter.SelectableMethod, RecyclerView.ViewHolder> {

	public static interface InvitationMethodListener {
		/**
		 * Called when the user clicks a method.
		 *
		 * @return false to let the adapter mark the method as selected.
		 */
		boolean onMethodClick(InvitationMethod method);
	}

	private InvitationMethodListener listener;

	public MethodListRecycleAdapter(@NonNull Context context,
	                                @NonNull List<InvitationMethod> methods,
	                                @NonNull InvitationMethodListener listener) {
		// wrapMethods must be static because it runs inside the super constructor call, before
		// this object exists.
		super(context, wrapMethods(methods));
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
		// The loading holder uses the same method layout as normal rows.
		View view = mInflater.inflate(R.layout.invitation_method_item, parent, false);
		return new InvitationMethodViewHolder(view);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = mInflater.inflate(R.layout.invitation_method_item, parent, false);
		return new InvitationMethodViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final SelectableMethod item = mItems.get(position);
		if (InvitationMethodViewHolder.class.isInstance(holder)) {
			InvitationMethodViewHolder methodViewHolder = (InvitationMethodViewHolder) holder;
			methodViewHolder.bind(item.method, item.selected);
			// The listener is set again on every bind and captures the current item, so a recycled
			// row reports the method it now shows.
			methodViewHolder.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClicked(item);
				}
			});
		}
	}

	public void selectMethod(@Nullable InvitationMethod method) {
		for (SelectableMethod item : mItems) {
			// Matches by method id, not object identity; passing null clears every selection.
			item.selected = (null != method && item.method.getMethodId() == method.getMethodId());
		}
		// A full refresh rebinds each row, so both the previously selected row and the newly
		// selected one redraw.
		notifyDataSetChanged();
	}

	private static List<SelectableMethod> wrapMethods(List<InvitationMethod> methods) {
		List<SelectableMethod> selectableMethods = new ArrayList<>();
		for (InvitationMethod method : methods) {
			selectableMethods.add(new SelectableMethod(method, false));
		}
		return selectableMethods;
	}

	private void onItemClicked(SelectableMethod item) {
		// With no listener nothing is selected, and a listener that returns true leaves the
		// selection unchanged.
		if (null != listener && !listener.onMethodClick(item.method)) {
			selectMethod(item.method);
		}
	}

	public static class SelectableMethod {

		public InvitationMethod method;
		public boolean selected = false;

		public SelectableMethod(InvitationMethod method, boolean selected) {
			this.method = method;
			this.selected = selected;
		}

	}

}
