/*
 * Shows an in-app notice for incoming calls addressed to the current user, and keeps one pending
 * call shared by the notice's buttons, hang-up events and the app going to background.
 * onIncomingCall stores the event, starts the ringtone and shows a TextNotice whose close, accept
 * and decline callbacks go back through the companion helpers. Closing, declining and the process
 * reaching onStop all call finishCall with cancelling: it stops ringtones, removes basic notices
 * and sends a cancel intent for the pending call. A hang-up finishes without sending it, and
 * accepting only stops ringtones and clears the pending call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.service.call.AnswerCallService
import ru.lorrevio.client.v2.view.withActivity
import androidx.lifecycle.LifecycleOwner

class CallNoticeController(
    val context: Context,
    val channelsController: PushChannelSync,
    val accountGateway: UserProfileView,
    val noticeInteractor: NoticePresenter,
    val navigator: Navigator,
    val callRingtoneInteractor: NotificationAlerter
) {

    /**
     * The call currently ringing and the one a later decline cancels; it is null once the call is
     * finished or accepted.
     */
    private var pendingCall: IIncomingCallEvent? = null

    init {
        // Registered on the process lifecycle, so onStop fires when the whole app goes to
        // background, not when a single activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(CallNoticeLifecycleObserver())
    }

    fun onIncomingCall(event: IIncomingCallEvent) {
        // An event that fails the callee and channel check leaves any earlier pending call
        // untouched.
        if (!isCallForThisUser(event.calleeId)) return
        pendingCall = event
        callRingtoneInteractor.start()
        withActivity { activity -> CallNoticeController.showCallNotice(event, this, activity) }
    }

    fun onHangUp(event: IHangUpEvent) {
        if (!isCallForThisUser(event.calleeId)) return
        // The other side already ended the call, so no decline is sent back.
        finishCall(false)
    }

    private fun finishCall(withCallCancelling: Boolean) {
        callRingtoneInteractor.stopAll()
        noticeInteractor.removeBasicNotices()
        if (withCallCancelling) {
            pendingCall?.let { withActivity { activity -> CallNoticeController.sendDecline(it, activity) } }
        }
        // Cleared only after the let has captured the event; clearing first would make the cancel
        // branch skip.
        pendingCall = null
    }

    private fun isCallForThisUser(calleeId: Long): Boolean {
        return when {
            calleeId != accountGateway.userId -> false
            // When isChannelEnabled returns true the event is dropped, and the call is left to
            // push notifications instead of this notice.
            isChannelEnabled(context, channelsController) -> {
                logVerbose(this, "Incoming call event received but push notification are enabled so skip this event")
                false
            }

            else -> true
        }
    }

    private inner class CallNoticeLifecycleObserver : AppLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            CallNoticeController.dismissCall(this@CallNoticeController, true)
        }
    }

    companion object {
        private fun showCallNotice(event: IIncomingCallEvent, controller: CallNoticeController, activity: Activity) {
            TextNotice(
                event.caller.name,
                event.caller.photo,
                { onNoticeClosed(controller) },
                { onAcceptClicked(controller, activity, event) },
                { onDeclineClicked(controller) }
            ).let { controller.noticeInteractor.showTextNotice(activity, it) }
        }

        private fun dismissCall(controller: CallNoticeController, withCallCancelling: Boolean) {
            controller.finishCall(withCallCancelling)
        }

        private fun sendDecline(event: IIncomingCallEvent, activity: Activity) {
            AnswerCallService.createCancelPendingIntent(activity, event.caller.id, event.callId).send()
        }

        private fun onNoticeClosed(controller: CallNoticeController) {
            logVerbose(controller, "Call notice closed. Decline call.")
            dismissCall(controller, true)
        }

        private fun onAcceptClicked(controller: CallNoticeController, activity: Activity, event: IIncomingCallEvent) {
            logVerbose(controller, "Call notice accept button clicked. Accept call.")
            // Accepting stops the ringtone and clears the pending call, so a later stop declines
            // nothing. The call screen opens only from an ActivityNavigator.
            controller.callRingtoneInteractor.stopAll()
            controller.pendingCall = null
            // If the activity is not an ActivityNavigator, the ringtone still stops and the
            // pending call is still cleared, but no call screen opens.
            if (activity is ActivityNavigator) {
                controller.navigator.openCall(activity, event.caller.id, event.callId)
            }
        }

        private fun onDeclineClicked(controller: CallNoticeController) {
            logVerbose(controller, "Call notice decline button clicked. Decline call.")
            dismissCall(controller, true)
        }
    }
}
