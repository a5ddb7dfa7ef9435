/*
 * Runs when the first history batch arrives. It first hands the shared flag, callback and item
 * holders to invokeSuspendInvokeCallbackOnce. Then, if the fragment is attached and this is the
 * first batch, it unlocks the title, hides the loader and clears the push notification.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ContextHolder
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.transport.HistoryLoader
import edna.chatcenter.ui.visual.workers.NotificationWorker
import kotlin.jvm.internal.Ref
import unnamed.CoroutineScopeHolder

internal class FirstBatchLoaded(
    private val chatController: ChatController,
    private val isFirstBatch: Ref.BooleanRef,
    private val failed: Boolean,
    private val callbackInvoked: Ref.BooleanRef,
    private val callback: HistoryLoader.HistoryLoadingCallback,
    private val aggregatedItems: Ref.ObjectRef<List<ChatItem>>
) : Function1<CoroutineScopeHolder, Unit> {

    override fun invoke(scope: CoroutineScopeHolder) {
        invokeSuspendInvokeCallbackOnce(chatController, callbackInvoked, callback, aggregatedItems)

        // После первой порции истории снимаем блокировку заголовка и скрываем загрузчик
        chatController.let { controller ->
            if (controller.isFragmentAttached()) {
                // isFirstBatch is a Ref, so its value is read when invoke runs, not when this
                // handler is built.
                if (isFirstBatch.element) {
                    controller.fragment?.get()?.unlockChatTitle()
                    controller.hideLoaderAfterChatEnterFlow()
                    // failed is fixed at construction; a failed load keeps the push notification.
                    if (!failed) {
                        LoggerEdna.info("Удаляю пуш-уведомление по окончании загрузки истории (пустая страница)")
                        NotificationWorker.removeNotification(ContextHolder.context)
                    }
                }
            }
        }
    }
}
