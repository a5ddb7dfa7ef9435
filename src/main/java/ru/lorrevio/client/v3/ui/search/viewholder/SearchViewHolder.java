/*
 * Base holder for search items, which keeps the root view and a logging tag, while subclasses bind
 * nullable data.
 */
package ru.lorrevio.client.v3.ui.search.viewholder;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchViewHolder<T> extends RecyclerView.ViewHolder {
    /**
     * Taken from the runtime class, so it names the concrete subclass rather than this base.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected final View mRootView;

    public SearchViewHolder(View rootView) {
        super(rootView);
        this.mRootView = rootView;
    }

    public abstract void bind(@Nullable T data);
}
