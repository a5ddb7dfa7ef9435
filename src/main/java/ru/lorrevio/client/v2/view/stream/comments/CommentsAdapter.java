/*
 * RecyclerView adapter for a stream's comment feed. Item count, view types and binding all read
 * the current CommentsDataHolder. Changes are scheduled on a ListUpdater, which is given this
 * adapter and a callback that supplies the current holder, accepts the new one and builds a
 * CommentsDiffCallback between the two. onCreateViewHolder turns view types into five holder
 * kinds, and each holder's clicks are passed to one optional CommentsListener. Themes reach
 * comment holders only when those holders are created, so setThemes has to come before they are
 * built.
 */
package ru.lorrevio.client.v2.view.stream.comments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.databinding.StreamCommentGiftItemBinding;
import ru.lorrevio.client.databinding.StreamCommentItemBinding;
import ru.lorrevio.client.databinding.StreamSystemMessageItemBinding;
import ru.lorrevio.client.databinding.StreamViewersInfoMessageBinding;
import ru.lorrevio.client.model.api.IStreamComment;
import ru.lorrevio.client.model.api.IStreamGift;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.model.api.graphql.account.IThemes;
import ru.lorrevio.client.v2.utils.ListUpdater;
import ru.lorrevio.client.v2.view.adapters.BaseGenericViewHolder;
import ru.lorrevio.client.v2.view.stream.GiftBackgroundSelector;
import ru.lorrevio.client.v2.view.stream.comments.holder.BuyGiftMessageViewHolder;
import ru.lorrevio.client.v2.view.stream.comments.holder.RulesMessageViewHolder;
import ru.lorrevio.client.v2.view.stream.comments.holder.UserCommentViewHolder;
import ru.lorrevio.client.v2.view.stream.comments.holder.UserGiftViewHolder;
import ru.lorrevio.client.v2.view.stream.comments.holder.ViewersInfoViewHolder;

import unnamed.CommentsData;
import unnamed.ScopeProvider;

public class CommentsAdapter extends RecyclerView.Adapter<BaseGenericViewHolder> {

    private final GiftBackgroundSelector mGiftBackgroundSelector = new GiftBackgroundSelector();
    /**
     * Starts as an empty list with the other two CommentsData fields set to null, so getItemCount
     * is 0 before any update.
     */
    private CommentsDataHolder dataHolder = new CommentsDataHolder(new CommentsData(
            new ArrayList<>(), null, null
    ));
    private CommentsListener mListener;
    private IThemes mThemes;

    /**
     * A click on the item here is reported as onViewersClick, the same callback used by the
     * viewers-info row.
     */
    private final UserCommentViewHolder.Listener mUserCommentListener = new UserCommentViewHolder.Listener() {
        @Override
        public void onItemClick2() {
            if (mListener != null) {
                mListener.onViewersClick();
            }
        }

        @Override
        public void onCommentClick2(IStreamUserComment comment) {
            if (mListener != null) {
                mListener.onCommentClicked(comment);
            }
        }
    };
    private final ViewersInfoViewHolder.Listener mViewersInfoListener = new ViewersInfoViewHolder.Listener() {
        @Override
        public void onInfoClick() {
            if (mListener != null) {
                mListener.onViewersClick();
            }
        }
    };
    private final UserGiftViewHolder.Listener mUserGiftClick = new UserGiftViewHolder.Listener() {
        @Override
        public void onGiftClick2(IStreamGift gift) {
            if (mListener != null) {
                mListener.onGiftClicked(gift);
            }
        }
    };
    /**
     * A tap on a buy-gift system message is reported through onCommentClicked with that message.
     */
    private final BuyGiftMessageViewHolder.OnGiftClickListener mBuyGiftMessageListener = new BuyGiftMessageViewHolder.OnGiftClickListener() {

        @Override
        public void onGiftClicked(@NotNull IStreamComment comment) {
            if (mListener != null) {
                mListener.onCommentClicked(comment);
            }
        }
    };
    /**
     * setCurrent is the only place dataHolder is replaced, so every change of content goes through
     * the updater.
     */
    private final ListUpdater.Callback<CommentsDataHolder> mUpdaterCallback = new ListUpdater.Callback<CommentsDataHolder>() {
        @NonNull
        @Override
        public DiffUtil.Callback createDiffCallback(CommentsDataHolder oldData, CommentsDataHolder newData) {
            return new CommentsDiffCallback(oldData, newData);
        }

        @Override
        public CommentsDataHolder getCurrent() {
            return dataHolder;
        }

        @Override
        public void setCurrent(CommentsDataHolder newData) {
            dataHolder = newData;
        }
    };
    private final ListUpdater<CommentsDataHolder> mUpdater;

