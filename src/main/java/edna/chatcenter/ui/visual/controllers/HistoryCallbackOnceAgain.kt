/*
 * Passes its callback flag, history callback and aggregated-items holder to
 * invokeSuspendInvokeCallbackOnce with no further work; because they are Ref holders, any changes
 * the helper makes are visible to others sharing them.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.transport.HistoryLoader
import kotlin.jvm.internal.Ref
import unnamed.CoroutineScopeHolder

internal class HistoryCallbackOnceAgain(
    private val chatController: ChatController,
    private val callbackInvoked: Ref.BooleanRef,
    private val callback: HistoryLoader.HistoryLoadingCallback,
    private val aggregatedItems: Ref.ObjectRef<List<ChatItem>>
) : Function1<CoroutineScopeHolder, Unit> {

    override fun invoke(scope: CoroutineScopeHolder) {
        invokeSuspendInvokeCallbackOnce(chatController, callbackInvoked, callback, aggregatedItems)
    }
}
