package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.extensions.withMainContext
import kotlinx.coroutines.Job

/**
 * Очищает pendingHighlightQuote в главном потоке.
 */
private suspend fun ChatController.clearPendingHighlightAfterJump(thisJob: Job) {
    // Очищаем pendingHighlightQuote только если ещё остаёмся активной "текущей" джобой.
    withMainContext(ClearPendingHighlightOnJump(this, thisJob))
}
