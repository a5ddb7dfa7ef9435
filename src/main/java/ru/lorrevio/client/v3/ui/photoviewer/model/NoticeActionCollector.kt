/*
 * Collects notice actions emitted to it and answers each one by calling undoDelete on the view
 * model, whatever value arrives.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutor
import unnamed.ValueEmitter

internal class NoticeActionCollector(
    private val model: PhotoViewerViewModel
) : ValueEmitter<NoticeActionExecutor.b> {

    override suspend fun emit(value: NoticeActionExecutor.b) {
        handleAction(action = value)
    }

    private fun handleAction(action: NoticeActionExecutor.b) {
        model.undoDelete()
    }
}
