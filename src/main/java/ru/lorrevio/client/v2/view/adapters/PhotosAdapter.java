/*
 * Shows a list of photo entries, each with a circular photo, a title and a description, backed by
 * a caller-supplied list of DataItem. Each mutator changes that list and then sends the matching
 * RecyclerView notification, except clearSilent, which sends none. Clicks are sent to an optional
 * OnItemClickListener with the row's position at click time, the item bound to that row, and the
 * clicked view.
 */
package ru.lorrevio.client.v2.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.support.view.PhotoItem;

public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {
    public static final String TAG = "PhotosAdapter";

    /**
     * This is the same list object the caller passed in, not a copy. Changes made through the
     * caller's reference are not reported to the RecyclerView until one of the notify calls here
     * runs.
     */
    public final List<DataItem> items;
    public OnItemClickListener onItemClickListener;

    public PhotosAdapter(@NonNull List<DataItem> dataItems) {
        items = dataItems;
    }


    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying the RecyclerView. The caller must send a notification
     * before the next layout, or the view will still believe the old items are present.
     */
    public void clearSilent() {
        items.clear();
    }

    public void add(@NonNull DataItem photo) {
        items.add(photo);
        // The new item is always at the last index. For example, adding to 3 items notifies an
        // insert at position 2.
        notifyItemInserted(items.size() - 1);
    }

    public void addAll(@NonNull List<DataItem> photos) {
        final int startPosition = items.size();
        items.addAll(photos);
        // Every row is rebound after a bulk add, instead of notifying only the inserted range.
        notifyDataSetChanged();
    }

    public void remove(int position) {
        // An out-of-range position is logged and ignored rather than throwing.
        if (isValidPosition(position)) {
            items.remove(position);
            notifyItemRemoved(position);
        } else {
            LogHelper.v(TAG, "Position [" + position + "] is out of bounds! Ignored");
        }
    }

    public void update(int position, @NonNull DataItem photo) {
        if (isValidPosition(position)) {
            items.set(position, photo);
            notifyItemChanged(position);
        } else {
            LogHelper.v(TAG, "Position [" + position + "] is out of bounds! Ignored");
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns true only for 0 <= position < size. For example, with 2 items, positions 0 and 1 are
     * valid, but 2 and -1 are not.
     */
    public final boolean isValidPosition(int position) {
        return position >= 0 && items.size() > position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_described_photo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataItem item = items.get(position);
        // A new click listener is set on every bind, replacing the one from the row's previous
        // use.
        ViewHolder.getRootView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the click happens, not when the row is bound. This
                // keeps it correct after earlier rows are inserted or removed. NO_POSITION means
                // the holder is being removed, so the click is dropped.
                final int currentPosition = holder.getAdapterPosition();
                if (onItemClickListener != null && currentPosition != RecyclerView.NO_POSITION) {
                    // The item was captured at bind time, so it is the object shown in the row
                    // even if the list slot was replaced later without a rebind.
                    onItemClickListener.onItemClick(currentPosition, item, view);
                }
            }
        });

        ViewHolder.getPhotoItem(holder).setPhotoIntoCircle(item.getPhotoUrl());

        ViewHolder.getTitleView(holder).setText(item.getTitle());

        ViewHolder.getDescriptionView(holder).setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Describes one row's content. The title must not be null, while the photo URL and the
     * description may be null.
     */
    public interface DataItem {
        @Nullable
        String getPhotoUrl();

        @NonNull
        String getTitle();

        @Nullable
        String getDescription();
    }

    public static class SimpleDataItem implements DataItem {
        @NonNull
        public String mTitle;
        @Nullable
        public String mDescription;
        @Nullable
        public String mPhotoUrl;

        @Nullable
        @Override
        public String getPhotoUrl() {
            return mPhotoUrl;
        }

        @NonNull
        @Override
        public String getTitle() {
            return mTitle;
        }

        @Nullable
        @Override
        public String getDescription() {
            return mDescription;
        }

    }

    /**
     * Looks up the row's child views once, when the holder is created, so binding never needs
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public PhotoItem photoItem;
        public TextView titleView;
        public TextView descriptionView;
        @SuppressWarnings({"FieldCanBeLocal", "unused"})
        public View divider;

        public ViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            photoItem = (PhotoItem) itemView.findViewById(R.id.photo_item);
            titleView = (TextView) itemView.findViewById(R.id.title);
            descriptionView = (TextView) itemView.findViewById(R.id.description);

            // The divider is looked up but never changed by this adapter.
            divider = itemView.findViewById(R.id.underscore);
        }

        public static View getRootView(ViewHolder holder) {
            return holder.rootView;
        }

        public static PhotoItem getPhotoItem(ViewHolder holder) {
            return holder.photoItem;
        }

        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getDescriptionView(ViewHolder holder) {
            return holder.descriptionView;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, @NonNull DataItem dataItem, @NonNull View itemView);
    }
}
