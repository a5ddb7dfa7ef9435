/*
 * Shows an in-app incoming call notice with a ringtone while push notifications are disabled, then
 * declines or accepts the call based on what the user does. processIncomingCallEvent stores the
 * event as the pending call, starts the ringtone and shows the notice on the current activity. A
 * hang-up, the notice's buttons and the process lifecycle observer each clear that pending call
 * again. Events for another user, or events that arrive while push notifications are enabled, are
 * ignored.
 */
package ru.lorrevio.client.call

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.service.call.AnswerCallService
import ru.lorrevio.client.v2.view.runOnActivity
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.AccountGateway
import unnamed.CallRingtoneInteractor
import unnamed.CallerNotice
import unnamed.IcuLogger
import unnamed.IncomingCallListener
import unnamed.PushSettings
import unnamed.mu6
import unnamed.rx2

class AnswerCallNoticeInteractor(
    private val context: Context,
    private val channelsController: NotificationChannelsController,
    private val accountGateway: AccountGateway,
    private val noticeInteractor: NoticeInteractor,
    private val navigator: Navigator,
    private val callRingtoneInteractor: CallRingtoneInteractor,
) {

    /**
     * Only one call is held at a time. A second incoming event overwrites the first without
     * declining it.
     */
    private var incomingCall: IIncomingCallEvent? = null

    init {
        ProcessLifecycleOwner.get().lifecycle.c(CallLifecycleObserver())
    }

    /**
     * Returns true only when the event is addressed to the logged-in user and push notifications
     * are disabled.
     */
    private fun shouldHandleCall(calleeId: Int): Boolean {
        if (calleeId != accountGateway.userId) return false

        if (PushSettings.arePushNotificationsEnabled(context, channelsController)) {
            IcuLogger.debug(
                this,
                "Incoming call event received but push notification are enabled so skip this event"
            )
            return false
        }

        return true
    }

    /**
     * The ringtone is always stopped and the notice always hidden. When withCallCancelling is set
     * and a call is stored, a decline intent for that call is also sent through the current
     * activity.
     */
    private fun declineCurrentCall(withCallCancelling: Boolean) {
        callRingtoneInteractor.stopRingtone()
        noticeInteractor.hideIncomingCallNotice()

        if (withCallCancelling) {
            incomingCall?.let { call ->
                runOnActivity {
                    AnswerCallService
                        .createDeclineIntent(it, call.caller.id, call.callId)
                        .send()
                }
            }
        }

        // The lambda above has already captured call, so clearing the field here does not affect a
        // decline intent that is sent later.
        incomingCall = null
    }

    /**
     * A hang-up removes the ringtone and notice but sends no decline intent.
     */
    fun onHangUp(event: IHangUpEvent) {
        if (!shouldHandleCall(event.getCalleeId())) return

        declineCurrentCall(withCallCancelling = false)
    }

    fun processIncomingCallEvent(event: IIncomingCallEvent) {
        if (!shouldHandleCall(event.getCalleeId())) return

        incomingCall = event
        // The ringtone starts before the notice is shown and does not wait for an activity to be
        // available.
        callRingtoneInteractor.startRingtone()

        runOnActivity { activity ->
            val callerNotice = CallerNotice(event.getCaller().name, event.getCaller().photo)

            noticeInteractor.showIncomingCallNotice(activity, callerNotice, object : IncomingCallListener {

                override fun onNoticeClicked() {
                    IcuLogger.debug(this, "Call notice clicked. Do nothing.")
                }

                override fun onNoticeClosed() {
                    IcuLogger.debug(this, "Call notice closed. Decline call.")
                    declineCurrentCall(withCallCancelling = true)
                }

                override fun onAcceptClicked() {
                    IcuLogger.debug(this, "Call notice accept button clicked. Accept call.")
                    // Accepting clears the stored call without sending a decline intent and
                    // without hiding the notice, unlike the decline path.
                    callRingtoneInteractor.stopRingtone()
                    incomingCall = null

                    // Without a NavigableActivity, accepting only stops the ringtone and clears the stored call.
                    if (activity is NavigableActivity) {
                        navigator.acceptIncomingCall(activity, event.getCaller().id, event.getCallId())
                    }
                }

                override fun onDeclineClicked() {
                    IcuLogger.debug(this, "Call notice decline button clicked. Decline call.")
                    declineCurrentCall(withCallCancelling = true)
                }
            })
        }
    }

    // Declines the pending call when the app process goes to the background
    private inner class CallLifecycleObserver : rx2 {
        /**
         * Runs even when no call is pending. In that case only the ringtone stop and the notice
         * hide have any effect.
         */
        override fun onStop(owner: mu6) {
            declineCurrentCall(withCallCancelling = true)
        }
    }
}
