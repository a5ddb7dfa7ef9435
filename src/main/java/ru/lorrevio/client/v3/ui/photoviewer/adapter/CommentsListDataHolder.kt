/*
 * Immutable snapshot of a photo's comment screen that maps adapter positions to rows: position 0
 * is the photo, 1 the controls, then one row per comment, plus a trailing loader row while more
 * comments can be loaded. Each mutate method returns a new holder that copies every field except
 * the one it changes, so callers swap their reference instead of editing in place.
 */
package ru.lorrevio.client.v3.ui.photoviewer.adapter

import ru.lorrevio.client.model.api.v6.comments.CommentType
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.network.api.data.comments.IComment

private const val PHOTO_POSITION = 0
private const val CONTROLS_POSITION = 1

// Comments start after the photo and the controls items
private const val ADAPTER_POSITION_COMMENT_DELTA = 2

class CommentsListDataHolder(
    val comments: List<IComment>,
    val showLoadingMore: Boolean,
    val photo: IOmniAlbumPhoto?,
    val commentsCount: Int,
    val likesCount: Int,
    val voted: Boolean
) {

    constructor() : this(listOf(), false, null, 0, 0, false)

    fun getCommentItemByListPosition(position: Int): IComment {
        return comments[getCommentPosition(position)]
    }

    fun getCommentPositionInAdapter(commentId: String): Int {
        // Takes the last comment with a matching id and finds its index. When none matches,
        // indexOf(null) gives -1, so the result is 1. Example: a match at list index 3 gives
        // adapter position 5.
        val index = comments.lastOrNull { it.id == commentId }
        return comments.indexOf(index) + ADAPTER_POSITION_COMMENT_DELTA
    }

    /**
     * Example: 10 comments with the loader shown gives 10 + 2 + 1 = 13 items.
     */
    fun getItemsCount() = comments.size + ADAPTER_POSITION_COMMENT_DELTA  + if (showLoadingMore) 1 else 0

    /**
     * The loader is checked first, then the photo and the controls. Any other position is a
     * comment, and its type picks the view; types other than sticker and gift are drawn as text.
     */
    fun getViewTypeByListPosition(position: Int): Int = when {
        isLoaderPosition(position) -> VIEW_TYPE_LOADING
        isPhotoPosition(position) -> VIEW_TYPE_PHOTO
        isControlPosition(position) -> VIEW_TYPE_CONTROLS
        else -> when (comments[getCommentPosition(position)].type) {
            CommentType.STICKER -> VIEW_TYPE_COMMENT_STICKER
            CommentType.GIFT -> VIEW_TYPE_COMMENT_GIFT
            else -> VIEW_TYPE_COMMENT_TEXT
        }
    }

    fun isPhotoPosition(position: Int) = position == PHOTO_POSITION
    fun isControlPosition(position: Int) = position == CONTROLS_POSITION
    /**
     * When shown, the loader is always the last item. Otherwise the result is -1, which no valid
     * position matches.
     */
    fun isLoaderPosition(position: Int) = (if (showLoadingMore) getItemsCount() - 1 else -1) == position

    /**
     * canLoadMore becomes showLoadingMore, so the loader row appears or disappears together with
     * the new list.
     */
    fun mutateComments(comments: List<IComment>, canLoadMore: Boolean): CommentsListDataHolder {
        return CommentsListDataHolder(comments,
            canLoadMore, photo, commentsCount, likesCount, voted)
    }

    fun mutateCommentsCount(commentsCount: Int): CommentsListDataHolder {
        return CommentsListDataHolder(comments,
            showLoadingMore, photo, commentsCount, likesCount, voted)
    }

    fun mutateLikesCount(likesCount: Int): CommentsListDataHolder {
        return CommentsListDataHolder(comments,
            showLoadingMore, photo, commentsCount, likesCount, voted)
    }

    fun mutatePhoto(photo: IOmniAlbumPhoto): CommentsListDataHolder {
        return CommentsListDataHolder(comments,
            showLoadingMore, photo, commentsCount, likesCount, voted)
    }

    fun mutateVoted(voted: Boolean): CommentsListDataHolder {
        return CommentsListDataHolder(comments,
            showLoadingMore, photo, commentsCount, likesCount, voted)
    }

    /**
     * Example: adapter position 2 is comment 0. Positions 0 and 1 give negative values, so callers
     * must check the photo and controls positions first.
     */
    fun getCommentPosition(adapterPosition: Int): Int {
        return adapterPosition - ADAPTER_POSITION_COMMENT_DELTA
    }
}
