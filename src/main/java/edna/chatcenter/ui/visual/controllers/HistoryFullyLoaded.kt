/*
 * Runs when history has finished loading. After handing the shared holders to
 * invokeSuspendInvokeCallbackOnce, and only while the fragment is attached, it unlocks the title,
 * hides the loader, refreshes the unread count and removes the push notification.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.controllers.UnreadMessagesController
import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.ui.visual.workers.NotificationWorker
import kotlin.jvm.internal.Ref
import unnamed.CoroutineScopeHolder

internal class HistoryFullyLoaded(
    private val chatController: ChatController,
    private val callbackInvoked: Ref.BooleanRef,
    private val callback: HistoryLoader.HistoryLoadingCallback,
    private val aggregatedItems: Ref.ObjectRef<List<ChatItem>>
) : Function1<CoroutineScopeHolder, Unit> {

    override fun invoke(scope: CoroutineScopeHolder) {
        invokeSuspendInvokeCallbackOnce(chatController, callbackInvoked, callback, aggregatedItems)

        chatController.let {
            // No first-batch or failure flag is checked here, so an attached fragment always gets
            // the notification removed.
            if (it.isFragmentAttached()) {
                it.fragment?.get()?.unlockChatTitle()
                it.hideLoaderAfterChatEnterFlow()
                UnreadMessagesController.refreshUnreadMessagesCount()
                LoggerEdna.info("Удаляю пуш-уведомление по окончании загрузки истории")
                NotificationWorker.removeNotification(ContextHolder.context)
            }
        }
    }
}
