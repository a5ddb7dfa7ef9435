/*
 * Produces the ads source for the viewer, returning null without loading anything while the model
 * is in user-blocked mode.
 */
package ru.lorrevio.client.v3.ui.photoviewer.model

import ru.lorrevio.client.v2.domain.social.advertising.AdsSource
import unnamed.CoroutineScopeHolder

internal class LoadAdsLambda(
    private val model: PhotoViewerViewModel
) {

    suspend operator fun invoke(holder: CoroutineScopeHolder): AdsSource? {
        return if (model.isUserBlockedMode) {
            null
        } else {
            model.loadAds()
        }
    }
}
