/*
 * Declares the feature-photo screen presenter, which reports the showcase opening with its source
 * event.
 */
package ru.lorrevio.client.v3.mvp.showcase.presenter

import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter

interface IFeaturePhotoShowcaseScreenPresenter : ISupportV2Presenter {

    fun onShowcaseOpened(eventSource: CoubstatFromEvent)
}
