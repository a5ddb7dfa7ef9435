/*
 * Handles each batch of delivery statuses one status at a time. Database writes and queue changes
 * run on the IO dispatcher and are awaited before the status is reported to the controller on the
 * main context, so each report follows its stored update. SENT statuses also post a send-success
 * event keyed by correlation id.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.transport.ChatItemProviderData
import edna.chatcenter.core.transport.websocketGate.responses.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * [OutgoingStatusCollector] collects status changes of outgoing messages,
 * updates them in the database and the send queues, then reports each status on the main context.
 */
internal class OutgoingStatusCollector(private val scope: CoroutineScope, private val controller: ChatController) :
    FlowCollector<List<Status>> {
    
    override suspend fun emit(value: List<Status>) {
        if (!scope.isActive) return
        // Statuses that arrive while the controller is inactive are dropped, not deferred.
        if (!controller.isControllerActive) return
        for (status in value) {
            val deferred = scope.async(Dispatchers.IO) {
                controller.database.setOrUpdateMessageId(status.correlationId, status.messageId)

                // The backend message id is used when present, and the correlation id otherwise; a
                // status with a null messageId is matched only by its correlationId.
                val chatItem: ChatItem? = if (status.messageId != null) {
                    controller.database.setStateOfUserPhraseByBackendMessageId(status.messageId!!, status.status)
                    controller.database.getChatItemByBackendMessageId(status.messageId!!)
                } else {
                    controller.database.setStateOfUserPhraseByCorrelationId(status.correlationId, status.status)
                    controller.database.getChatItemByCorrelationId(status.correlationId)
                }
                if (chatItem is UserPhrase) {
                    // Relies on MessageStatus ordering: any status above FAILED removes the phrase
                    // from the send queue, FAILED adds it to the resend queue, and lower statuses
                    // change neither queue.
                    if (status.status > MessageStatus.FAILED) {
                        controller.messenger.removeUserMessageFromQueue(chatItem)
                    } else if (status.status == MessageStatus.FAILED) {
                        controller.messenger.addMsgToResendQueue(chatItem)
                    }
                }
            }
            // Awaiting inside the loop keeps the statuses of one batch in list order.
            deferred.await()
            withMainContext { controller.sentStatus(status) }
            // The stored message now holds the server's id: the server took it.
            if (status.status == MessageStatus.SENT) {
                // A missing sentAt is passed on as 0.
                controller.chatUpdateProcessor.postMessageSendSuccess(ChatItemProviderData(status.correlationId, status.sentAt ?: 0L))
            }
        }
    }
}
