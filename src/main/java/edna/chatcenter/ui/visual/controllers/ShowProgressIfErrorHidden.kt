/*
 * Shows the chat screen's progress bar for a non-reconnecting state event, but only while the
 * error view is hidden.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.state.ChatStateEvent
import edna.chatcenter.ui.visual.fragments.ChatFragment

suspend fun ChatController.showProgressIfErrorHidden(stateEvent: ChatStateEvent) {
    if (stateEvent.isReconnecting()) return
    (fragment?.get() as? ChatFragment)?.let {
        if (it.isErrorViewNotVisible()) it.showProgressBar()
    }
}
