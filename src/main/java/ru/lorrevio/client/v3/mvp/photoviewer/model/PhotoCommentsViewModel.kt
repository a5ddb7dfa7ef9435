/*
 * Loads one photo's owner profile, the photo itself and its comments as soon as extractParams
 * receives the arguments. Each result is exposed as LiveData. Comments are paged by a cursor: a
 * reset load starts from the beginning and replaces the list, while loadMore appends the next
 * page. The server's totalCount decides whether more pages remain. Posting appends the returned
 * comment and deleting removes it locally, whereas edits and comment likes reload the first page.
 * Only the comment loads move viewState; profile and photo failures are just logged.
 */
package ru.lorrevio.client.v3.mvp.photoviewer.model

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.lorrevio.client.model.api.v6.Profile
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.network.api.data.IOmniAlbumList
import ru.lorrevio.client.v2.network.api.data.IVote
import ru.lorrevio.client.v2.network.api.data.album.IOmniAlbumPhoto
import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v2.network.api.data.comments.ICommentsList
import ru.lorrevio.client.v2.network.api.retrofit.request.v6.VoteRequest
import ru.lorrevio.client.v3.domain.controller.CommentController
import ru.lorrevio.client.v3.domain.controller.EncountersController
import ru.lorrevio.client.v3.domain.controller.NoticeController
import ru.lorrevio.client.v3.domain.controller.PhotoAlbumController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import unnamed.DataCallback
import unnamed.OmniAlbumCallback
import unnamed.ProfileCallback

/**
 * The comments of one photo: the photo with its likes, its owner, and the comment list with
 * paging, posting (text or sticker), editing, deleting and liking of comments.
 */
