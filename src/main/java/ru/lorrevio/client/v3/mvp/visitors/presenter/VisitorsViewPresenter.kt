/*
 * Keeps the visitors list in a MutablePromoItemsProvider that mixes hit-list items with promo
 * rows, and hands the view frozen snapshots of it. On ON_CREATE it observes the view model's promo
 * options and requests them. Each options value replaces the ad source and the injection strategy,
 * and the strategy reads the account's VIP and avatar flags at that moment. The view model's list
 * states arrive through addVisitors, which rebuilds the held list and picks either the list or the
 * empty stub. Promo taps go to the navigator, the invitation activity or the showcase interactors,
 * and the interactors share the parameters built on ON_CREATE.
 */
package ru.lorrevio.client.v3.mvp.visitors.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.core_module.comet.CometChannelDataBinder
import ru.lorrevio.client.model.api.graphql.hitlist.IHitListItem
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.social.advertising.IAd
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource
import ru.lorrevio.client.v2.domain.social.advertising.IPromoAd
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.view.invitation.InvitationActivity
import ru.lorrevio.client.v2.view.promo.MutablePromoItemsProvider
import ru.lorrevio.client.v2.view.promo.PromoFactory
import ru.lorrevio.client.v2.view.promo.VisitorsAdsPromoStrategy
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import ru.lorrevio.client.v3.mvp.visitors.interactor.VisitorsPromoInteractor
import ru.lorrevio.client.v3.mvp.visitors.model.IVisitorsViewModel
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.ui.visitors.HitListClickRouter

/**
 * The visitors list: the view model's visitors with promo rows put between them (by
 * [VisitorsAdsPromoStrategy], from the view model's promo options), and the promo taps that open
 * the upload, invitation and showcase screens.
 */
class VisitorsViewPresenter(
    view: IVisitorsView,
    private val cometChannelDataBinder: CometChannelDataBinder,
    private val promoFactory: PromoFactory,
    override val hitClickRouter: HitListClickRouter,
    private val accountGateway: IAccountGateway,
    private val navigator: Navigator,
    private val photolineShowcaseInteractor: OpenPhotolineShowcaseInteractor,
    private val featuredPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor,
    private val getUpShowcaseInteractor: OpenGetUpShowcaseInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseSupportV2Presenter<IVisitorsView>(view), IVisitorsViewPresenter {

    /**
     * Built once with the ACTIVITY event source and passed both to openVipShowcase and into
     * openShowcaseParameters, so every showcase opened from here carries the same origin.
     */
    private val coubstatFrom = CoubstatFromEvent(CoubstatEventSource.ACTIVITY)

    /**
     * Assigned on ON_CREATE; a promo tap handled before that throws on this lateinit.
     */
    private lateinit var openShowcaseParameters: OpenShowcaseParameters

    /**
     * Null until the first promo options arrive, and until then createSocialAd yields no ad.
     */
    private var adsSource: IAdsSource? = null

    /**
     * The visitors provider calls back into this factory to build promo rows, and each row reads
     * the avatar flag at the moment it is created.
     */
    override val promoItemsFactory = object : MutablePromoItemsProvider.PromoItemsFactory {
        override fun createItem(promoType: PromoType): IPromoAd? =
            promoFactory.createListRoundedRectPromoExtVip(promoType, accountHasAvatar())

        // Takes the next ad from whichever source applyPromoOptions set last.
        override fun createSocialAd(): IAd? = adsSource?.nextAd
    }

    /**
     * Holds the visitors and the injected promos together, and the view is handed snapshots of it
     * from freezeState.
     */
    private val visitors = MutablePromoItemsProvider<IHitListItem>(promoItemsFactory)

    /**
     * Copied from the last list state and sent to the view with each visitors snapshot.
     */
    private var canLoadMore = false

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        openShowcaseParameters = OpenShowcaseParameters(mediator, coubstatFrom)
        // Each new options value runs applyPromoOptions again, so the promo rows are rebuilt on
        // every emission.
        observe(view.viewModel.promoOptions) { applyPromoOptions(it) }
        // The options come from the view model's promo load, whose loader publishes them only while its expectation is observed.
        observe(view.viewModel.expectationLiveData) { }
        view.viewModel.loadPromoOptions()
    }

    private fun applyPromoOptions(options: VisitorsPromoInteractor.PromoOptions) {
        // Swapped before the strategy is set, so promo rows built during injection already take
        // their social ads from the new source.
        adsSource = options.adSource
        // Setting the strategy puts the promos among the visitors already held.
        visitors.setPromoInjectionStrategy(
            VisitorsAdsPromoStrategy(
                accountHasVip(),
                accountHasAvatar(),
                !options.invitationMessage.isNullOrEmpty(),
                options.placeInSearch
            )
        )
        // The strategy is built from the account's current VIP and avatar flags, and a null or
        // empty invitation message counts as none; the rebuilt list then goes to showPromo.
        view.showPromo(visitors.freezeState())
    }

    /**
     * The list state holds all visitors loaded so far, so the held list is replaced by it.
     */
    override fun addVisitors(newVisitors: IVisitorsViewModel.ListState?) {
        // A null state leaves both the held list and the view unchanged.
        newVisitors ?: return
        // For example, states of 20 and then 40 visitors leave 40 held, not 60.
        visitors.clear()
        visitors.add(newVisitors.visitors)
        canLoadMore = newVisitors.canLoadMore
        // The stub is hidden only when there is something to list, and an empty state shows the
        // empty-list stub instead.
        if (hasVisitors()) {
            view.hideStub()
            view.showVisitors(visitors.freezeState(), canLoadMore)
        } else {
            view.showEmptyListStub()
        }
    }

    override fun accountHasAvatar(): Boolean = accountGateway.hasAvatar()

    override fun accountHasVip(): Boolean = accountGateway.hasVip()

    override fun hasVisitors(): Boolean = visitors.items.isNotEmpty()

    override fun openInvitation() {
        // With no activity attached, nothing is opened.
        val activity = view.asActivity() ?: return
        // Falls back to an empty message when no options have arrived yet or they carry no
        // message.
        val message = view.viewModel.promoOptions.value?.invitationMessage.orEmpty()
        // The invitation opens one screen level deeper than this view.
        view.startActivity(InvitationActivity.Screen(message).getIntent(activity, view.getScreenLevel() + 1))
    }

    override fun openUploadPhoto() {
        navigator.openPhotoUpload(view)
    }

    override fun openGetUpShowcase() {
        // Each showcase interactor is bound to the view's lifecycle and uses the parameters set on
        // ON_CREATE.
        getUpShowcaseInteractor.open(view.asLifecycle(), view, openShowcaseParameters)
    }

    override fun openFeaturedPhotosShowcase() {
        featuredPhotosShowcaseInteractor.open(view.asLifecycle(), view, openShowcaseParameters)
    }

    override fun openVipShowcase(promo: Int) {
        // The VIP showcase opens through the navigator with the promo value the view passes and
        // this screen's stat origin.
        navigator.openVipShowcase(view, promo, coubstatFrom)
    }

    override fun openPhotoline() {
        photolineShowcaseInteractor.open(view.asLifecycle(), view, openShowcaseParameters)
    }
}
