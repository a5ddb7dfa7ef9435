/*
 * Sends comment requests through NetworkManager and delivers each result to the callback the
 * caller supplies. Every public method creates a new listener from one of three factory methods
 * and passes it, with the request NetworkManager returns and the callback, to bindAndExecute. The
 * listeners retrieve that callback through unbindCallback(this). Errors are dropped once
 * isCancelled() is true; otherwise they are logged under tag and then forwarded. Successful posts
 * and list fetches pass the body on as it is, while single-comment actions only signal completion.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.comments.IComment
import ru.lorrevio.client.v2.network.api.data.comments.ICommentsList
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import unnamed.DataCallback
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiListener
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo

class CommentController(private val networkManager: NetworkManager) : BaseController() {

    companion object {
        /**
         * Holds the class's simple name and labels every Logger.error line written by the
         * listeners below.
         */
        private val tag = CommentController::class.java.simpleName

        const val defaultLimit = 8
    }

    /**
     * limit and afterCursor are passed to getComments unchanged, including a null cursor. Each
     * call builds its own listener.
     */
    fun fetchComments(contentId: String,
                      limit: Int,
                      afterCursor: String?,
                      commentsCallback: DataCallback<ICommentsList>) {
        val listener = createGetCommentsListener()
        bindAndExecute(networkManager.getComments(contentId, limit, afterCursor, listener), commentsCallback)
    }

    /**
     * The parameters arrive as (text, contentId), but postCommentText takes (contentId, text).
     * Keep this swap in mind when reordering either side.
     */
    fun postTextComment(text: String, contentId: String, dataCallback: DataCallback<IComment>) {
        val listener = createPostCommentListener()
        bindAndExecute(networkManager.postCommentText(contentId, text, listener), dataCallback)
    }

    fun postStickerComment(stickerId: Int, contentId: String, dataCallback: DataCallback<IComment>) {
        val listener = createPostCommentListener()
        bindAndExecute(networkManager.postCommentSticker(stickerId, contentId, listener), dataCallback)
    }

    /**
     * Fetching one comment uses the action listener, so the caller gets onSuccess() with no
     * comment data, the same as the edit, delete, restore, like and unlike methods.
     */
    fun fetchComment(commentId: String, apiCallback: ApiCallback) {
        val listener = createActionCommentListener()
        bindAndExecute(networkManager.getComment(commentId, listener), apiCallback)
    }

    fun editComment(commentId: String, newText: String, apiCallback: ApiCallback) {
        val listener = createActionCommentListener()
        bindAndExecute(networkManager.editComment(commentId, newText, listener), apiCallback)
    }

    fun deleteComment(commentId: String, apiCallback: ApiCallback) {
        val listener = createActionCommentListener()
        bindAndExecute(networkManager.deleteComment(commentId, listener), apiCallback)
    }

    fun restoreComment(commentId: String, apiCallback: ApiCallback) {
        val listener = createActionCommentListener()
        bindAndExecute(networkManager.restoreComment(commentId, listener), apiCallback)
    }

    fun likeComment(commentId: String, apiCallback: ApiCallback) {
        val listener = createActionCommentListener()
        bindAndExecute(networkManager.likeComment(commentId, listener), apiCallback)
    }

    fun unlikeComment(commentId: String, apiCallback: ApiCallback) {
        val listener = createActionCommentListener()
        bindAndExecute(networkManager.unlikeComment(commentId, listener), apiCallback)
    }

    /**
     * Shared by text and sticker posts. The callback is looked up once, lazily, and as? turns a
     * callback of another type into null, which silences both success and error.
     */
    fun createPostCommentListener(): ApiListener<IComment> = object : BaseController.ResponseListener<IComment>() {

        val storedCallback: DataCallback<IComment>? by lazy { unbindCallback(this) as? DataCallback<IComment> }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // An error is forwarded only while isCancelled() is false, and the log line is written
            // only when a callback exists. A cancelled or callback-less request therefore fails
            // with no log and no call.
            if (isCancelled().not()) {
                storedCallback?.let { callback ->
                    Logger.error(tag, "Post comment error")
                    callback.onError(processErrorInfo)
                }
            }
        }

        override fun onSuccess(responseData: IComment?) {
            // A null body is passed straight to onSuccess, unlike the call listeners, which drop it.
            storedCallback?.onSuccess(responseData)
        }

    }

    /**
     * Same shape as the post listener but typed to ICommentsList; a null list reaches onSuccess
     * unchanged.
     */
    fun createGetCommentsListener(): ApiListener<ICommentsList> = object : BaseController.ResponseListener<ICommentsList>() {

        val storedCallback: DataCallback<ICommentsList>? by lazy { unbindCallback(this) as? DataCallback<ICommentsList> }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (isCancelled().not()) {
                storedCallback?.let { callback ->
                    Logger.error(tag, "Get comments error")
                    callback.onError(processErrorInfo)
                }
            }
        }

        override fun onSuccess(responseData: ICommentsList?) {
            storedCallback?.onSuccess(responseData)
        }

    }

    /**
     * Serves every single-comment action. The RetrofitResponseApi6 body is never read, and success
     * is signalled through the no-argument onSuccess().
     */
    fun createActionCommentListener() = object : BaseController.ResponseListener<RetrofitResponseApi6>() {

        val storedCallback: ApiCallback? by lazy { unbindCallback(this) as? ApiCallback }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // Follows the same cancellation and logging rule as the other two listeners, using the
            // same log message for every action.
            if (isCancelled().not()) {
                storedCallback?.let { callback ->
                    Logger.error(tag, "Delete comment error")
                    callback.onError(processErrorInfo)
                }
            }
        }

        override fun onSuccess(responseData: RetrofitResponseApi6?) {
            storedCallback?.onSuccess()
        }
    }
}