class PhotoCommentsViewModel @Inject constructor(
    private val commentController: CommentController,
    private val profileController: ProfileController,
    private val photoAlbumController: PhotoAlbumController,
    private val encountersController: EncountersController,
    private val noticeController: NoticeController,
    private val accountGateway: IAccountGateway
) : BaseViewModel(), IPhotoCommentsViewModel {

    enum class PhotoCommentsState {
        STATE_LOADING,
        STATE_IDLE,
        STATE_ERROR
    }

    override val viewState = MutableLiveData<PhotoCommentsState>()
    override val commentsLiveData = MutableLiveData<List<IComment>>()
    override val photoLiveData = MutableLiveData<IOmniAlbumPhoto>()
    override val profileLiveData = MutableLiveData<Profile>()
    override val likesCountLiveData = MutableLiveData<Int>()
    override val commentsCountLiveData = MutableLiveData<Int>()
    override val photoIsVotedLiveData = MutableLiveData<Boolean>()

    /**
     * Set by selectComment and used by deleteComment. It is null when the id matches no loaded
     * comment, and it is cleared after a successful delete.
     */
    override var selectedComment: IComment? = null
        private set

    /**
     * Both ids are 0 when the arguments lack the key, because that is Bundle.getInt's default.
     */
    private var anketaId = 0
    private var photoId = 0

    /** Comments are addressed by the photo's id. */
    private val contentId: String
        get() = photoId.toString()

    /**
     * Cursor for the next page, as returned by the last successful load. Null requests the first
     * page.
     */
    private var afterCursor: String? = null
    private var totalCount = 0
    /**
     * Set only by loadMore and cleared only by a paged response, so a second page is never
     * requested while one is pending.
     */
    private var isLoadingMore = false

    override fun extractParams(arguments: Bundle?) {
        // Without arguments nothing is loaded, and viewState stays without a value.
        arguments ?: return
        anketaId = arguments.getInt(EXTRA_ANKETA_ID)
        photoId = arguments.getInt(EXTRA_PHOTO_ID)
        viewState.value = PhotoCommentsState.STATE_LOADING
        loadProfile()
        loadPhoto()
        loadComments(reset = true)
    }

    private fun loadProfile() {
        profileController.getAnketaProfile(anketaId, object : ProfileCallback<Profile> {
            override fun onResponse(data: Profile?) {
                data?.let { profileLiveData.value = it }
            }

            override fun onError(error: ProcessErrorInfo?) {
                log("Unable to load profile $anketaId")
            }
        })
    }

    private fun loadPhoto() {
        // The photo is searched for among the owner's first ALBUM_LIMIT (100) album photos. If it
        // is not among them, the photo, likes and voted LiveData stay empty.
        photoAlbumController.getOmniAlbumList(anketaId, 0, ALBUM_LIMIT, object : OmniAlbumCallback {
            override fun onAlbumLoaded(albumList: IOmniAlbumList?) {
                val photo = albumList?.photos?.firstOrNull { it.photoId == photoId.toLong() } ?: return
                photoLiveData.value = photo
                likesCountLiveData.value = photo.likes
                photoIsVotedLiveData.value = photo.voted
            }

            override fun onAlbumIsEmpty() {
                log("Album of $anketaId is empty")
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                log("Unable to load photo $photoId")
            }
        })
    }

    private fun loadComments(reset: Boolean) {
        // Clearing the cursor makes the request start from the first page.
        if (reset) afterCursor = null
        commentController.fetchComments(contentId, CommentController.defaultLimit, afterCursor,
            object : DataCallback<ICommentsList> {
                override fun onSuccess(data: ICommentsList?) {
                    // Reset loads leave the flag alone, because loadMore is the only place that
                    // sets it.
                    if (!reset) isLoadingMore = false
                    val loaded = data?.comments.orEmpty()
                    // The count first: the list's observer asks canLoadMore() when the comments are set.
                    totalCount = data?.totalCount ?: 0
                    // Example: 20 comments are shown, and a page of 20 more arrives with
                    // totalCount 45. The list becomes 40 items, so canLoadMore still returns true.
                    commentsLiveData.value = if (reset) loaded else commentsLiveData.value.orEmpty() + loaded
                    afterCursor = data?.afterCursor
                    commentsCountLiveData.value = totalCount
                    viewState.value = PhotoCommentsState.STATE_IDLE
                }

                override fun onError(errorInfo: ProcessErrorInfo?) {
                    if (!reset) isLoadingMore = false
                    viewState.value = PhotoCommentsState.STATE_ERROR
                }
            })
    }

    /**
     * Compares the loaded count with the server total. Before any load, 0 < 0 gives false. With 40
     * of 45 loaded, it gives true.
     */
    override fun canLoadMore(): Boolean = commentsLiveData.value.orEmpty().size < totalCount

    override fun loadMore() {
        // A request already in flight, or a complete list, makes the call a no-op.
        if (isLoadingMore || !canLoadMore()) return
        isLoadingMore = true
        loadComments(reset = false)
    }

    override fun selectComment(contentId: String) {
        // A lookup by comment id among the loaded comments only.
        selectedComment = commentsLiveData.value?.firstOrNull { it.id == contentId }
    }

    override fun likePhoto() {
        // Only a vote known to be true blocks the request. If the photo has not loaded yet, the
        // value is null and the vote is still sent.
        if (photoIsVotedLiveData.value == true) return
        encountersController.votePhoto(photoId.toLong(), VoteRequest.SOURCE_PROFILE, object : Callbacks.VoteCallback {
            override fun onEncountersVoted(iVote: IVote?) {
                photoIsVotedLiveData.value = true
                // The count is raised locally instead of reloading the photo, for example from 12
                // to 13.
                likesCountLiveData.value = (likesCountLiveData.value ?: 0) + 1
            }

            override fun onPhotoNotFound() = log("Photo $photoId not found")

            override fun onDoubleVoteError() {
                // The server already holds this vote, so only the voted flag is set and the count
                // is left unchanged.
                photoIsVotedLiveData.value = true
            }

            override fun onLimitReachedVipError(type: Int) = log("Vote limit (vip) reached: $type")

            override fun onLimitReachedError(type: Int) = log("Vote limit reached: $type")

            override fun onEncountersLoadError() = log("Vote failed")

            override fun onNoPhotosError() = log("Photo $photoId not found")
        })
    }

    override fun likeComment(id: String) {
        // A like or unlike reloads the first page to show the new state, which drops any later
        // pages loaded so far.
        commentController.likeComment(id, reloadOnSuccess())
    }

    override fun unlikeComment(id: String) {
        commentController.unlikeComment(id, reloadOnSuccess())
    }

    override fun deleteComment() {
        // Without a selected comment, nothing is deleted.
        val comment = selectedComment ?: return
        commentController.deleteComment(comment.id, object : Callbacks.ApiSuccessCallback {
            override fun onSuccess() {
                // The list and the total both shrink by one, which keeps canLoadMore consistent.
                // For example, 40 shown of 45 becomes 39 of 44.
                totalCount -= 1
                commentsLiveData.value = commentsLiveData.value.orEmpty().filter { it.id != comment.id }
                commentsCountLiveData.value = totalCount
                selectedComment = null
            }

            override fun onError(errorInfo: ProcessErrorInfo?) {
                log("Unable to delete comment ${comment.id}")
            }
        })
    }

    override fun editCommentText(text: InputText) {
        // An edit addresses the InputText's own contentId, which is the comment being edited, not
        // the photo's contentId.
        commentController.editComment(text.contentId, text.text.toString(), reloadOnSuccess())
    }

    override fun sendCommentText(text: InputText) {
        // A new comment is posted under the photo's contentId and appended when the server returns
        // it.
        commentController.postTextComment(text.text.toString(), contentId, addOnSuccess())
    }

    override fun sendCommentSticker(stickerId: Int) {
        commentController.postStickerComment(stickerId, contentId, addOnSuccess())
    }

    /**
     * Shared by edit, like and unlike. A success reloads from the first page, while a failure is
     * only logged.
     */
    private fun reloadOnSuccess() = object : Callbacks.ApiSuccessCallback {
        override fun onSuccess() = loadComments(reset = true)

        override fun onError(errorInfo: ProcessErrorInfo?) {
            log("Comment action failed")
        }
    }

    private fun addOnSuccess() = object : DataCallback<IComment> {
        override fun onSuccess(data: IComment?) {
            // A success without a returned comment changes nothing locally.
            data ?: return
            // The posted comment is appended after the loaded ones and the total is raised. For
            // example, 40 shown of 45 becomes 41 of 46.
            commentsLiveData.value = commentsLiveData.value.orEmpty() + data
            totalCount += 1
            commentsCountLiveData.value = totalCount
        }

        override fun onError(errorInfo: ProcessErrorInfo?) {
            log("Unable to post comment")
        }
    }

    companion object {
        /**
         * Argument keys read by extractParams.
         */
        const val EXTRA_ANKETA_ID = "photo_comments_anketa_id"
        const val EXTRA_PHOTO_ID = "photo_comments_photo_id"
        private const val ALBUM_LIMIT = 100
    }
}
