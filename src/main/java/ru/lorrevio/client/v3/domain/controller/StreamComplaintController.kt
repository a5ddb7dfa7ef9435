/*
 * Sends complaints about a stream or one of its comments and loads the lists of complaint reasons.
 * Each public method creates a fresh listener and passes the network call and the caller's
 * callback to bindAndExecute. When the reply comes, the listener gets that callback back through
 * unbindCallback, using itself as the argument. A reply reaches the callback only if the lookup
 * finds one, and an error also needs the listener not to be cancelled.
 */
package ru.lorrevio.client.v3.domain.controller

import javax.inject.Inject

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback as ComplaintCallback
import unnamed.ComplaintTypesCallback
import unnamed.NetworkManager
import unnamed.StreamComplaintsCallback

/**
 * Complaints about a stream and about a stream comment, and their lists of reasons, for the v3
 * stream screens (the v2 mediators use v2 controlles.stream.StreamComplaintController).
 */
class StreamComplaintController @Inject constructor(
        private val networkManager: NetworkManager
) : BaseController() {

    fun sendComplaint(streamId: Int, reason: String, callback: ComplaintCallback) {
        // The Int stream id is widened to Long for the network call.
        bindAndExecute(networkManager.sendStreamComplaint(streamId.toLong(), reason, ComplaintSendListener()), callback)
    }

    fun sendComplaint(streamId: Long, commentId: Long, reason: String?, callback: ComplaintCallback) {
        // The network call takes the reason before the comment id, the reverse of this method's
        // parameter order.
        bindAndExecute(networkManager.sendStreamCommentComplaint(streamId, reason, commentId, ComplaintSendListener()), callback)
    }

    fun loadComplaintTypes(callback: ComplaintTypesCallback) {
        bindAndExecute(networkManager.getStreamComplaintTypes(ComplaintTypesListener()), callback)
    }

    /**
     * Same request as the overload above; only the callback type differs, and this callback hears
     * onComplaintsLoaded instead of onSuccess.
     */
    fun loadComplaintTypes(callback: StreamComplaintsCallback) {
        bindAndExecute(networkManager.getStreamComplaintTypes(StreamComplaintsListener()), callback)
    }

    fun loadCommentComplaintTypes(callback: ComplaintTypesCallback) {
        bindAndExecute(networkManager.getStreamCommentComplaintTypes(ComplaintTypesListener()), callback)
    }

    private inner class ComplaintSendListener : ResponseListener<IApiData>() {
        /**
         * The lookup runs once, on the first reply that reads this property, and its value is kept
         * after that. It may give null, so each use is null-safe.
         */
        val storedCallback by lazy { unbindCallback<ComplaintCallback>(this) }

        override fun onSuccess(responseData: IApiData?) {
            // The reply's data is dropped; the callback only learns that the complaint went
            // through, with null as its value.
            storedCallback?.onSuccess(null)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            // An error is passed on only while the listener is not cancelled; a success is passed
            // on without this check.
            if (!isCancelled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    private inner class ComplaintTypesListener : ResponseListener<IStreamComplaints>() {
        val storedCallback by lazy { unbindCallback<ComplaintTypesCallback>(this) }

        override fun onSuccess(responseData: IStreamComplaints?) {
            storedCallback?.onSuccess(responseData)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isCancelled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }

    private inner class StreamComplaintsListener : ResponseListener<IStreamComplaints>() {
        val storedCallback by lazy { unbindCallback<StreamComplaintsCallback>(this) }

        override fun onSuccess(responseData: IStreamComplaints?) {
            storedCallback?.onComplaintsLoaded(responseData)
        }

        override fun onError(processErrorInfo: ProcessErrorInfo) {
            if (!isCancelled()) {
                storedCallback?.onError(processErrorInfo)
            }
        }
    }
}
