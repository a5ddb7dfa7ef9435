/*
 * Backs a list of premium stream comments with two kinds of rows: comment rows for view type 0,
 * and rows from the base adapter for any other type. The base adapter also gets a progress-bar row
 * through createLoadingViewHolder. The owner feeds pages with addItems, empties the list with
 * clear, and learns about taps through OnCommentClickListener. A comment row shows the author's
 * photo, name with age and the comment text, and forwards a tap on the whole row to that listener.
 */
package ru.lorrevio.client.v2.view.stream.broadcast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.adapters.BaseRecycleAdapter;
import ru.lorrevio.client.v2.view.stream.StreamViewUtils;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public class PremiumCommentsAdapter extends BaseRecycleAdapter<IStreamUserComment, BaseGenericViewHolder> {

    /**
     * Holds the progress-bar row, which carries no comment, so bind has nothing to set.
     */
    public static class LoadingViewHolder extends BaseGenericViewHolder<IStreamUserComment> {
        public LoadingViewHolder(View v) {
            super(v);
        }

        @Override
        public void bind(int position, @Nullable IStreamUserComment item) {
            // nothing to bind
        }
    }

    /**
     * Declared as an inner class rather than static, so its click handler can read the adapter's
     * listener field.
     */
    public class CommentViewHolder extends BaseGenericViewHolder<IStreamUserComment> {

        public final PhotoIcon photo;
        public final TextView text;
        public final NameWithAgeTextView nameView;

        public CommentViewHolder(View view) {
            super(view);

            photo = view.findViewById(R.id.photo);
            text = view.findViewById(R.id.txt_comment);
            nameView = view.findViewById(R.id.name);
        }

        @Override
        public void bind(int position, final IStreamUserComment comment) {
            // A comment without an author or its profile is left unbound.
            if (comment.getAuthor() == null || comment.getAuthor().getProfile() == null) {
                return;
            }
            // The profile age is an int and is turned into a string for setNameAndAge, so an age
            // of 25 is passed as "25".
            StreamViewUtils.showStreamUserPhoto(itemView.getContext(),
                    photo, comment.getAuthor().getProfile().getPhoto());

            nameView.setNameAndAge(
                    comment.getAuthor().getProfile().getName(),
                    String.valueOf(comment.getAuthor().getProfile().getAge()));

            text.setText(comment.getText());

            // The listener field is read on each tap, not captured when binding, so a listener set
            // later still receives taps; with no listener set, a tap does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCommentClickListener != null) {
                        onCommentClickListener.onCommentClick(comment);
                    }
                }
            });
        }
    }

    public interface OnCommentClickListener {
        void onCommentClick(IStreamUserComment comment);
    }

    /**
     * Public and also set through setOnCommentClickListener; null means taps are ignored.
     */
    public OnCommentClickListener onCommentClickListener;

    public PremiumCommentsAdapter(@NonNull Context context) {
        super(context, new ArrayList<IStreamUserComment>());
    }

    /**
     * Counts the comments stored in mItems; the mediator uses it to choose between the data screen
     * and the empty screen.
     */
    public int getViewersCount() {
        return mItems.size();
    }

    /**
     * Appends after the current items in the given order; duplicates are kept and this method
     * sends no change notification.
     */
    public void addItems(@NonNull List<IStreamUserComment> users) {
        mItems.addAll(users);
    }

    public void clear() {
        mItems.clear();
    }

    public void setOnCommentClickListener(OnCommentClickListener listener) {
        onCommentClickListener = listener;
    }

    /**
     * Inflates the progress-bar layout without attaching it to the parent, since the RecyclerView
     * attaches rows itself.
     */
    @Override
    public BaseGenericViewHolder createLoadingViewHolder(ViewGroup parent) {
        final View view = mInflater.inflate(R.layout.list_item_progressbar, parent, false);
        return new LoadingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseGenericViewHolder holder, int position) {
        // Only comment rows read from mItems; rows of any other type are left as they were
        // created.
        if (getItemViewType(position) == 0) {
            holder.bind(position, mItems.get(position));
        }
    }

    @Override
    public BaseGenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Non-zero view types go to the base adapter; the cast narrows its result and throws
        // ClassCastException if that result is not a BaseGenericViewHolder.
        if (viewType != 0) {
            return (BaseGenericViewHolder) super.onCreateViewHolder(parent, viewType);
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.stream_premium_comment_list_item, parent, false);
        return new CommentViewHolder(view);
    }
}
