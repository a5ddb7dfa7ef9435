/*
 * Routes push messages and push tokens into shared state flows. A data map is copied into a Bundle
 * and published on pushBundleStateFlow. Each token setter stores a changed token and publishes it
 * on its flow. evaluatePush accepts a bundle only when its origin is "threads" and its message id
 * is new. handlePush turns the bundle's text, title and app marker into worker input and queues
 * NotificationWorker.
 */
package edna.chatcenter.ui.visual

import android.content.Context
import android.os.Bundle
import androidx.work.Data
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.ui.visual.workers.NotificationWorker
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Takes the app's push messages and tokens into the chat: pushes go through [pushBundleStateFlow]
 * to ChatCenterUI, which has each evaluated (only the chat's own origin, each message once) and
 * shown; tokens are kept for the device.
 */
class ChatCenterPushMessageHelper {
    /**
     * Gains one id per accepted push and is not trimmed here. The synchronized add is atomic, so
     * two concurrent evaluations of the same id accept it only once.
     */
    private val handledMessageIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun handlePushMessage(data: Map<String, String>) {
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        handlePushMessage(bundle)
    }

    fun handlePushMessage(bundle: Bundle) {
        // A StateFlow keeps only its latest value, so a collector that falls behind can miss a
        // bundle published in between.
        pushBundleStateFlow.value = bundle
    }

    fun setInternalFcmToken(token: String) {
        // The token is stored only when it changed but is always published, so collectors see it
        // even when it is unchanged.
        if (Preferences.getFCMToken() != token) Preferences.saveFCMToken(token)
        fcmTokenStateFlow.value = token
    }

    fun setInternalHcmToken(token: String) {
        if (Preferences.getHCMToken() != token) Preferences.saveHCMToken(token)
        hcmTokenStateFlow.value = token
    }

    fun evaluatePush(bundle: Bundle): EvaluatePushResult {
        // A push without messageId gets an empty id, so after one such push is accepted every
        // later one is rejected as a duplicate.
        val messageId = bundle.getString(KEY_MESSAGE_ID).orEmpty()
        val origin = bundle.getString(KEY_ORIGIN).orEmpty()
        // The origin is checked first, so a rejected foreign push never records its id.
        if (origin != ORIGIN_THREADS) return EvaluatePushResult.RejectNotThreads(origin, messageId)
        if (!handledMessageIds.add(messageId)) return EvaluatePushResult.RejectDuplicate(messageId)
        return EvaluatePushResult.Process(messageId)
    }

    fun handlePush(context: Context, bundle: Bundle) {
        LoggerEdna.info("ChatCenterPushMessageHelper. handlePush: ${bundle.getString(KEY_MESSAGE_ID)}")
        // A key missing from the bundle becomes a null string in the worker's Data.
        val data = Data.Builder()
            .putString(NotificationWorker.KEY_TEXT, bundle.getString(KEY_TEXT))
            .putString(NotificationWorker.KEY_TITLE, bundle.getString(KEY_TITLE))
            .putString(NotificationWorker.KEY_APP_MARKER, bundle.getString(KEY_APP_MARKER))
            .build()
        NotificationWorker.enqueue(context, data)
    }

    companion object {
        private const val KEY_ORIGIN = "origin"
        private const val KEY_MESSAGE_ID = "messageId"
        private const val KEY_TEXT = "message"
        private const val KEY_TITLE = "alert"
        private const val KEY_APP_MARKER = "appMarker"
        private const val ORIGIN_THREADS = "threads"

        val fcmTokenStateFlow = MutableStateFlow<String?>(null)
        val hcmTokenStateFlow = MutableStateFlow<String?>(null)
        val pushBundleStateFlow = MutableStateFlow<Bundle?>(null)
    }
}
