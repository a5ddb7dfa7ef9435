package ru.lorrevio.client.v3.mvp.photoviewer.model

import android.os.Bundle
import androidx.lifecycle.LiveData
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.network.api.data.comments.IComment

/**
 * Interface for photo comments viewmodel.
 */
interface IPhotoCommentsViewModel {

    /**
     * State for photo comments rendering.
     *
     * @see PhotoCommentsViewModel
     */
    val viewState: LiveData<PhotoCommentsViewModel.PhotoCommentsState>

    /**
     * List of photo comments from user.
     *
     * @see PhotoCommentsViewModel
     */
    val commentsLiveData: LiveData<List<IComment>>

    /**
     * Photo info update
     *
     * @see PhotoCommentsViewModel
     */
    val photoLiveData: LiveData<IOmniAlbumPhoto>

    /**
     * User information update data for render
     */
    val profileLiveData: LiveData<Profile>

    /**
     * Livedata for changing likes count on photo
     */
    val likesCountLiveData: LiveData<Int>

    /**
     * Livedata for changing comments count on photo
     */
    val commentsCountLiveData: LiveData<Int>

    /**
     * Like photo
     */
    fun likePhoto()

    /**
     * Livedata for changing like status on photo
     */
    val photoIsVotedLiveData: LiveData<Boolean>

    /**
     * Set comment item as selected.
     *
     * @param contentId Id of the photo comment.
     */
    fun selectComment(contentId: String)

    /**
     * Whether more comments can be loaded
     */
    fun canLoadMore(): Boolean

    /**
     * The comment chosen through selectComment. deleteComment and editCommentText act on this
     * item, so it is null whenever no comment is selected.
     */
    val selectedComment: IComment?

    /**
     * Load more photo comments.
     */
    fun loadMore()

    /**
     * Like the comment with the given string id. The counterpart of unlikeComment, which uses the
     * same id.
     */
    fun likeComment(id: String)

    /**
     * Remove the current user's like from the comment with the given id.
     */
    fun unlikeComment(id: String)

    /**
     * Extract arguments data. Prepare current viewModel state.
     *
     * @param arguments Screen arguments
     */
    fun extractParams(arguments: Bundle?)

    /**
     * Delete selected photo comment.
     */
    fun deleteComment()

    /**
     * Edit comment text in item under selected
     */
    fun editCommentText(text: InputText)

    /**
     * Send user a photo comment by text.
     *
     * @param text Photo comment text input wrapper.
     */
    fun sendCommentText(text: InputText)

    /**
     * Send user a sticker comment by sticker id.
     *
     * @param stickerId Selected comment sticker id.
     */
    fun sendCommentSticker(stickerId: Int)
}
