/*
 * Forwards a block selection to the view model's event flow as a Block action.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

internal class OnBlockActionSelectedLambda(
    private val model: PhotoViewerViewModel
) {

    suspend operator fun invoke(isActive: Boolean) {
        model.eventFlow.emit(PhotoViewerAction.Block)
    }
}