    public CommentsAdapter(ScopeProvider provider) {
        // The last argument notifies the listener with onUpdateRequested. Its null return is cast
        // to Unit to match the Kotlin function type.
        mUpdater = new ListUpdater<>(provider, this, mUpdaterCallback, () -> {
            if (mListener != null) {
                mListener.onUpdateRequested();
            }
            return (Unit) null;
        });
    }

    @Override
    public int getItemCount() {
        return dataHolder.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return dataHolder.getViewTypeAt(position);
    }

    public void setListener(CommentsListener listener) {
        mListener = listener;
    }

    public void setThemes(IThemes themes) {
        mThemes = themes;
    }

    /**
     * The new data is not applied at once: it replaces the holder's data when the scheduled update
     * runs.
     */
    public void updateComments(CommentsData data) {
        mUpdater.scheduleUpdate(holder -> {
            return holder.withData(data);
        });
    }

    /**
     * Appends one row after the current ones. Its id follows the last row's, so the rows already
     * shown keep their ids; the sticky comment is left to the view.
     */
    public void addComment(Object comment) {
        // The rows are copied from the holder handed to the transform. Example: if the last row
        // has id 41, the new row gets 42; on an empty list it gets 0.
        mUpdater.scheduleUpdate(holder -> {
            List<CommentItem> items = new ArrayList<>();
            for (int i = 0; i < holder.getItemCount(); i++) {
                items.add(holder.getItemAt(i));
            }
            long id = items.isEmpty() ? 0 : items.get(items.size() - 1).getId() + 1;
            items.add(new CommentItem(id, comment));
            return holder.withData(new CommentsData(items, null, null));
        });
    }

    public int getItemViewType(CommentItem item) {
        return dataHolder.getViewTypeOf(item);
    }

    @Override
    public void onBindViewHolder(@NotNull BaseGenericViewHolder holder, int position) {
        CommentItem commentItem = dataHolder.getItemAt(position);
        // A position with no item is left unbound.
        if (commentItem == null) {
            return;
        }

        holder.bind(position, commentItem.getData());
    }

    @NotNull
    @Override
    public BaseGenericViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Codes 3 to 6 map to system, viewer and gift rows, and any other code, unknown ones
        // included, becomes a user comment row. Rules and buy-gift messages share the same
        // system-message layout.
        switch (viewType) {
            default:
                return new UserCommentViewHolder(StreamCommentItemBinding.inflate(inflater, parent, false),
                        mUserCommentListener,
                        mThemes
                );
            case 5:
                return new RulesMessageViewHolder(StreamSystemMessageItemBinding.inflate(inflater, parent, false));
            case 6:
                return new BuyGiftMessageViewHolder(StreamSystemMessageItemBinding.inflate(inflater, parent, false),
                        mBuyGiftMessageListener
                );
            case 3:
                return new ViewersInfoViewHolder(StreamViewersInfoMessageBinding.inflate(inflater, parent, false),
                        mViewersInfoListener
                );
            case 4:
                return new UserGiftViewHolder(StreamCommentGiftItemBinding.inflate(inflater, parent, false),
                        mUserGiftClick, mGiftBackgroundSelector
                );

        }
    }

    public interface CommentsListener {
        void onViewersClick();

        void onGiftClicked(IStreamGift gift);

        void onCommentClicked(IStreamComment comment);

        void onUpdateRequested();
    }
}
