/*
 * Requests server notices by id for a ProfileCallback. Every public entry point packs its
 * arguments into data[...] request entries and goes through loadNoticeDataInternal. That method
 * runs on the app scope, skips ids the repository reports as blocked by timeout, and hands the
 * getUniNotice call, built with a fresh NoticeCallback, to executeCall. NoticeCallback finds the
 * caller's callback through resolveCallback and, when the request asked for it, passes the notice
 * to onLostNotice first.
 */
package ru.lorrevio.client.v3.domain.controller

import kotlinx.coroutines.launch
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.NoticeResponse
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.AppScopes
import unnamed.IgnorePolicies
import unnamed.KeepAnnotation
import ru.lorrevio.client.v3.domain.controller.notice.NoticeParams as NoticeData
import unnamed.NoticeRepository
import unnamed.ProcessErrorInfo
import unnamed.ProfileCallback

@KeepAnnotation
class NoticeController(
    private val networkManager: MambaNetworkCallsManager,
    private val repository: NoticeRepository,
    private val scopes: AppScopes
) : ApiCallController() {

    @KeepAnnotation
    fun loadNoticeData(noticeId: String?, needToShow: Boolean = false, callback: ProfileCallback<INotice>, data: NoticeData? = null, delayNotice: Boolean = false) {
        // A NoticeData with every field null yields an empty map, which takeIf turns into null, so
        // the request carries no data entries, just as with data = null; only limit = 5 gives
        // {data[limit]=5}.
        val parsedData = data?.asParams()?.takeIf { it.isNotEmpty() }
        loadNoticeDataInternal(noticeId, needToShow, callback, parsedData, delayNotice)
    }

    /** The form the v2 mediators and resolve strategies call, with their object callback. */
    @JvmOverloads
    fun loadNoticeData(noticeId: String?, needToShow: Boolean, callback: Callbacks.ObjectCallback<INotice>, data: NoticeData? = null) =
        loadNoticeData(noticeId, needToShow, object : ProfileCallback<INotice> {
            // Adapts the object callback: a notice goes to onObjectReceived and an error, possibly
            // null, goes to onError; delayNotice is not passed, so it stays false on this path.
            override fun onResponse(data: INotice) = callback.onObjectReceived(data)
            override fun onError(error: ProcessErrorInfo?) = callback.onError(error)
        }, data)

    @KeepAnnotation
    private fun loadNoticeDataInternal(noticeId: String?, needToShow: Boolean = false, callback: ProfileCallback<INotice>, params: Map<String, String>? = null, delayNotice: Boolean = false) {
        // Runs on scopes.scope, so this method returns before the timeout check and the request
        // take place.
        scopes.scope.launch {
            // A blocked id ends the coroutine here with no request, and neither onResponse nor
            // onError is called on the caller's callback.
            if (repository.isBlockedByTimeout(noticeId)) {
                return@launch
            } else {
                val apiCallback = createCallback(needToShow)
                // The success message is set before getUniNotice takes the listener, so it is
                // already in place when this call's response arrives.
                if (delayNotice) {
                    apiCallback.setSuccessMessage(IgnorePolicies.ignore())
                }
                val call = networkManager.getUniNotice(noticeId, params, apiCallback)
                executeCall(call, callback)
            }
        }
    }

    /**
     * A new listener per request, so its needToShow belongs to that request alone.
     */
    private fun createCallback(needToShow: Boolean): NoticeCallback =
        NoticeCallback(needToShow)

    @KeepAnnotation
    fun showAnketaNotice(noticeId: String, userId: Long, callback: ProfileCallback<INotice>) {
        // Always shows the notice (needToShow = true) and sends the user id as text, so 42 becomes
        // data[anketa_id]=42.
        loadNoticeDataInternal(noticeId, true, callback, mapOf("data[anketa_id]" to userId.toString()))
    }

    /**
     * A notice about opening an external messenger: the messenger's name, its link and the flow it
     * is opened from, under the data keys MessengerAuthorizePresenter sends for the same notice.
     */
    @KeepAnnotation
    fun loadNotice(noticeId: String, messenger: String, link: String, flow: String, needToShow: Boolean, callback: ProfileCallback<INotice>) {
        loadNoticeDataInternal(noticeId, needToShow, callback, mapOf("data[messenger]" to messenger, "data[link]" to link, "data[flow]" to flow))
    }

    @KeepAnnotation
    fun showPhotoUploadFinished(totalCount: Int, succeededCount: Int, needToShow: Boolean, callback: ProfileCallback<INotice>) {
        // Both counts go as decimal text, so 5 photos with 3 uploaded give data[totalCount]=5 and
        // data[succeededCount]=3.
        loadNoticeDataInternal(NoticeId.PHOTO_UPLOAD_FINISHED.id, needToShow, callback, mapOf("data[totalCount]" to totalCount.toString(), "data[succeededCount]" to succeededCount.toString()))
    }

    /**
     * The notice about photos that failed to upload, with the counts as showPhotoUploadFinished
     * sends them (data[totalCount], data[failedCount]).
     */
    @KeepAnnotation
    fun showPhotoUploadFailed(totalCount: Int, failedCount: Int, needToShow: Boolean, callback: ProfileCallback<INotice>) {
        loadNoticeDataInternal(NoticeId.PHOTO_UPLOAD_FAILED.id, needToShow, callback, mapOf("data[totalCount]" to totalCount.toString(), "data[failedCount]" to failedCount.toString()))
    }

    @KeepAnnotation
    fun showPhotoUploadStarted(totalCount: Int, needToShow: Boolean, callback: ProfileCallback<INotice>) {
        loadNoticeDataInternal(NoticeId.PHOTO_UPLOAD_STARTED.id, needToShow, callback, mapOf("data[totalCount]" to totalCount.toString()))
    }

    @KeepAnnotation
    fun showIncognitoAccessRequest(userId: Long, needToShow: Boolean, callback: ProfileCallback<INotice>) {
        loadNoticeDataInternal(NoticeId.INCOGNITO_ACCESS_REQUEST_REQUIRED.id, needToShow, callback, mapOf("data[userId]" to userId.toString()))
    }

    inner class NoticeCallback(private val needToShow: Boolean) :
        ConfigurableCallback<NoticeResponse, ProfileCallback<INotice>>() {

        /**
         * Resolved through the controller on every read, keyed on this listener, and never stored;
         * the nullable cast lets a missing callback come back as null.
         */
        override val callback: ProfileCallback<INotice>? get() =
            this@NoticeController.resolveCallback(this) as ProfileCallback<INotice>?

        override fun deliverResponse(
            responseData: NoticeResponse,
            callback: ProfileCallback<INotice>
        ) {

            // onLostNotice gets a notice rebuilt from the response fields before the caller's
            // onResponse runs, so it has seen the notice by the time the caller does.
            if (needToShow) {
                onLostNotice(
                    ApiNotice(
                        responseData.noticeId,
                        responseData.type,
                        responseData.payload,
                        responseData.targetScreen,
                        responseData.timestamp
                    ),
                    false
                )
            }
            callback.onResponse(responseData)
        }

        override fun deliverError(
            processErrorInfo: ProcessErrorInfo,
            callback: ProfileCallback<INotice>
        ) {
            callback.onError(processErrorInfo)
        }
    }
}

/** The notice request's data entries, as MambaNetworkCallsManager.getUniNotice sends them: one per set field. */
private fun NoticeData.asParams(): Map<String, String> = buildMap {
    // Each field is added only when it is non-null, written with toString, in the order userId,
    // recipientId, limit.
    userId?.let { put("data[userId]", it.toString()) }
    recipientId?.let { put("data[recipientId]", it.toString()) }
    limit?.let { put("data[limit]", it.toString()) }
}
