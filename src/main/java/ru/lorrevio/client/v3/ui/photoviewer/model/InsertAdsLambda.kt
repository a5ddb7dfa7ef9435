/*
 * Waits for an ads source and folds it into the viewer's current data state, rebuilding the photo
 * list with ads inserted and recording the source on the state.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import ru.lorrevio.client.v2.domain.social.advertising.AdsSource
import unnamed.AsyncValueSource
import unnamed.CoroutineScopeHolder
import unnamed.PhotoViewerPhoto

internal class InsertAdsLambda(
    private val adsDeferred: AsyncValueSource<out AdsSource?>,
    private val model: PhotoViewerViewModel
) {

    suspend operator fun invoke(holder: CoroutineScopeHolder) {
        // A null result ends here and leaves the state untouched.
        val ads = adsDeferred.awaitValue() ?: return

        val stateFlow = model.stateFlow
        // Retry until the new state replaces the one it was built from
        while (true) {
            val state = stateFlow.value
            // Entries that are not PhotoViewerPhoto are dropped before insertAds rebuilds the
            // list, so items from an earlier insertion are not carried over. States other than
            // Data are written back unchanged.
            val newState = (state as? PhotoViewerState.Data)?.copy(
                photos = model.insertAds(
                    photos = state.photos.filterIsInstance<PhotoViewerPhoto>(),
                    ads = ads
                ),
                adsSource = ads
            ) ?: state
            if (stateFlow.compareAndSet(state, newState)) {
                break
            }
        }
    }
}
