/*
 * Routes taps on search promo items to the screen they advertise. open must run first: it stores
 * the host fragment and the event source sent with showcase and sales calls, registers a
 * content-upload launcher whose successful result calls setPremium(true), and initializes the
 * photo-upload presenter. onPromoClicked then maps the promo type to that launcher, the VIP sales
 * showcase or one of two showcase interactors, and does nothing while no fragment is stored.
 */
package unnamed

import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.ShowcasePromo
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace

class SearchPromoHandler(
    private val navigator: Navigator,
    private val accountGateway: UserProfileView,
    private val analyticsManager: AnalyticsManager,
    private val openGetUpShowcaseInteractor: ShowcasePromo,
    private val openFeaturedPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor,
    private val photoUploadPresenter: PhotoBeggar,
) {

    private var fragment: BaseNavigationFragment? = null
    private var resultCallback: InputUseCase<Unit>? = null
    /**
     * Defaults to the search source until open replaces it.
     */
    private var fromEvent = CoubstatFromEvent(CoubstatEventSource.SEARCH)

    fun open(fragment: BaseNavigationFragment, eventSource: CoubstatEventSource) {
        this.fragment = fragment
        fromEvent = CoubstatFromEvent(eventSource)
        // Stored so onGetUpClicked can start the launcher later; its result arrives in
        // onContentUploadResult.
        resultCallback = navigator.registerContentUploadLauncher(fragment) { success ->
            onContentUploadResult(success)
        }
        photoUploadPresenter.initialize(fragment)
    }

    private fun onContentUploadResult(success: Boolean?) {
        logVerbose("On content upload result, success: $success")
        // A null or false result leaves the account unchanged.
        if (success == true) {
            accountGateway.setPremium(true)
        }
    }

    fun onPromoClicked(promoItem: AdTypeProvider) {
        // Only PromoItemWithType carries a promo type; other items are ignored.
        if (promoItem !is PromoItemWithType) {
            return
        }

        (fragment ?: return).run {
            // Inside run, this is the fragment, passed twice to the interactors; unlisted promo
            // types do nothing.
            when (promoItem.promoType) {
                // Add-photo promos start the upload launcher, not the get-up showcase.
                PromoType.PROMO_TYPE_ADD_PHOTO -> onGetUpClicked()
                PromoType.PROMO_TYPE_BUY_VIP_SEARCH,
                PromoType.PROMO_TYPE_BUY_VIP_LIMITS,
                PromoType.PROMO_TYPE_BUY_VIP_INVISIBLE,
                PromoType.PROMO_TYPE_BUY_VIP_STICKERS,
                PromoType.PROMO_TYPE_BUY_VIP_STATUS,
                PromoType.PROMO_TYPE_BUY_VIP_LIKE,
                PromoType.PROMO_TYPE_BUY_VIP_FAVORITES -> openVipSales(SalesCaller.SEARCH_PROMO_VIP)
                PromoType.PROMO_TYPE_GET_UP -> openGetUpShowcaseInteractor.open(
                    this,
                    this,
                    OpenShowcaseParameters(source = fromEvent, salesCaller = SalesCaller.SEARCH_PROMO_MAKETOP),
                    null
                )
                PromoType.PROMO_TYPE_FEATURE_PHOTO -> openFeaturedPhotosShowcaseInteractor.open(
                    this,
                    this,
                    OpenShowcaseParameters(source = fromEvent, salesCaller = SalesCaller.SEARCH_PROMO_FCHDPHOTO),
                    null
                )
                else -> Unit
            }
        }
    }

    /**
     * Without a registered launcher only the analytics event is sent.
     */
    fun onGetUpClicked() {
        resultCallback?.execute(Unit)
        analyticsManager.sendOpenScreenEvent("Hitlist")
    }

    fun openVipSales(
        caller: SalesCaller
    ) {
        val fragment = fragment ?: return
        navigator.openVipShowcase(fragment, VipOpeningPlace.DIRECT, fromEvent, caller, "Search")
    }
}
