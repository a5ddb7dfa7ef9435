/*
 * Hosts the encounters card stack in a Compose view and wires it to EncountersViewModel. The
 * screen's events come back through onAction, which turns each into one view model call. The view
 * model's effects are collected while the view is started and handled in onEffect, which runs card
 * animations on the same card stack state the screen draws, reloads, or navigates. A saved change
 * on the filters screen, reported through the activity's fragment manager, forces a full reload.
 * The companion getters let other code reach this instance's view models and result launcher.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.tween
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.mvp.encounters.EncounterEffect
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.mvp.encounters.EncountersViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.swiper.SwipeDirection
import ru.lorrevio.client.v3.ui.common.compose.utils.composeViewDefault
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.geo.restrictions.GeoRestrictionsViewModel
import unnamed.ActivityNavigator
import unnamed.BaseNavScreen
import unnamed.EncountersSideEffectHandler
import unnamed.NativeAdsProvider
import unnamed.RequestKeys

/**
 * The encounters tab: one card of another user at a time, swiped right to like and left to pass.
 * Cards, state and side effects come from EncountersViewModel; EncountersScreen draws them.
 */
class EncountersFragment : MvpFragment() {

    @Inject
    lateinit var nativeAdsProvider: NativeAdsProvider

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var sideEffectHandler: EncountersSideEffectHandler

    /**
     * Lazy, so extractViewModel runs on first access: in the first composition, in onEffect, or
     * through a companion getter.
     */
    private val viewModel: EncountersViewModel by lazy {
        extractViewModel(EncountersViewModel::class.java)
    }

    /**
     * Also lazy. The only use here is ResolveGeoRestrictions, unless a companion getter reaches it
     * first.
     */
    private val geoRestrictionsViewModel: GeoRestrictionsViewModel by lazy {
        extractViewModel(GeoRestrictionsViewModel::class.java)
    }

