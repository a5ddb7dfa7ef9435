/*
 * Emits a Share action carrying the URL given at construction to the view model's event flow.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import unnamed.CoroutineScopeHolder

internal class OpenShareLambda(
    private val model: PhotoViewerViewModel,
    private val url: String
) {

    suspend operator fun invoke(holder: CoroutineScopeHolder) {
        model.eventFlow.emit(PhotoViewerAction.Share(url))
    }
}
