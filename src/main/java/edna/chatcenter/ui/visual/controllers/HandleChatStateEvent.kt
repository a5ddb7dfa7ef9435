/*
 * Updates the chat screen for a state event: a reconnecting event hides the progress bar, and any
 * other event shows it.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.state.ChatStateEvent
import edna.chatcenter.ui.visual.fragments.ChatFragment

suspend fun ChatController.handleChatStateEvent(stateEvent: ChatStateEvent) {
    val currentFragment = fragment?.get() as? ChatFragment
    if (stateEvent.isReconnecting()) {
        currentFragment?.hideProgressBar()
        // Stop the consultant search and mark the consultant as gone before refreshing operator
        // info.
        consultWriter.setSearchingConsult(false)
        consultWriter.setCurrentConsultLeft()
        updateOperatorInfo()
    } else {
        currentFragment?.showProgressBar()
    }
}
