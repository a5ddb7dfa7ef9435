/*
 * Presenter for the featured-photo list that opens the featured-photos showcase and the ratio
 * screen. On lifecycle ON_CREATE it builds the showcase parameters, tagged with the POPULARITY
 * statistics source. A promo click passes those parameters and the view to the showcase
 * interactor, while a ratio request goes straight to the navigator.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import ru.lorrevio.client.v3.mvp.featurephoto.view.IFeaturePhotoListView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter

class FeaturePhotoListViewPresenter @Inject constructor(
        view: IFeaturePhotoListView,
        private val navigator: Navigator,
        private val openFeaturedPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor
) :
        BaseSupportV2Presenter<IFeaturePhotoListView>(view),
        IFeaturePhotoListViewPresenter {

    private val coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.POPULARITY)

    /**
     * Assigned only in onCreate, so a promo click before ON_CREATE reads an uninitialized lateinit
     * and throws.
     */
    private lateinit var openShowcaseParameters: OpenShowcaseParameters


    override fun onAttach() {
        if (isFirstAttach()) {
            onFirstAttach()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Each ON_CREATE replaces the parameters with ones built from the mediator the base
        // presenter holds at that moment.
        openShowcaseParameters = OpenShowcaseParameters(mediator = mediator, source = coubstatFromEvent)
    }

    fun onFirstAttach() {
    }

    override fun onFeaturedPhotosPromoClick() {
        // The view serves as both the lifecycle owner and the start point for the interactor.
        openFeaturedPhotosShowcaseInteractor.open(
            lifecycleOwner = view.asLifecycle(),
            startPoint = view,
            parameters = openShowcaseParameters
        )
    }

    override fun showRatio(ratio: Double) {
        navigator.openFeatureRatioActivity(view, ratio)
    }

}
