/*
 * Base list adapter that can add a trailing "loading more" row after its items. When the adapter
 * is asked for that row's view type, it notifies a registered listener so the next page can be
 * fetched. Subclasses supply the loading holder and handle the normal rows themselves.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecycleAdapter<ModelClass, ViewHolderClass extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<ViewHolderClass> {

    protected final String TAG = getClass().getSimpleName();

    public static interface OnMoreLoadingListener {
        public void onLoadMore();
    }

    /** Items */
    protected List<ModelClass> mItems;
    /** Context */
    protected final Context mContext;
    /** Inflater of items */
    protected final LayoutInflater mInflater;

    protected static final int ITEM_TYPE_NORMAL = 0;
    protected static final int ITEM_TYPE_LOADING = 1;

    /** Whether the loading item is shown */
    protected boolean mIsLoadingMore;
    /** Notified when the loading item is reached */
    protected OnMoreLoadingListener mOnMoreLoadingListener;

    public BaseRecycleAdapter(@NonNull Context context, List<ModelClass> items) {
        this.mContext = context;
        this.mItems = items;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows even while loading. Otherwise the loading flag adds one
        // row, so 10 items give 11 rows.
        return this.mItems == null ? 0 : (mIsLoadingMore ? this.mItems.size()+1 : this.mItems.size());
    }

    /**
     * The whole list is refreshed because the extra last row appears or disappears.
     */
    public void setIsLoadingMore(boolean isTrue) {
        mIsLoadingMore = isTrue;
        notifyDataSetChanged();
    }

    public void setOnMoreLoadingListener(OnMoreLoadingListener onMoreLoadingListener) {
        mOnMoreLoadingListener = onMoreLoadingListener;
    }
    @Override
    public int getItemViewType(int position) {
        // The listener fires as a side effect of the type lookup, so it can run each time the last
        // row's type is asked for, not just once.
        if (mIsLoadingMore && position == (getItemCount() - 1)) {
            if (mOnMoreLoadingListener != null) {
                mOnMoreLoadingListener.onLoadMore();
            }
            return ITEM_TYPE_LOADING;
        }
        return ITEM_TYPE_NORMAL;
    }
    @Override
    public ViewHolderClass onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only the loading row is created here; any other view type gets null from this base
        // method.
        if (viewType == ITEM_TYPE_LOADING) {
            return createLoadingViewHolder(viewGroup);
        }
        return null;
    }
    public abstract ViewHolderClass createLoadingViewHolder(ViewGroup viewGroup);
}
