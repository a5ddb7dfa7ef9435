/*
 * Builds the PendingIntents that notification actions use to reach this IntentService, and handles
 * the intents they deliver on the service's worker thread. A reply intent carries the user id as
 * an extra, and the text typed into the notification comes back as a RemoteInput result under the
 * key used by buildRemoteInput. The reply is checked for empty text and a missing id, then sent
 * through the chat controller in a coroutine, after which the message notification is cancelled.
 * Dependencies are injected in onCreate, so the lateinit fields are set before any intent is
 * handled.
 */
package ru.lorrevio.client.service.remote

import android.app.IntentService
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import kotlinx.coroutines.launch
import ru.lorrevio.client.gcm.SubscriptionType
import ru.lorrevio.client.v3.domain.controller.ChatController
import unnamed.AppLog
import unnamed.AppScopes
import ru.lorrevio.client.v2.injection.Injector
import unnamed.PendingIntentFlags as PendingIntentUtils

class RemoteDevicesService : IntentService(RemoteDevicesService::class.java.simpleName) {

    lateinit var scopes: AppScopes
    lateinit var chatController: ChatController
    lateinit var notificationManagerCompat: NotificationManagerCompat

    companion object IntentFactory {
        /**
         * The mark-as-read factory uses this request code and the reply factory uses one taken
         * from the user id; the differing actions keep the two kinds of PendingIntents apart,
         * since the action takes part in intent matching.
         */
        private const val REMOTE_INPUT_RESULT_KEY = "remote_input_result_key"
        private const val EXTRA_USER_ID = "extra_user_id"
        private const val MARK_AS_READ_ACTION = "ru.lorrevio.client.service.remote.MARK_AS_READ"
        private const val REPLY_ACTION = "ru.lorrevio.client.service.remote.REPLY"
        private const val PENDING_INTENT_REQUEST_CODE = 1001

        /**
         * The request code comes from the user id, so each user gets a separate PendingIntent and
         * its own user id extra; with the same request code and action, the system would treat the
         * intents as one PendingIntent.
         */
        fun createReplyIntent(context: Context, userId: Long): PendingIntent {
            val replyIntent = Intent(context, RemoteDevicesService::class.java)
            replyIntent.action = REPLY_ACTION
            replyIntent.putExtra(EXTRA_USER_ID, userId)

            return PendingIntent.getService(
                context, userId.hashCode(), replyIntent, PendingIntentUtils.defaultFlags()
            )
        }

        /**
         * Every mark-as-read intent uses the same request code and action, so the system treats
         * them as one PendingIntent whatever user id is passed.
         */
        fun createMarkAsReadIntent(context: Context, userId: Long): PendingIntent {
            val replyIntent = Intent(context, RemoteDevicesService::class.java)
            replyIntent.action = MARK_AS_READ_ACTION
            replyIntent.putExtra(EXTRA_USER_ID, userId)

            return PendingIntent.getService(
                context, PENDING_INTENT_REQUEST_CODE, replyIntent, PendingIntentUtils.defaultFlags()
            )
        }

        /**
         * The result key must be the one getReplyText reads, or the typed reply is never found.
         */
        fun buildRemoteInput(label: String = ""): RemoteInput {
            return RemoteInput.Builder(REMOTE_INPUT_RESULT_KEY).setLabel(label).build()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come before onHandleIntent, which uses scopes, chatController and
        // notificationManagerCompat.
        Injector.getAppComponent().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // A null intent is ignored.
        intent?.let { handleIntent(it) }
    }

    private fun handleIntent(intent: Intent) {
        // Intents with any other action, or no action, do nothing.
        when (intent.action) {
            MARK_AS_READ_ACTION -> {
                log("Mark as read intent were not supported yet")
            }
            REPLY_ACTION -> {
                sendReply(getReplyText(intent), getProfileId(intent))
            }
        }
    }

    private fun getReplyText(intent: Intent): String {
        // With no RemoteInput results or no text under the key, this yields an empty string, which
        // sendReply rejects.
        return RemoteInput.getResultsFromIntent(intent)?.getCharSequence(REMOTE_INPUT_RESULT_KEY)?.toString() ?: ""
    }

    private fun getProfileId(intent: Intent): Long {
        // The value -1 marks a missing extra; sendReply checks for it.
        return intent.getLongExtra(EXTRA_USER_ID, -1)
    }

    private fun sendReply(message: CharSequence, profileId: Long) {
        // Empty text, for example when no RemoteInput result came back, skips sending and only
        // logs.
        if (message.isNotEmpty()) {
            log("Start process remote message '$message' to profile $profileId")
            if (profileId == -1L) {
                log("Bad profile id $profileId")
                return
            } else {
                sendMessage(message.toString(), profileId)
            }
            return
        }
        log("Remote message is not correct")
    }

    private fun sendMessage(message: String, profileId: Long) {
        log("Message is ok, let's send it")
        // launch does not block, so handleIntent returns at once; the send and the notification
        // cancel run in the app's default scope, not on the service's worker thread.
        scopes.defaultScope().launch {
            val result = chatController.sendReplyMessage(profileId, message, null)
            log("Message sending result $result")
            // This runs after sendReplyMessage returns, whatever the result.
            closeChatNotifications()
        }
    }

    private fun closeChatNotifications() {
        log("Closing chat notifications")
        // The tag is the package name and the id is the messages subscription value; both must
        // match the values the chat notification was posted with, or nothing is cancelled.
        notificationManagerCompat.cancel(
            applicationContext?.packageName,
            SubscriptionType.SUBSCRIPTION_MESSAGES.value
        )
    }

    private fun log(message: String) = AppLog.debug(RemoteDevicesService::class.java.simpleName, message)
}