    /** Resolves a geo settings request (e.g. turning location on); the result is read on resume. */
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * The view is rebuilt on each onCreateView, and the composition inside it lives as long as
     * that view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewDefault {
            // collectAsState recomposes EncountersScreen each time the view model emits a new view
            // state.
            val viewState by viewModel.viewState.collectAsState()
            // The state passed here is the card stack state that onEffect animates, so
            // programmatic swipes show on the drawn cards.
            EncountersScreen(
                viewState = viewState,
                nativeAdsProvider = nativeAdsProvider,
                activityNavigator = activityNavigator,
                noticeFactory = noticeActionExecutorFactory,
                sideEffectHandler = sideEffectHandler,
                state = viewModel.cardStackStateValue(),
                onAction = ::onAction
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is tied to viewLifecycleOwner, so it is removed with the view. A forced
        // reload follows every result under that key, and the bundle is ignored.
        super.onViewCreated(view, savedInstanceState)
        // The filters screen (opened in the host's frame) tells of a save that changed them: the cards load anew.
        requireActivity().supportFragmentManager.setFragmentResultListener(RequestKeys.encountersFiltersChanged(), viewLifecycleOwner) { _, _ ->
            viewModel.refreshAll(EncountersViewModel.LoadParams(forceRefresh = true))
        }
        // The effect collection stops when the view drops below STARTED and starts again on
        // return. Effects are therefore not handled while the fragment is in the background.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // onEffect suspends, so the next effect is taken only after the current animation
                // or navigation call returns.
                viewModel.sideEffectsFlow.collect { onEffect(it) }
            }
        }
    }

    /**
     * A resume of the fragment and the screen's Resume event call the same viewModel.onResume.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Each screen event maps to at most one call. Events not listed fall to else and do nothing.
     */
    private fun onAction(action: EncountersSideEffect) {
        when (action) {
            EncountersSideEffect.Back -> viewModel.onBackClick()
            EncountersSideEffect.Refresh -> viewModel.refreshAll(EncountersViewModel.LoadParams(forceRefresh = true))
            EncountersSideEffect.Resume -> viewModel.onResume()
            // Geo restriction solving belongs to the separate GeoRestrictionsViewModel, not the
            // encounters one.
            EncountersSideEffect.ResolveGeoRestrictions -> geoRestrictionsViewModel.startResolving()
            // The toolbar's filters button (and an info card's button) asks for the encounters settings.
            EncountersSideEffect.Scroll -> viewModel.onSettingsClick()
            // A card swiped left is passed, one swiped right is liked.
            is EncountersSideEffect.ScrollToIndex -> viewModel.onCardClick(action.index)
            is EncountersSideEffect.SelectIndex -> viewModel.onCardSelected(action.index)
            is EncountersSideEffect.LikedPhoto -> viewModel.setPendingSwipe(action.userId, action.photoId)
            is EncountersSideEffect.PhotoLiked -> action.photoId?.let { viewModel.onLikeClick(it) }
            is EncountersSideEffect.MatchCompatibility ->
                viewModel.onCompatibilityClick(action.userId, action.compatibilityPercent)
            is EncountersSideEffect.TagClick -> viewModel.onTagClick(action.id)
            is EncountersSideEffect.NoticeShown -> viewModel.onNoticeShown(action.notice)
            is EncountersSideEffect.NoticeFormOpened -> viewModel.showNotice(action.notice)
            is EncountersSideEffect.SuccessfulSuperLike -> viewModel.onSuccessfulSuperLike(action.needOpenChat)
            is EncountersSideEffect.PendingSuperLike -> viewModel.onPendingSuperLike(action.paymentUrl)
            else -> Unit
        }
    }

    /** Card animations the view model asks for; the rest of its effects are the handler's. */
    private suspend fun onEffect(effect: EncounterEffect) {
        // Read for every effect, so each animation acts on the state the screen is currently
        // given.
        val cardStackState = viewModel.cardStackStateValue()
        when (effect) {
            // A left swipe only animates; nothing further is reported to the view model.
            EncounterEffect.SwipeLeft -> cardStackState.animateToNext(SwipeDirection.Left, tween<Offset>(300))
            is EncounterEffect.SwipeRight -> {
                // The 300 ms right-swipe animation runs first. onSwipeRightAnimationCompleted is
                // called only after animateToNext returns.
                cardStackState.animateToNext(SwipeDirection.Right, tween<Offset>(300))
                viewModel.onSwipeRightAnimationCompleted()
            }
            is EncounterEffect.SwipeBack -> cardStackState.snapTo(cardStackState.currentIndex - 1)
            // Three distinct effects share one handling: a reload that ignores cached data.
            EncounterEffect.Refresh, EncounterEffect.Reload, EncounterEffect.Retry ->
                viewModel.refreshAll(EncountersViewModel.LoadParams(forceRefresh = true))
            // Goes through the activity's back dispatcher. Once the fragment is detached, activity
            // is null and nothing happens.
            EncounterEffect.Back, EncounterEffect.Close -> activity?.onBackPressedDispatcher?.onBackPressed()
            // A change saved there comes back through the listener registered in onViewCreated.
            EncounterEffect.OpenSettings -> navigate(EncountersFiltersFragment.EncountersFiltersScreen())
            // A like answered by the owner's earlier like: the match screen with the photos of both.
            is EncounterEffect.Match -> navigate(EncountersMatchFragment.EncountersMatchScreen(effect.initiatorImage, effect.matcherImage, effect.title))
            is EncounterEffect.OpenCommunicationRequestDetails -> CommunicationRequestDialogFragment.newInstance(
                effect.name, effect.age, effect.pictureUrl, effect.isVerified, effect.isOnline, effect.text
            ).show(childFragmentManager, CommunicationRequestDialogFragment::class.java.simpleName)
            else -> Unit
        }
    }

    /** The encounters screen as the pager/host opens it. */
    class Navigator : BaseNavScreen() {
        /**
         * Both route classes resolve to the same navigation URI and a fresh fragment.
         */
        override fun toNavigationUri(): NavigationUri = NavigationUri.Encounters
        override fun createFragment(): EncountersFragment = newInstance()
    }

    /** The encounters tab of the bottom menu. */
    class BottomMenuRoute : BaseNavScreen() {
        override fun toNavigationUri(): NavigationUri = NavigationUri.Encounters
        override fun createFragment(): EncountersFragment = newInstance()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EncountersFragment = EncountersFragment()

        /**
         * Reading through these getters creates the lazy view model if it does not exist yet.
         */
        @JvmStatic
        fun getEncountersViewModelOf(fragment: EncountersFragment): EncountersViewModel = fragment.viewModel

        @JvmStatic
        fun getGeoRestrictionsViewModelOf(fragment: EncountersFragment): GeoRestrictionsViewModel =
            fragment.geoRestrictionsViewModel

        @JvmStatic
        fun getActivityResultLauncher(fragment: EncountersFragment): ActivityResultLauncher<IntentSenderRequest> =
            fragment.activityResultLauncher
    }
}
