/*
 * Reacts to a confirmed send: it loads the stored chat item by the confirmation's uuid, and for a
 * user phrase marks its attachments ready, applies the server send time, sets it to sent and saves
 * it, then adds it to the fragment on the main thread.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.MessageStatus
import edna.chatcenter.core.models.UserPhrase
import edna.chatcenter.core.models.enums.AttachmentStateEnum
import edna.chatcenter.core.transport.ChatItemProviderData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class MessageSendSuccessCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<ChatItemProviderData> {
    override suspend fun emit(value: ChatItemProviderData) {
        if (controller.isControllerActive && scope.isActive) {
            try {
                val chatItem = controller.database.getChatItemByCorrelationId(value.uuid)

                if (chatItem is UserPhrase) {
                    chatItem.files?.forEach { it?.state?.let { state -> state.value = AttachmentStateEnum.READY } }
                    // A non-positive sentAt keeps the local timestamp, so a value of 0 leaves the
                    // existing time in place.
                    if (value.sentAt > 0) {
                        chatItem.timeStamp = value.sentAt
                    }
                    chatItem.sentState = MessageStatus.SENT
                    controller.database.putChatItem(chatItem)
                }

                // Reached after the update block, which a null item skips, so this only logs and
                // stops.
                if (chatItem == null) {
                    LoggerEdna.error("chatItem not found")
                    return
                }

                if (chatItem is UserPhrase) {
                    withMainContext {
                        if (controller.isViewStarted) {
                            controller.fragment?.get()?.addChatItem(
                                chatItem = chatItem
                            )
                        }
                    }
                }
            } catch (t: Exception) {
                // Database and UI exceptions are logged here instead of escaping emit, so one
                // failed confirmation does not end the collection.
                LoggerEdna.error("subscribeToMessageSendSuccess ", t)
            }
        }
    }
}
