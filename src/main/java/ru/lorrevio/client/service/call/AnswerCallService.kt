/*
 * Handles the "cancel call" action that notifications deliver through the PendingIntent from
 * createCancelPendingIntent. onHandleIntent runs on the IntentService worker thread, reads the
 * sender id and conversation id extras, and then chooses between two paths. If the injected
 * CallSession reports a connected call, the incoming call is rejected as busy; otherwise it is
 * cancelled. Both paths stop HeadsUpCallNotificationService. The injected fields are only set in
 * onCreate, and a ServiceLifecycleDispatcher gives the service a Lifecycle.
 */
package ru.lorrevio.client.service.call

import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.PushNavigationIntents
import ru.lorrevio.client.call.CallInteractor
import ru.lorrevio.client.v3.domain.controller.CallsController
import ru.lorrevio.client.v2.injection.Injector
import unnamed.CallSession
import unnamed.LifecycleProvider
import unnamed.NotificationManagerWrapper
import unnamed.PendingIntentFlags
import unnamed.logVerbose

class AnswerCallService :
    IntentService(TAG),
    LifecycleProvider, LifecycleOwner {

    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle;

    /**
     * Chooses the busy path over the plain cancel path when another call is already connected.
     */
    val isCurrentConversationActive: Boolean
        get() = currentConversation.isConnected;

    @Inject
    lateinit var controller: CallsController

    @Inject
    lateinit var notifier: PushNavigationIntents

    @Inject
    lateinit var callInteractor: CallInteractor

    @Inject
    lateinit var resourceProvider: NotificationManagerWrapper

    @Inject
    lateinit var currentConversation: CallSession;
    private val lifecycleDispatcher = ServiceLifecycleDispatcher(this);

    override fun onCreate() {
        super.onCreate();
        lifecycleDispatcher.onServicePreSuperOnCreate()
        // Fills the lateinit fields; reading any of them before this point throws
        // UninitializedPropertyAccessException.
        Injector.getAppComponent().inject(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycleDispatcher.onServicePreSuperOnDestroy()
    }

    override fun onHandleIntent(incomingIntent: Intent?) {
        logVerbose(this, "onHandleIntent")

        // A null intent carries no call data, so nothing is cancelled and the heads-up service is
        // left running.
        if (incomingIntent == null) {
            return
        }

        // The value is -1 when the extra is absent (see readCallId).
        val senderId = incomingIntent.readCallId()
        val conversationId = incomingIntent.readConversationId()

        // Only ACTION_CANCEL_CALL is handled; an intent with any other action, or with none, does
        // nothing.
        when (incomingIntent.action) {
            ACTION_CANCEL_CALL -> {
                if (this.isCurrentConversationActive) {
                    handleBusy(senderId, conversationId)
                    logVerbose(this, "On busy call canceled")
                } else {
                    handleCancel(senderId, conversationId)
                    logVerbose(this, "On call canceled")
                }
            }
        }
    }

    fun handleCancel(senderId: Long, conversationId: String?) {
        logVerbose(this, "onCancel $senderId, $conversationId")

        // Without a conversation id the interactor is skipped, but the heads-up call service is
        // still stopped.
        if (conversationId != null) {
            callInteractor.cancelIncomingCall(conversationId, senderId)
        }

        HeadsUpCallNotificationService.stopCallService(this)
    }

    fun handleBusy(senderId: Long, conversationId: String?) {
        logVerbose(this, "onBusy $senderId, $conversationId")

        // This mirrors handleCancel; the only difference is that the interactor reports the call
        // as rejected for being busy.
        if (conversationId != null) {
            callInteractor.rejectBusyCall(conversationId, senderId);
        }

        HeadsUpCallNotificationService.stopCallService(this)
    }

    private fun Intent.readCallId(): Long = this.getLongExtra(EXTRA_CALL_ID_KEY, -1)

    private fun Intent.readConversationId(): String? = this.getStringExtra(EXTRA_CONVERSATION_ID_KEY)

    companion object {

        val TAG = AnswerCallService::class.java.simpleName

        // The keys are prefixed with the class simple name, giving for example
        // "AnswerCallService_CallId".
        private val EXTRA_CALL_ID_KEY = "${TAG}_CallId"
        private val EXTRA_CONVERSATION_ID_KEY = "${TAG}_ConversationId"

        private const val ACTION_CANCEL_CALL = "ru.lorrevio.client.service.call.CANCEL_CALL"

        // Intent equality ignores extras, so every PendingIntent built here shares one identity
        // (same component, same action, request code 1002). Whether a later call's ids replace an
        // earlier one's depends on PendingIntentFlags.defaultFlags().
        fun createCancelPendingIntent(context: Context, senderId: Long, conversationId: String?): PendingIntent =
            PendingIntent.getService(
                context,
                1002,
                Intent(context, AnswerCallService::class.java).apply {
                    action = ACTION_CANCEL_CALL
                    putExtra(EXTRA_CALL_ID_KEY, senderId)
                    putExtra(EXTRA_CONVERSATION_ID_KEY, conversationId)
                },
                PendingIntentFlags.defaultFlags()
            )
    }
}
