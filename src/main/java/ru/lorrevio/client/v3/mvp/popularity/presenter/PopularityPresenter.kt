/*
 * Handles the popularity screen's two promo taps by passing the view, its lifecycle and shared
 * showcase parameters to the matching showcase interactor. The parameters pair the base
 * presenter's mediator with a POPULARITY event source, and they are built once on ON_CREATE.
 */
package ru.lorrevio.client.v3.mvp.popularity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import ru.lorrevio.client.v3.mvp.popularity.view.IPopularityView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter

class PopularityPresenter @Inject constructor(
    view: IPopularityView,
    val openGetUpShowcaseInteractor: OpenGetUpShowcaseInteractor,
    val openPhotolineShowcaseInteractor: OpenPhotolineShowcaseInteractor,
) : BaseSupportV2Presenter<IPopularityView>(view), IPopularityPresenter {

    /**
     * Set only in onCreate, so a promo tap before ON_CREATE would throw because the property is
     * still uninitialized.
     */
    private lateinit var openShowcaseParameters: OpenShowcaseParameters

    /**
     * Created with the presenter, so it already exists when ON_CREATE builds the parameters from
     * it.
     */
    private val coubstatFrom = CoubstatFromEvent(CoubstatEventSource.POPULARITY)

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        openShowcaseParameters = OpenShowcaseParameters(mediator, coubstatFrom)
    }

    override fun onGetUpPromoClick() {
        openGetUpShowcaseInteractor.open(view.asLifecycle(), view, openShowcaseParameters)
    }

    override fun onPhotolinePromoClick() {
        openPhotolineShowcaseInteractor.open(view.asLifecycle(), view, openShowcaseParameters)
    }
}
