/*
 * Applies one page of loaded history to the chat screen and returns a Deferred for the page's
 * image preview work, which callers may await. The fragment, consult writer and schedule state are
 * all reached through chatController.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.ConsultInfo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import unnamed.CoroutineScopeHolder
import unnamed.MainDispatcher

/**
 * Handles one loaded history page. It updates the screen only if the view is ready, but always
 * starts the page's image previews (HistoryImagesPreviewLoader) in historyScope.
 */
internal class HandleHistoryPageCallback(
    private val consultInfo: ConsultInfo?,
    private val chatController: ChatController,
    private val pageChatItems: List<ChatItem>
) : Function1<CoroutineScopeHolder, Deferred<Unit>> {

    override fun invoke(scope: CoroutineScopeHolder): Deferred<Unit> {
        if (consultInfo != null) {
            // Operator-name processing runs whenever consult info is present, even when the view
            // is not ready.
            chatController.processMessagesForOperatorName(pageChatItems)
        }

        if (chatController.isViewReady()) {

            // The list returned by setLastAvatars, not pageChatItems, feeds the fragment, quick
            // replies and input availability below.
            val newLastAvatars = chatController.setLastAvatars(pageChatItems)
            chatController.fragment?.get()?.hideErrorView()
            chatController.fragment?.get()?.addChatItems(newLastAvatars, isLast = true)

            chatController.handleQuickReplies(newLastAvatars)

            if (consultInfo != null) {
                chatController.consultWriter.setSearchingConsult(false)
                chatController.consultWriter.setCurrentConsultInfo(consultInfo)
                chatController.fragment?.get()?.setStateConsultConnected(consultInfo)

                chatController.handleInputAvailability(newLastAvatars)
            }

            // A pending schedule is promoted to current and cleared, so it is applied only once.
            if (chatController.tempScheduleInfo != null) {
                chatController.currentScheduleInfo = chatController.tempScheduleInfo
                chatController.tempScheduleInfo = null
            }

        }

        LoggerEdna.info("История загружена, чат экрана активен = ${chatController.isViewStarted()}")
        // Preview loading runs on the main dispatcher inside historyScope, so its lifetime follows
        // that scope rather than the scope passed to invoke.
        return chatController.historyScope.async(MainDispatcher.dispatcher()) {
            HistoryImagesPreviewLoader(chatController, pageChatItems).execute()
        }
    }
}
