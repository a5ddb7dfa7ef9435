/*
 * Presenter for the feed view that turns user actions into navigation. A photoline post click
 * opens the poster's profile with the photoline place code. A promo click opens the photoline
 * showcase, and a stream click passes the id to the stream-opening interactor. Observation setup
 * runs only on the first attach.
 */
package ru.lorrevio.client.v3.mvp.feed.presenter

import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.stream.model.IStreamListViewModel
import unnamed.IFeedView
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import unnamed.OpenStreamInteractor

class FeedViewPresenter(
        view: IFeedView,
        private val navigator: Navigator,
        private val openPhotolineShowcaseInteractor: OpenPhotolineShowcaseInteractor,
        private val openStreamInteractor: OpenStreamInteractor
) : BaseLifecyclePresenter<IFeedView>(view), IFeedViewPresenter {

    /**
     * Read from the view on every access rather than stored.
     */
    private val streamListViewModel: IStreamListViewModel
        get() = view.streamListViewModel

    /**
     * One activity-source statistics tag, shared by every promo click's showcase parameters.
     */
    private val coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.ACTIVITY)

    override fun onAttach() {
        if (isFirstAttach()) {
            observeViewModel()
        }

    }

    private fun observeViewModel() {

    }

    override fun onPhotolinePostClicked(photolinePost: IPhotolinePost) {
        navigator.openProfile(view, photolinePost.user.anketaId, PlaceCode.PHOTOLINE)
    }

    override fun onPhotolinePromoClick() {
        // Built fresh on each click, unlike the feature-ratio presenter, which builds its
        // parameters once in onCreate.
        val parameters = OpenShowcaseParameters(
                source = coubstatFromEvent,
                salesCaller = SalesCaller.PHOTOLINE_ADDBUTTON
        )
        openPhotolineShowcaseInteractor.open(view.asLifecycle(), view, parameters)
    }

    override fun onStreamClick(streamId: Int) {
        openStreamInteractor.openStream(view, streamId)
    }

}
