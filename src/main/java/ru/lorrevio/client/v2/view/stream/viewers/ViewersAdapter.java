/*
 * Shows a list of stream viewer profiles in a RecyclerView. Rows of view type 0 are built from
 * stream_viewers_list_item and bound to one profile from mItems. Every other view type is created
 * by BaseRecycleAdapter, which can also ask createLoadingViewHolder for a progress row. Profiles
 * enter through addItems and leave through clear, and those methods only change mItems. A tap on a
 * row goes to the one listener set through setOnViewerClickListener.
 */
package ru.lorrevio.client.v2.view.stream.viewers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.mail.love.R;
import ru.lorrevio.client.model.api.IStreamUserProfileFull;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.adapters.BaseRecycleAdapter;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

import unnamed.CountFormatter;

public class ViewersAdapter extends BaseRecycleAdapter<IStreamUserProfileFull, BaseGenericViewHolder> {

    /**
     * May be null. Rows read it at tap time, so a listener set after binding still gets taps, and
     * taps made before any listener is set are ignored.
     */
    private OnViewerClickListener mOnViewerClickListener;

    public ViewersAdapter(@NonNull Context context) {
        // Starts with an empty list, so rows appear only after addItems.
        super(context, new ArrayList<IStreamUserProfileFull>());
    }

    public void addItems(@NonNull List<IStreamUserProfileFull> viewers) {
        // Appends in the given order and keeps duplicates; nothing is redrawn from here.
        mItems.addAll(viewers);
    }

    public void clear() {
        mItems.clear();
    }

    public int getViewersCount() {
        // Counts only the profiles added since the last clear.
        return mItems.size();
    }

    public void setOnViewerClickListener(OnViewerClickListener onViewerClickListener) {
        mOnViewerClickListener = onViewerClickListener;
    }


    @Override
    public BaseGenericViewHolder createLoadingViewHolder(ViewGroup parent) {
        // Uses the base adapter's inflater, with no attach to parent, so RecyclerView can lay the
        // row out itself.
        final View itemView = mInflater.inflate(R.layout.list_item_progressbar, parent, false);
        return new ViewersAdapter.LoadingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseGenericViewHolder holder, int position) {
        // Only type 0 rows carry a profile, so position indexes mItems only in that case; other
        // rows get no data.
        final int itemType = getItemViewType(position);
        if (itemType == 0) {
            ((ViewersAdapter.ViewerViewHolder) holder).bind(position, mItems.get(position));
        }
    }

    @Override
    public BaseGenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseGenericViewHolder viewHolder;
        View view;
        switch (viewType) {
            // Type 0 is the viewer row; any other type falls through to the base adapter.
            case 0:
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.stream_viewers_list_item, parent, false);
                viewHolder = new ViewersAdapter.ViewerViewHolder(view);
                break;
            default:
                viewHolder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return viewHolder;
    }


    public class ViewerViewHolder extends BaseGenericViewHolder<IStreamUserProfileFull> {

        private final NameWithAgeTextView mName;
        private final PhotoIcon mPhoto;
        private final TextView mCityName;

        public ViewerViewHolder(View itemView) {
            super(itemView);

            mPhoto = (PhotoIcon) itemView.findViewById(R.id.photo);
            mCityName = (TextView) itemView.findViewById(R.id.tv_city);
            mName = (NameWithAgeTextView) itemView.findViewById(R.id.tv_name);

        }

        @Override
        public void bind(int position, IStreamUserProfileFull viewer) {

            // The profile's gender is passed to loadAvatar along with the photo.
            CountFormatter.loadAvatar(itemView.getContext(), mPhoto, viewer.getProfile().getPhoto(), viewer.getProfile().getGender());
            // The integer age is turned into text for the combined name and age view.
            mName.setNameAndAge(viewer.getProfile().getName(), String.valueOf(viewer.getProfile().getAge()));
            // With no location the city view is cleared, so a reused row shows no earlier text.
            if (viewer.getProfile().getSpaceTimeLocation() != null) {
                mCityName.setText(viewer.getProfile().getSpaceTimeLocation());
            } else {
                mCityName.setText(null);
            }
            // The listener is replaced on every bind and captures this viewer, so a recycled row
            // reports the profile it now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnViewerClickListener != null) {
                        mOnViewerClickListener.onViewerClick(viewer);
                    }
                }
            });
        }
    }

    public interface OnViewerClickListener {
        void onViewerClick(IStreamUserProfileFull viewer);
    }

    /**
     * Holds the progress row only; bind has nothing to fill.
     */
    public static class LoadingViewHolder extends BaseGenericViewHolder<IStreamUserProfileFull> {
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position, @Nullable IStreamUserProfileFull item) {

        }
    }

}
