/*
 * Loads notification subscription groups and saves subscription changes through ApiCalls,
 * reporting results to the caller's callbacks. getSubscriptionGroups creates a listener,
 * optionally mutes its error handling, has the manager build the request, and passes it with the
 * callback to executeCall. updateSubscriptions follows the same path without muting. The groups
 * listener resolves its callback lazily and turns a null body into an error, while the update
 * listener treats an empty reply as success.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import unnamed.ApiCalls
import unnamed.AppLog
import unnamed.BaseApiRequest
import unnamed.IgnorePolicies
import unnamed.ProcessErrorInfo
import unnamed.PushCallback
import unnamed.SubscriptionGroupsCallback

class NotificationSubscriptionController(networkManager: ApiCalls)
    : ApiCallController() {
    companion object{
        private val TAG = NotificationSubscriptionController::class.java.simpleName
        private val requestFlags = ApiCallController.DEFAULT_FLAGS or ApiCalls.ZERO
    }

    val networkCallsManager : ApiCalls = networkManager

    private inner class SubscriptionGroupsListener
        : ErrorHandlingCallback<INotificationSubscriptionGroups>() {

        // lazy caches the first lookup. If the resolved object is not a
        // SubscriptionGroupsCallback, the property stays null and every later result is dropped.
        val listener: SubscriptionGroupsCallback<INotificationSubscriptionGroups>? by lazy { resolveListener() }

        private fun resolveListener(): SubscriptionGroupsCallback<INotificationSubscriptionGroups>? {
            val cb : Any? = this@NotificationSubscriptionController.resolveCallback(this)

            if (cb is SubscriptionGroupsCallback<*>) {
                // The star-projected check cannot verify the type argument, so this cast is
                // unchecked. It relies on the callback handed to executeCall being one for
                // INotificationSubscriptionGroups.
                return cb as SubscriptionGroupsCallback<INotificationSubscriptionGroups>
            }
            return null
        }

        override fun onResponse(data: INotificationSubscriptionGroups?) {
            val result = listener ?: return

            // A null body is logged as a load failure and reported as onError(null), so callers
            // must accept null error info.
            if(data != null) {
                result.onObjectReceived(data)
            } else {
                AppLog.logLoadFailure(NotificationSubscriptionController.TAG, "SubscriptionGroups")
                result.onError(null)
            }
        }

        override protected fun handleErrorInfo(errorInfo : ProcessErrorInfo) {
            // This checks errorInfo.isResolvable rather than the base class flag. Resolvable
            // errors end here and never reach the callback.
            if(errorInfo.isResolvable) return
            listener?.onError(errorInfo)
        }
    }


    private fun createSubscriptionGroupsListener(): BaseApiRequest<INotificationSubscriptionGroups> {
        return SubscriptionGroupsListener()
    }

    fun getSubscriptionGroups(muteAllApiErrors: Boolean, callback: SubscriptionGroupsCallback<INotificationSubscriptionGroups>) {
        val listener = createSubscriptionGroupsListener()
        // When muting, both the status code and the error message handling are set to
        // IgnorePolicies.ignore() on the listener before it is handed to the request.
        if (muteAllApiErrors) {
            listener.setStatusCode(IgnorePolicies.ignore())
            listener.setErrorMessage(IgnorePolicies.ignore())
        }

        // The listener is fully configured before the request is built from it, so the mute
        // policies are already in place when the call starts.
        val requestApi = networkCallsManager.getSubscriptionGroups(listener)

        executeCall(requestApi, callback)
    }

    fun updateSubscriptions(subs: List<out INotificationSubscription>, callback: PushCallback): Unit {
        val requestApi = networkCallsManager.subscribeOnPushes(subs, SubscriptionUpdateListener())
        executeCall(requestApi, callback)
    }

    private  inner class SubscriptionUpdateListener : DataCallback<IApiData, PushCallback>() {
        override fun deliverResponse(data: IApiData, callback: PushCallback) {
            callback.onSuccess()
        }

        /**
         * An empty reply also counts as success, so saving subscriptions fails only through
         * deliverError.
         */
        override fun onEmptyResponse(callback: PushCallback) {
            callback.onSuccess()
        }

        override fun deliverError(errorInfo: ProcessErrorInfo, callback: PushCallback) {
            callback.onError(errorInfo)
        }

        public override val callback: PushCallback?
            get() = this@NotificationSubscriptionController.resolveCallback(this) as PushCallback?
    }
}
