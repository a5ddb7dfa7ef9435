/*
 * Hosts the account events screen as a Compose view driven by AccountEventsViewModel. The screen
 * renders the view model's state and sends user actions back through onUiEvent, and each resume is
 * reported as ScreenAction.OnResume. One-off NavigationEvent values from the view model's events
 * stream are routed by handleEvent to the navigator, to dialogs, to the parent's bottom menu or to
 * an in-app notice. Results of the make-more-swipes dialog return through a fragment result
 * listener and are turned into ScreenAction values for the view model.
 */
package ru.lorrevio.client.v3.ui.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v2.view.menu.BottomMenuPresenter
import ru.lorrevio.client.v2.view.support.utility.PlaceCode
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.event.model.AccountEventsEvent
import ru.lorrevio.client.v3.mvp.event.model.AccountEventsViewModel
import ru.lorrevio.client.v3.mvp.event.model.NavigationEvent
import ru.lorrevio.client.v3.mvp.event.model.ScreenAction
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.ui.component.IconModel
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.event.makemoreswipes.MakeMoreSwipesDialogFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import unnamed.AccountEventsScreen
import unnamed.AccountGateway
import unnamed.AppScopes
import unnamed.BaseNavigationFragment
import unnamed.FragmentComposeView
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NativeAdsProvider
import unnamed.NoticeData
import unnamed.NoticePresenter
import unnamed.PhotoBeggar
import ru.lorrevio.client.v3.domain.controller.PhotoController
import unnamed.RequestKeys
import unnamed.RouteWrapper
import unnamed.Scopes
import unnamed.ScreenRouter
import androidx.compose.runtime.State
import unnamed.Unreachable
import unnamed.VipBottomSheetFragment

class AccountEventsFragment : BaseNavigationFragment() {
    @Inject
    lateinit var eventsRouter: AccountGateway

    @Inject
    internal lateinit var salesController: AppScopes

    @Inject
    lateinit var coubstatTracker: NativeAdsProvider

    @Inject
    internal lateinit var vipController: PhotoBeggar

    @Inject
    internal lateinit var photoController: PhotoController

    /** Навигация */
    @Inject
    internal lateinit var navigator: Navigator

    /** Показ нотисов */
    @Inject
    internal lateinit var noticeInteractor: NoticePresenter

    /**
     * Created in onCreate from the parent fragment manager and this screen's level; handleEvent
     * shows dialogs through it, so events must not be handled before onCreate.
     */
    internal lateinit var fragmentNavigator: ScreenRouter

    /**
     * Created once per fragment instance and returned as insetsHandler.
     */
    private val eventsScope: InsetsApplier = Scopes.create()

    private val viewModel: AccountEventsViewModel by lazy {
        extractViewModel(AccountEventsViewModel::class.java, false)
    }

    /**
     * Requested with VMScope.PARENT_FRAGMENT; handleEvent uses it to highlight the encounters item
     * of the bottom menu.
     */
    private val menuViewModel: BottomMenuPresenter by lazy {
        getViewModel(BottomMenuPresenter::class.java, VMScope.PARENT_FRAGMENT)
    }

