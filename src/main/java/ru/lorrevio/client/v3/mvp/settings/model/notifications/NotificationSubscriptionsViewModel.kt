/*
 * Loads the user's push notification subscriptions into LiveData, records which ones the user
 * toggles, and sends only those on save. refresh runs from init and can run again on demand. It
 * moves initLoadState from LOADING to SUCCESS or ERROR through a controller callback. onToggled
 * and saveChanges share the changedSubs set: saveChanges writes the events and messages states to
 * the session gateway, hands the set to the controller, then empties it.
 */
package ru.lorrevio.client.v3.mvp.settings.model.notifications

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups
import ru.lorrevio.client.v3.domain.controller.NotificationSubscriptionsController
import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiSuccessCallback as CaptchaProcessCallback
import unnamed.PhotolineShowcaseCallback
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo
import unnamed.SessionGateway

class NotificationSubscriptionsViewModel internal constructor(
    private val notificationSubscriptionsController: NotificationSubscriptionsController,
    private val sessionGateway: SessionGateway
) : BaseViewModel() {
    /**
     * Set to a copy of the response's pushGroup list on each successful load, and left unset until
     * then.
     */
    val subscriptions = MutableLiveData<List<INotificationSubscription>>()

    /**
     * Starts as LOADING, so observers see a loading state before the first callback arrives.
     */
    val initLoadState = MutableLiveData<LoadingState>(LoadingState.LOADING)

    private var changedSubs =
        mutableSetOf<INotificationSubscription>()

    init {
        refresh()
    }

    /**
     * Stores the object passed in; toggling the same instance again adds no second entry, and its
     * isSubscribed value is read only at save time.
     */
    fun onToggled(sub: INotificationSubscription) {
        changedSubs.add(sub)
    }

    fun refresh() {
        initLoadState.value = LoadingState.LOADING
        notificationSubscriptionsController.loadSubscriptions(
            object : PhotolineShowcaseCallback<INotificationSubscriptionGroups> {
                override fun onSuccess(response: INotificationSubscriptionGroups) {
                    subscriptions.value = ArrayList(response.pushGroup)
                    initLoadState.value = LoadingState.SUCCESS
                }

                override fun onError(processErrorInfo: ProcessErrorInfo?) {
                    initLoadState.value = LoadingState.ERROR
                }
            })
    }

    /**
     * Returns false without any call when nothing was toggled, so the caller can tell whether a
     * save was sent.
     */
    fun saveChanges(): Boolean {
        if (changedSubs.isEmpty()) {
            return false
        }
        for (subscription in changedSubs) {
            // Only the cnames "events" and "messages" are mirrored to the session gateway as "on"
            // or "off". Every changed subscription, including any other cname, still goes to
            // updateSubscriptions below.
            when (subscription.cname) {
                "events" -> sessionGateway.setEventsPushState(
                    if (subscription.isSubscribed) "on" else "off"
                )
                "messages" -> sessionGateway.setMessagesPushState(
                    if (subscription.isSubscribed) "on" else "off"
                )
            }
        }
        // toList copies the set before clear runs, so the controller keeps its own list.
        // CompletionListener drops the result, so a failed save leaves nothing to retry.
        notificationSubscriptionsController.updateSubscriptions(changedSubs.toList(), CompletionListener())
        changedSubs.clear()
        return true
    }

    /**
     * Callback for saving the changed subscriptions; the result is ignored.
     */
    class CompletionListener : CaptchaProcessCallback {
        override fun onSuccess() {
        }

        override fun onError(processErrorInfo: ProcessErrorInfo?) {
        }
    }
}
