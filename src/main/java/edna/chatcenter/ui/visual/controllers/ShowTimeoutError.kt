/*
 * Shows a timeout error on the chat screen, stops searching for a consultant and refreshes
 * operator info.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.ui.visual.fragments.ChatFragment

suspend fun ChatController.showError(timeoutMessage: String) {
    LoggerEdna.info("Показываю ошибку таймаута")

    (fragment?.get() as? ChatFragment)?.showErrorView(timeoutMessage)

    consultWriter.setSearchingConsult(false)
    updateOperatorInfo()
}
