/*
 * Base view holder for a single row, whose subclass fills the row's view from a data item.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseGenericViewHolder<DataItem> extends RecyclerView.ViewHolder {
    public BaseGenericViewHolder(View itemView) {
        super(itemView);
    }
    /**
     * The item may be null, so implementations must handle a missing item.
     */
    public abstract void bind(int position, @Nullable DataItem item);
}
