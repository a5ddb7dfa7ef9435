package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.models.ChatPhrase
import edna.chatcenter.core.models.Quote
import unnamed.CoroutineScopeHolder

/** Highlights the quote if its message is already among the chat items and a highlight is pending. */
internal class QuoteHighlightAction(
    private val controller: ChatController,
    private val appeared: Boolean,
    private val quote: Quote,
    private val quoteUuid: String,
) : (CoroutineScopeHolder) -> Unit {
    override fun invoke(scope: CoroutineScopeHolder) {
        if (!controller.isViewReady()) return
        // Nothing to do unless the quote appeared and a highlight is still pending.
        if (!appeared || controller.pendingHighlightQuote == null) return

        val items = controller.fragment?.get()?.elements.orEmpty()
        if (items.any { it is ChatPhrase && it.id == quoteUuid }) {
            controller.fragment?.get()?.highlightMessage(quote)
            // Cleared only after highlighting; if the message isn't loaded yet, the quote stays
            // pending.
            controller.pendingHighlightQuote = null
        }
    }
}
