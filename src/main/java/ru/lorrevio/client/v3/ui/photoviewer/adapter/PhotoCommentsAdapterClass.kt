/*
 * Shows the comments screen as one RecyclerView. The dataHolder snapshot decides how many rows
 * there are, each row's view type and each comment row's item. onCreateViewHolder maps each view
 * type to a holder built on its inflated binding, with text rows as the fallback. onBindViewHolder
 * picks what to bind by the holder's class. Row taps go back through the single
 * CommentActionListener given to the holders, and only the photo holder also gets the weak
 * activity reference.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import ru.lorrevio.client.databinding.ItemCommentControlsBinding
import ru.lorrevio.client.databinding.ItemCommentGiftBinding
import ru.lorrevio.client.databinding.ItemCommentPhotoBinding
import ru.lorrevio.client.databinding.ItemCommentProgressbarBinding
import ru.lorrevio.client.databinding.ItemCommentStickerBinding
import ru.lorrevio.client.databinding.ItemCommentTextBinding
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentControlsViewHolder
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentGiftViewHolder
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentLoadingViewHolder
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentPhotoViewHolder
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentStickerViewHolder
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentTextViewHolder
import ru.lorrevio.client.v3.ui.photoviewer.adapter.holder.CommentViewHolder

/**
 * The comments screen's list: the photo, its controls row, the comments and, while more can be
 * loaded, a loader row last. Positions and view types come from [CommentsListDataHolder].
 */
class PhotoCommentsAdapter(
    private val activityRef: WeakReference<Activity?>,
    private val listener: CommentActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * What the rows report back: user and parent-comment taps, long taps, likes and replies on a
     * comment, and the controls row's like, share and comments buttons.
     */
    interface CommentActionListener {
        fun onUserClick(userId: Long)
        fun onParentCommentClick(commentId: String)
        fun onCommentLongClick(commentId: String)
        fun likeComment(commentId: String)
        fun unlikeComment(commentId: String)
        fun onReplyClick(commentId: String, prefill: String)
        fun likePhoto()
        fun sharePhoto(photo: IOmniAlbumPhoto)
        fun openComments()
    }

    /**
     * Only update replaces it, so the row count, view types and bound items always come from the
     * same snapshot.
     */
    var dataHolder = CommentsListDataHolder()
        private set

    /**
     * Replaces the snapshot and redraws the list.
     */
    fun update(newDataHolder: CommentsListDataHolder) {
        // The whole list is redrawn for every new snapshot, with no diffing. Callers pass a new
        // holder each time rather than changing the current one in place.
        dataHolder = newDataHolder
        notifyDataSetChanged()
    }

    /**
     * Delegating both the count and the view type keeps positions in the adapter consistent with
     * the holder's row layout, for example photo, controls, comments and then the loader.
     */
    override fun getItemCount(): Int = dataHolder.getItemsCount()

    override fun getItemViewType(position: Int): Int = dataHolder.getViewTypeByListPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type without its own branch, including every comment type not named here, gets
        // a text holder.
        return when (viewType) {
            // Only the photo row gets the weak activity reference, so the holder does not keep the
            // activity alive.
            VIEW_TYPE_PHOTO -> CommentPhotoViewHolder(
                ItemCommentPhotoBinding.inflate(inflater, parent, false), activityRef, listener
            )
            VIEW_TYPE_CONTROLS -> CommentControlsViewHolder(
                ItemCommentControlsBinding.inflate(inflater, parent, false), listener
            )
            VIEW_TYPE_COMMENT_STICKER -> CommentStickerViewHolder(
                ItemCommentStickerBinding.inflate(inflater, parent, false), listener
            )
            VIEW_TYPE_COMMENT_GIFT -> CommentGiftViewHolder(
                ItemCommentGiftBinding.inflate(inflater, parent, false), listener
            )
            // The loader row gets no listener and takes no part in binding below.
            VIEW_TYPE_LOADING -> CommentLoadingViewHolder(
                ItemCommentProgressbarBinding.inflate(inflater, parent, false)
            )
            else -> CommentTextViewHolder(
                ItemCommentTextBinding.inflate(inflater, parent, false), listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Matched by holder class, not by position. Holders that fit no branch are left exactly as
        // they were created.
        when (holder) {
            is CommentPhotoViewHolder -> dataHolder.photo?.let { holder.bind(it) }
            is CommentControlsViewHolder -> holder.bind(
                dataHolder.photo, dataHolder.commentsCount, dataHolder.likesCount, dataHolder.voted
            )
            is CommentViewHolder -> holder.bind(dataHolder.getCommentItemByListPosition(position))
        }
    }
}
