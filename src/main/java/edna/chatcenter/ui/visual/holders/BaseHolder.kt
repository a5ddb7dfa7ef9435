package edna.chatcenter.ui.visual.holders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.settings.ChatTheme

/**
 * The base of the chat list's message holders: the theme they were bound with, and the highlight
 * that a message gets while the chat list's highlighted id names it.
 */
abstract class BaseHolder(parent: ViewGroup, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** True for the messages that the user did not write. */
    abstract val isIncomingMessage: Boolean

    /** The theme of the last bind; [resolveBindFlows] takes the current one. */
    lateinit var boundFlows: ChatTheme
        private set

    var isCurrentMessageHighlighted: Boolean = false
        private set

    fun resolveBindFlows() {
        boundFlows = getFlows(itemView.context)
    }

    /** Shows or clears the highlight: the message's view is activated while highlighted. */
    open fun changeHighlighting(isHighlighted: Boolean) {
        isCurrentMessageHighlighted = isHighlighted
        itemView.isActivated = isHighlighted
    }
}
