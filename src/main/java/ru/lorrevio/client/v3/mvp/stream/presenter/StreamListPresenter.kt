/*
 * Handles user actions from the stream list. Opening a stream or its settings is passed to the
 * open-stream interactor together with the view. A promo click is routed by its promo type:
 * feature-photo, get-up and photoline promos go to their showcase interactors with the presenter's
 * lifecycle and a sales caller, VIP promos open the navigator's VIP showcase with a fixed numeric
 * promo type, and the game promo opens a URL taken from the session gateway. Other promo types are
 * ignored.
 */
package ru.lorrevio.client.v3.mvp.stream.presenter

import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.stream.model.IStreamListViewModel
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import unnamed.OpenStreamInteractor
import unnamed.PromoItem
import unnamed.SessionGateway
import unnamed.StreamListView
import unnamed.TypedPromoItem

class StreamListPresenter(
    view: StreamListView,
    private val navigator: Navigator,
    private var openGetUpShowcaseInteractor: OpenGetUpShowcaseInteractor,
    private var openPhotolineShowcaseInteractor: OpenPhotolineShowcaseInteractor,
    private var openFeaturedPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor,
    private var sessionSettingsGateway: SessionGateway,
    private val openStreamInteractor: OpenStreamInteractor
) : BaseLifecyclePresenter<StreamListView>(view), IStreamListViewPresenter {

    private val streamListViewModel: IStreamListViewModel
        get() = view.streamListViewModel

    override fun openStream(id: Int) {
        openStreamInteractor.openStream(view, id)
    }

    override fun openStreamSettings() {
        openStreamInteractor.openStreamSettings(view)
    }

    override fun onPromoClick(promoItem: PromoItem) {
        // One source object is built per click and used by whichever branch runs, so each opened
        // screen is attributed to the EVENTS source.
        val coubstatFrom = CoubstatFromEvent(CoubstatEventSource.EVENTS)
        // Every PromoItem passed here must be a TypedPromoItem; any other kind fails the cast with
        // a ClassCastException before any branch runs.
        when ((promoItem as TypedPromoItem).promoType) {
            PromoType.PROMO_TYPE_FEATURE_PHOTO -> {
                // This showcase starts from a NavigableActivity, which the list's fragment is.
                openFeaturedPhotosShowcaseInteractor.open(
                    lifecycle,
                    view as NavigableActivity,
                    OpenShowcaseParameters(
                        source = coubstatFrom,
                        salesCaller = SalesCaller.STREAM_PROMO_FCHD_PHOTO
                    ),
                    null
                )
            }
            PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> {
                // Each VIP promo opens the VIP showcase on its own feature (the showcase's promo
                // type); the navigator's showcase for a view takes no sales caller.
                navigator.openVipShowcase(
                    view = view,
                    promoType = 13,
                    fromEvent = coubstatFrom
                )
            }
            // The like and status promos share one branch and open the same showcase value, 9.
            PromoType.PROMO_TYPE_BUY_VIP_LIKE,
            PromoType.PROMO_TYPE_BUY_VIP_STATUS -> {
                navigator.openVipShowcase(
                    view = view,
                    promoType = 9,
                    fromEvent = coubstatFrom
                )
            }
            PromoType.PROMO_TYPE_BUY_VIP_STICKERS -> {
                navigator.openVipShowcase(
                    view = view,
                    promoType = 7,
                    fromEvent = coubstatFrom
                )
            }
            PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE -> {
                navigator.openVipShowcase(
                    view = view,
                    promoType = 6,
                    fromEvent = coubstatFrom
                )
            }
            PromoType.PROMO_TYPE_BUY_VIP_LIMITS -> {
                navigator.openVipShowcase(
                    view = view,
                    promoType = 8,
                    fromEvent = coubstatFrom
                )
            }
            PromoType.PROMO_TYPE_BUY_VIP_SEARCH -> {
                navigator.openVipShowcase(
                    view = view,
                    promoType = 4,
                    fromEvent = coubstatFrom
                )
            }
            // Unlike the feature-photo branch, this interactor takes the view as it is, without a
            // cast.
            PromoType.PROMO_TYPE_GET_UP -> {
                openGetUpShowcaseInteractor.open(
                    lifecycle,
                    view,
                    OpenShowcaseParameters(
                        source = coubstatFrom,
                        salesCaller = SalesCaller.STREAM_PROMO_MAKETOP
                    ),
                    null
                )
            }
            PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> {
                openPhotolineShowcaseInteractor.open(
                    lifecycle,
                    view,
                    OpenShowcaseParameters(
                        source = coubstatFrom,
                        salesCaller = SalesCaller.STREAM_PROMO_PHOTOLINE
                    ),
                    null
                )
            }
            // The URL is read from the session gateway at click time, so it follows the current
            // session's game promo info.
            PromoType.PROMO_TYPE_GAME -> {
                navigator.openUrl(
                    view,
                    sessionSettingsGateway.gamePromoInfo.url
                )
            }
            else -> {
            }
        }
    }
}
