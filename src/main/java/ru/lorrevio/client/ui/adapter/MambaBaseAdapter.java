/*
 * Feeds a list-backed ListView or GridView and can add one extra progress row after the items
 * while more data loads. getCount, getItemViewType, getView and isEnabled all depend on
 * mIsLoadMore. When it is set, the row past the last item becomes TYPE_PROGRESS, is drawn by
 * generateProgressView and cannot be clicked, and drawing it calls OnMoreLoadListener. Subclasses
 * draw every other row through generateCustomView.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import ru.lorrevio.client.R;

public abstract class MambaBaseAdapter<T> extends BaseAdapter {

    public final Context mContext;
    public final LayoutInflater mInflater;
    public       List<T>    mItems;

    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_PROGRESS = 2;
    /**
     * Android requires every view type id to be below getViewTypeCount, so the count is one past
     * the largest id, TYPE_PROGRESS.
     */
    public static final int TYPE_COUNT = TYPE_PROGRESS + 1;
    public boolean mIsLoadMore = false;
    public OnMoreLoadListener moreLoadListener;

    public final String TAG = getClass().getSimpleName();

    public MambaBaseAdapter(final Context context, final List<T> items) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItems = items;
    }

    public void setOnMoreLoadListener(final OnMoreLoadListener listener) {
        moreLoadListener = listener;
    }

    public View generateProgressView(final ViewGroup parentView) {
        final View result =
                mInflater.inflate(R.layout.list_item_progressbar, parentView, false);
        return result;
    }

    @Override
    public int getCount() {
        if (mItems == null) {
            return 0;
        }
        // With 10 items and mIsLoadMore set this returns 11, and the extra slot is the progress
        // row.
        if (mIsLoadMore) {
            return mItems.size() + 1;
        } else {
            return mItems.size();
        }
    }

    /**
     * Returns the list of items shown by the adapter
     *
     * @return - actual list of items
     */
    public List<T> getItems() {
        return mItems;
    }

    @Override
    public T getItem(final int position) {
        // The progress row's position equals mItems.size(), so it gets null here instead of
        // throwing.
        if (position >= mItems.size() || position < 0) {
            return null;
        }
        return mItems.get(position);
    }


    @Override
    public int getItemViewType(final int position) {
        if (mIsLoadMore) {
            // With 10 items and the flag set, getCount is 11, so position 10 is the progress row.
            if (position == getCount() - 1) {
                return TYPE_PROGRESS;
            }
        }
        return TYPE_CUSTOM;
    }

    @Override
    public long getItemId(final int i) {
        // Ids are positions, so an id changes when items are inserted or removed before it.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final int type = getItemViewType(position);
        if (type != TYPE_PROGRESS) {
            return generateCustomView(position, convertView, parent);
        }
        // This runs each time the progress row is drawn, including redraws, so the listener must
        // cope with repeated calls.
        if (moreLoadListener != null) {
            moreLoadListener.onMoreLoad();
        }
        return generateProgressView(parent);
    }

    @Override
    public boolean isEnabled(final int position) {
        final int type = getItemViewType(position);
        return type != TYPE_PROGRESS;
    }

    public boolean isLoadMore() {
        return mIsLoadMore;
    }

    public void setIsLoadMore(final boolean isLoadMore) {
        mIsLoadMore = isLoadMore;
        // Count and view types depend on the flag, so observers are told to query them again.
        notifyDataSetChanged();
    }

    public abstract View generateCustomView(final int pos, final View view, final ViewGroup parent);

    @Override
    public int getViewTypeCount() {
        return TYPE_COUNT;
    }

    public interface OnMoreLoadListener {
        void onMoreLoad();
    }

}
