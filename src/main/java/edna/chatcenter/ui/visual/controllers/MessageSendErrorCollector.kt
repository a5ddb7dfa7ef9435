/*
 * Reacts to a failed send: it looks up the stored chat item by the failed phrase's correlation id,
 * then on the main thread, if the view is started and the item is a user phrase, updates its
 * displayed state and queues it for resending.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItemSendErrorModel
import edna.chatcenter.core.models.UserPhrase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class MessageSendErrorCollector(
    private val controller: ChatController,
    private val scope: CoroutineScope
) : FlowCollector<ChatItemSendErrorModel> {
    override suspend fun emit(value: ChatItemSendErrorModel) {
        if (controller.isControllerActive && scope.isActive) {
            // A database failure is logged and treated like a missing item, so nothing further
            // happens for this value.
            val result = try {
                controller.database.getChatItemByCorrelationId(value.userPhraseUuid)
            } catch (t: Throwable) {
                LoggerEdna.error("Error during database operations: ", t)
                null
            }

            withMainContext {
                result?.let {
                    if (controller.isViewStarted) {
                        try {
                            // Only user phrases are handled; other item types are ignored.
                            when (it) {
                                is UserPhrase -> {
                                    if (controller.isViewStarted) {
                                        controller.fragment?.get()?.setMessageState(
                                            it.id,
                                            null,
                                            it.sentState
                                        )
                                        // Queued after the state update; it is skipped together
                                        // with the UI change when the view is not started.
                                        controller.messenger.addMsgToResendQueue(it)
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            LoggerEdna.error("Error during UI updates: ", t)
                        }
                    }
                }
            }
        }
    }
}
