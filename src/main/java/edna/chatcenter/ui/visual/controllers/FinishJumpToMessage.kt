package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import kotlinx.coroutines.Job

/**
 * Разблокирует заголовок чата и скрывает прогресс в главном потоке.
 * @param thisJob джоба перехода к сообщению; действует, только пока она остаётся jumpToMessageJob.
 */
private suspend fun ChatController.finishJumpToMessage(thisJob: Job) {
    // Ownership check and UI updates both run together on the main thread.
    withMainContext(FinishJumpToMessageAction(this, thisJob))
}
