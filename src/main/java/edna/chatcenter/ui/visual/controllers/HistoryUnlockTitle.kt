/*
 * Passes the shared holders to invokeSuspendInvokeCallbackOnce, then unlocks the chat title if the
 * fragment is attached; the loader and notification are left as they are.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.transport.HistoryLoader
import kotlin.jvm.internal.Ref
import unnamed.CoroutineScopeHolder

internal class HistoryUnlockTitle(
    private val chatController: ChatController,
    private val callbackInvoked: Ref.BooleanRef,
    private val callback: HistoryLoader.HistoryLoadingCallback,
    private val aggregatedItems: Ref.ObjectRef<List<ChatItem>>
) : Function1<CoroutineScopeHolder, Unit> {

    override fun invoke(scope: CoroutineScopeHolder) {
        invokeSuspendInvokeCallbackOnce(chatController, callbackInvoked, callback, aggregatedItems)

        chatController.let {
            if (it.isFragmentAttached()) {
                // fragment?.get() may yield null, in which case the unlock is skipped.
                it.fragment?.get()?.unlockChatTitle()
            }
        }
    }
}
