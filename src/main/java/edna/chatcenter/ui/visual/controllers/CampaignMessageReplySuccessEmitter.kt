/*
 * Handles a successful reply to a campaign message. After a one-second pause, it restarts the
 * controller's initial load, but only if the chat is ready. Errors during the wait or the reload
 * are logged and swallowed, so the collecting flow keeps running.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.CampaignMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class CampaignMessageReplySuccessEmitter(
    private val launchScope: CoroutineScope,
    private val controller: ChatController
) : FlowCollector<CampaignMessage> {
    override suspend fun emit(value: CampaignMessage) {
        if (!launchScope.isActive) return
        try {
            // Cancellation thrown by delay is also an Exception, so a cancelled scope ends this
            // emission quietly without loading.
            delay(1_000)
        } catch (e: Exception) {
            LoggerEdna.error("subscribeToCampaignMessageReplySuccess ", e)
            return
        }
        try {
            if (controller.isChatReady()) {
                controller.startInitialLoad(false)
            }
        } catch (e: Exception) {
            LoggerEdna.error("subscribeToCampaignMessageReplySuccess ", e)
        }
    }
}
