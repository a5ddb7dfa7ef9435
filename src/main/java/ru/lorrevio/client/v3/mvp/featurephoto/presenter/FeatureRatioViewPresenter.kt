/*
 * Presenter for the featured-photos promo view. When the promo is clicked, it asks the showcase
 * interactor to open the featured-photos showcase. It passes the view's asLifecycle() result, the
 * view itself and parameters that carry a popularity statistics source and a sales caller. The
 * parameters are built in the ON_CREATE callback, so that callback has to run before any click.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeatureRatioView
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters

class FeatureRatioViewPresenter(
        view: IFeatureRatioView,
        private val openFeaturedPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor
) : BaseLifecyclePresenter<IFeatureRatioView>(view), IFeatureRatioViewPresenter {

    /**
     * Assigned only in onCreate. Reading it in onFeaturedPhotosPromoClick before ON_CREATE has
     * fired throws UninitializedPropertyAccessException.
     */
    private lateinit var openShowcaseParameters: OpenShowcaseParameters

    private val source = CoubstatFromEvent(CoubstatEventSource.POPULARITY)

    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewModel()
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        openShowcaseParameters = OpenShowcaseParameters(
                source = source,
                salesCaller = SalesCaller.EVENTS_PROMO_GETFEACHEDPHOTO
        )
    }

    override fun onFeaturedPhotosPromoClick() {
        openFeaturedPhotosShowcaseInteractor.open(
                view.asLifecycle(),
                view,
                openShowcaseParameters)
    }

    private fun observeViewModel() {

    }

}
