/*
 * Sends complaints, loads complaint causes, adds a profile to the ignore list and posts a free
 * gift through MambaNetworkCallsManager. Each public method creates a listener, has the manager
 * build a request around it, and passes that request with the caller's callback to executeCall.
 * The listeners never store the callback. On first use they fetch it from the controller with
 * resolveCallback(this) and cache the result in a lazy property.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import unnamed.ApiCalls
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager
import unnamed.AppLog
import unnamed.BaseApiRequest
import unnamed.IgnorePolicies
import unnamed.ListFactory
import unnamed.ProcessErrorInfo
import unnamed.StringResultCallback

class ComplaintController(networkCallsManager: MambaNetworkCallsManager) : ApiCallController() {

    companion object {
        protected val TAG = ComplaintController::class.java.simpleName
        private val requestFlags = DEFAULT_FLAGS or ApiCalls.ZERO
    }

    val networkCallsManager : MambaNetworkCallsManager = networkCallsManager

    /**
     * sendComplaint, addAnketaToIgnore and sendGiftWithText all use this listener. Success is
     * reported as onSuccess(null) whatever the response body holds, so the body never reaches the
     * caller.
     */
    private inner class ComplaintListener : ErrorHandlingCallback<IApiData>() {
        /**
         * lazy looks the callback up once, on first access, and keeps the result. If
         * resolveCallback returns null then, the property stays null for the rest of this
         * listener's life.
         */
        val listener: StringResultCallback? by lazy { resolveListener() }

        private fun resolveListener(): StringResultCallback? {
            var callback : Any? = this@ComplaintController.resolveCallback(this)
            if(callback is StringResultCallback) {
                return callback as StringResultCallback?
            }
            return null
        }

        override fun onResponse(data: IApiData?) {
            listener?.onSuccess(null)
        }

        override protected fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            // Resolvable errors stop here and never reach the callback. Other errors are logged
            // and forwarded only when a StringResultCallback was resolved.
            if(isErrorResolvable) return

            listener?.let{
                AppLog.wtf(ComplaintController.Companion.TAG, "Failed to load: complaints causes")
                it.onError(errorInfo)
            }
        }
    }

    private fun createComplaintListener() : BaseApiRequest<IApiData> {
        return ComplaintListener()
    }

    private inner class ComplaintCausesListener : ErrorHandlingCallback<ru.lorrevio.client.v2.network.api.data.IComplaintCausesList>() {
        val listener: ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback<ru.lorrevio.client.v2.network.api.data.IComplaintCausesList>? by lazy {
            // as? yields null instead of throwing when the resolved callback is not an
            // ObjectCallback. In that case both results and errors are silently dropped.
            this@ComplaintController.resolveCallback(this) as? ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback<ru.lorrevio.client.v2.network.api.data.IComplaintCausesList>
        }

        override fun onResponse(data: ru.lorrevio.client.v2.network.api.data.IComplaintCausesList?) {
            // A null body is not forwarded, so for that case the callback gets neither
            // onObjectReceived nor onError.
            data?.let { listener?.onObjectReceived(it) }
        }

        override protected fun handleErrorInfo(errorInfo: ProcessErrorInfo) {
            if(isErrorResolvable) return

            listener?.let{
                AppLog.wtf(ComplaintController.Companion.TAG, "Failed to load: complaints causes")
                it.onError(errorInfo)
            }
        }
    }

    public fun getComplaintCauses(userId: Int, type: ru.lorrevio.client.model.api.IComplaint.ComplaintType, objectId: Int,
            callback: ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback<ru.lorrevio.client.v2.network.api.data.IComplaintCausesList>) {
        executeCall(networkCallsManager.getComplaintCauses(userId, type, objectId, ComplaintCausesListener()), callback)
    }

    public fun sendComplaint(contentId: Int, type: ru.lorrevio.client.model.api.IComplaint.ComplaintType, causeId: Int, subjectId: Int, callback: StringResultCallback) {
        executeCall(networkCallsManager.sendComplaint(contentId, type, causeId, subjectId, createComplaintListener()), callback)
    }

    public fun addAnketaToIgnore(anketaId: Int, callback: StringResultCallback) {
        executeCall(networkCallsManager.addAnketaToIgnore(anketaId, createComplaintListener()), callback)
    }

    public fun sendGiftWithText(userId:Long, text:String?, giftId:Int, isHidden:Boolean, sourceScreen:String, callback: StringResultCallback) {
        var listener = createComplaintListener()

        // The policy holds a single notice id, GIFT_WITH_INAPPROPRIATE_TEXT_IS_NOT_ALLOWED. It is
        // set on the listener before postFreeGift receives the listener, so the request is built
        // with the listener already configured.
        var status = IgnorePolicies.withIgnored(ListFactory.of(
                NoticeId.GIFT_WITH_INAPPROPRIATE_TEXT_IS_NOT_ALLOWED.id
        ))

        listener.setSuccessMessage(status)
        executeCall(
                networkCallsManager.postFreeGift(userId, text, giftId, isHidden, sourceScreen, listener),
                callback
        )
    }
}
