/*
 * Loads and updates push-notification subscription settings through NetworkManager and reports the
 * results to caller callbacks. Loading builds an anonymous listener, which can be told to ignore
 * every API error and notice, then passes the resulting request with the callback to the inherited
 * bindAndExecute. Updating does the same with its own inner listener. Listeners get their callback
 * back by passing themselves to unbindCallback.
 */
package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.network.api.data.IApiData
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as ApiCallback
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm
import ru.lorrevio.client.v2.network.ApiResponseCallback as ApiResponseListener
import unnamed.Logger
import unnamed.NetworkManager
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SearchVisibilityCallback

internal class NotificationSubscriptionsController(private val networkManager: NetworkManager) : BaseController() {

    fun getNotificationSettings(callback: SearchVisibilityCallback<INotificationSubscriptionGroups>) {
        // Plain loading keeps the listener's default error and notice handling.
        loadNotificationSettings(false, callback)
    }

    fun loadNotificationSettings(muteAllApiErrors: Boolean,
                                 callback: SearchVisibilityCallback<INotificationSubscriptionGroups>) {
        val responseListener = createGetNotificationSettingsListener()
        // Both ignore algorithms are set before the listener is handed to NetworkManager, so the
        // request is created from the already configured listener.
        if (muteAllApiErrors) {
            responseListener.setIgnoreApiErrorAlgorithm(IgnoreAlgorithm.ignoreAll())
            responseListener.setIgnoreNoticeAlgorithm(IgnoreAlgorithm.ignoreAll())
        }
        val lastSearchForm = networkManager.getNotificationSubscriptions(responseListener)

        bindAndExecute(lastSearchForm, callback)
    }

    fun updateSubscriptions(subs: List<INotificationSubscription>,
                            callback: ApiCallback) {
        val responseHandler = UpdateSubscriptionsListener()
        val lastSearchForm = networkManager.subscribeOnPushes(subs, responseHandler)

        bindAndExecute(lastSearchForm, callback)
    }

    fun createGetNotificationSettingsListener(): ApiResponseListener<INotificationSubscriptionGroups> {
        return object : ResponseListener<INotificationSubscriptionGroups>() {

            /**
             * Resolved lazily on first access; if the bound callback is not a
             * SearchVisibilityCallback, the safe cast yields null and results are dropped.
             */
            val callback: SearchVisibilityCallback<INotificationSubscriptionGroups>? by lazy {
                unbindCallback(this) as? SearchVisibilityCallback<INotificationSubscriptionGroups>
            }

            override fun onError(processErrorInfo: ProcessErrorInfo) {
                // Errors whose info is marked locked are not passed on to the callback.
                if (processErrorInfo.isLocked) {
                    return
                }
                callback?.onError(processErrorInfo)
            }

            override fun onSuccess(responseData: INotificationSubscriptionGroups?) {
                callback?.let {
                    if (responseData != null) {
                        it.onResponse(responseData)
                    } else {
                        // An empty body becomes onError(null) after a warning, so callers see a
                        // failure rather than a null result.
                        Logger.warn(TAG, "SubscriptionGroups")
                        it.onError(null)
                    }
                }
            }
        }
    }

    /**
     * An update succeeds whether or not a body is returned; the body is never read, and onSuccess
     * takes no data.
     */
    private inner class UpdateSubscriptionsListener : NullableApiResponse<IApiData, ApiCallback>() {
        override fun onNonullResponse(responseData: IApiData, callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onNullResponse(callback: ApiCallback) {
            callback.onSuccess()
        }

        override fun onUnresolvedError(processErrorInfo: ProcessErrorInfo, callback: ApiCallback) {
            callback.onError(processErrorInfo)
        }

        override fun unbindCallback(): ApiCallback? {
            // A non-null callback of another type makes this cast throw ClassCastException.
            return unbindCallback(this) as ApiCallback?
        }

    }

    companion object {
        private val TAG: String = NotificationSubscriptionsController::class.java.getSimpleName()
    }

}
