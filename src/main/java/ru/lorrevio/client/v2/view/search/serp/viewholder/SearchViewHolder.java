package ru.lorrevio.client.v2.view.search.serp.viewholder;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @param <T> type of item to be rendered at the search result list (SERP)
 *
 */
public abstract class SearchViewHolder<T> extends RecyclerView.ViewHolder {

    /**
     * Simple name of the runtime subclass, so log lines name the concrete holder.
     */
    public final String TAG = this.getClass().getSimpleName();

    public final View mRootView;

    public SearchViewHolder(View view) {
        super(view);
        mRootView = view;
    }

    public abstract void bind(int position, @Nullable T item);
}