    override val insetsHandler: InsetsApplier get() {
        return eventsScope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens for results of the make-more-swipes dialog under its request key and passes each
        // one to onMakeMoreSwipesResult.
        FragmentResults.setResultListener(this, RequestKeys.makeMoreSwipesResult(), this) { key: String, bundle: Bundle ->
            onMakeMoreSwipesResult(
                key,
                bundle
            )
        }
        fragmentNavigator = ScreenRouter(parentFragmentManager, getScreenLevelValue())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeView.createComposeView(this, content = { createContent() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, both the first one after creation and each return to this
        // fragment.
        viewModel.onUiEvent(ScreenAction.OnResume)
    }

    @Composable
    private fun createContent() {
        // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
        // STARTED, so updates pause while the screen is in the background.
        val state = viewModel.viewState.collectAsStateWithLifecycle()
        AccountEventsScreen(
            state = state.readState(),
            onEvent = viewModel::onUiEvent
        )
        // Navigation events arrive separately from the state and are passed to handleEvent as they
        // are emitted.
        CollectEvent(viewModel.events) {
            handleEvent(it)
        }
    }

    private fun onMakeMoreSwipesResult(key: String, bundle: Bundle) {
        // A bundle without an action is ignored; OPEN_ENCOUNTERS and BUY_VIP are turned into the
        // matching ScreenAction, so the view model decides what follows.
        val action = MakeMoreSwipesDialogFragment.Result.getAction(bundle) ?: return
        val event = when (action) {
            MakeMoreSwipesDialogFragment.Action.OPEN_ENCOUNTERS -> {
                ScreenAction.OpenEncountersClicked
            }
            MakeMoreSwipesDialogFragment.Action.BUY_VIP -> {
                ScreenAction.BuyVipClicked
            }
            else -> Unreachable.fail()
        }
        viewModel.onUiEvent(event)
    }

    private fun handleEvent(event: NavigationEvent) {
        // The profile, chat and showcase events open through navigator, the two bottom sheets
        // through fragmentNavigator, a match shows a notice, and OpenEncounters only highlights
        // the encounters item of the bottom menu.
        when (event) {
            is NavigationEvent.OpenMakeMoreSwipesBottomSheet ->
                fragmentNavigator.showDialog(FragmentTags.nextFragmentTag()) {
                    createMakeMoreSwipesFragment(event)
                }
            NavigationEvent.OpenTutorialBottomSheet ->
                fragmentNavigator.showDialog(FragmentTags.vipFragmentTag()) {
                    createVipFragment()
                }
            is NavigationEvent.OpenProfile ->
                navigator.openProfile(this, event.profileId, PlaceCode.HITLIST)
            is NavigationEvent.OpenChat ->
                navigator.openChat(this, event.userId)
            is NavigationEvent.ShowMatchToast ->
                showMatchToast(event.userId, event.photoUrl)
            is NavigationEvent.OpenVipShowcase ->
                navigator.openVipShowcase(
                    this,
                    event.from,
                    coubstatEvent,
                    SalesCaller.EVENTS_PROMO_VIP,
                    "Hitlist"
                )
            is NavigationEvent.OpenEncounters ->
                menuViewModel.highlightItem(BottomMenuItem.ENCOUNTERS)
            // Like the up showcase below, this call builds its own CoubstatFromEvent with the
            // EVENTS source, while the VIP showcase above reuses the companion's coubstatEvent.
            NavigationEvent.OpenFeaturePhoto ->
                navigator.openFeaturedPhotoShowcase(
                    this,
                    CoubstatFromEvent(
                        CoubstatEventSource.EVENTS
                    ), false,
                    SalesCaller.EVENTS_PROMO_GETFEACHEDPHOTO
                )
            NavigationEvent.OpenGetUp ->
                navigator.openUpShowcase(
                    this,
                    CoubstatFromEvent(
                        CoubstatEventSource.EVENTS
                    ), false,
                    SalesCaller.EVENTS_PROMO_MAKETOP
                )
            NavigationEvent.OpenVisibilitySettings ->
                navigator.openSearchVisibilitySettings(this)
            else -> Unreachable.fail()
        }
    }

    private fun createMakeMoreSwipesFragment(
        event: NavigationEvent.OpenMakeMoreSwipesBottomSheet
    ): DialogFragment {
        return MakeMoreSwipesDialogFragment.newInstance(event.screenType)
    }

    private fun createVipFragment(): DialogFragment {
        return VipBottomSheetFragment.newInstance()
    }

    private fun showMatchToast(userId: Long, photoUrl: String?) {
        // requireActivity throws when the fragment is not attached; the notice is shown on the
        // activity.
        val activity = requireActivity()
        val title = getString(R.string.account_events_match_toast_title)
        val description = getString(R.string.account_events_match_toast_description)
        // Without a photo URL the notice is shown with no icon.
        val icon = photoUrl?.let { IconModel.AvatarIcon(it) }
        noticeInteractor.showNoticeWithClick(
            activity,
            NoticeData(
                title = title,
                description = description,
                icon = icon
            )
        ) {
            // Tapping the notice opens the chat with the matched user.
            openChat(userId, it)
        }
    }

    private fun openChat(userId: Long, view: View) {
        navigator.openChat(this, userId)
    }

    /**
     * Reading value inside a composable subscribes the composition to this State, so
     * AccountEventsScreen recomposes when the state changes.
     */
    private fun <T> State<out T>.readState(): T = value

    companion object {
        val TAG: String = AccountEventsFragment::class.java.simpleName

        /**
         * A single source object shared by every fragment instance and passed to the VIP showcase.
         */
        private val coubstatEvent = CoubstatFromEvent(CoubstatEventSource.EVENTS)

        fun newInstance(): AccountEventsFragment {
            return AccountEventsFragment()
        }
    }

    /**
     * Bottom menu entry for this screen, linking accountEventsRoute to the NavigationUri.Events
     * link.
     */
    class EventsMenuItem : RouteWrapper(BottomMenuFragment.BottomMenuScreen.accountEventsRoute()) {
        override fun toNavigationUri(): NavigationUri.Events {
            return NavigationUri.Events
        }
    }
}
