/*
 * Shows a photo viewer as a Compose screen inside a navigation fragment and connects it to a
 * PhotoViewerViewModel and an inline super-like payment view model. onCreate starts the payment
 * flow, sends Init to the screen model with the arguments it reads, and registers listeners for
 * the more-actions and delete-confirmation results. onViewCreated builds the child router and the
 * super-like coordinator, then collects screen effects while started and turns them into dialogs,
 * navigation or intents. Screen actions go through handleScreenEvent into the model, and
 * super-like side effects go through the coordinator and feed payment outcomes back as actions.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.feature.superlike.presentation.inline.InlineSideEffect
import ru.lorrevio.client.feature.superlike.presentation.inline.InlineSuperLikeCoordinator
import ru.lorrevio.client.feature.superlike.presentation.inline.InlineSuperLikePaymentViewModel
import ru.lorrevio.client.feature.superlike.presentation.inline.SuperLikeEvent
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.complain.ComplaintBottomSheetFragment
import ru.lorrevio.client.v3.ui.encounters.MoreActionsBottomSheetFragment
import ru.lorrevio.client.v3.ui.encounters.MoreActionsBottomSheetFragment.Action
import ru.lorrevio.client.v3.ui.photoviewer.compose.PhotoViewerScreen
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerAction
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerEffect
import ru.lorrevio.client.v3.ui.photoviewer.model.PhotoViewerViewModel
import ru.lorrevio.client.v3.ui.vip.VipOpeningPlace
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NativeAdsProvider
import unnamed.RequestKeys
import unnamed.ScreenRouter
import unnamed.Scopes
import unnamed.BaseNavScreen
import unnamed.SupportNavigationTarget
import unnamed.listenFragmentResult

class PhotoViewerFragment : BaseNavigationFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every onCreate, including after recreation, before the screen model is
        // initialised. It uses the same SalesCaller that is later given to the coordinator in
        // onViewCreated.
        superLikeViewModel.startPayment(SalesCaller.PROFILE_SUPERLIKE, this)
        // readArguments may return null when neither the activity intent nor the fragment
        // arguments carry a bundle, and Init receives that null unchanged.
        viewModel.handleEvent(PhotoViewerAction.Init(readArguments()))
        listenFragmentResult(RequestKeys.moreActions, this, ::onMoreActionsResult)
        listenFragmentResult(RequestKeys.confirmation, this, ::onConfirmationResult)
    }

    private fun onConfirmationResult(key: String, result: Bundle) {
        // The comparison with true treats a null result as not confirmed, so deletion goes ahead
        // only on an explicit confirmation.
        if (FragmentResults.isConfirmed(result) == true) {
            viewModel.handleEvent(PhotoViewerAction.DeletePhotoConfirmed)
        }
    }

    private fun onMoreActionsResult(key: String, result: Bundle) {
        // Complaint is matched by type, while BLOCK is matched by equality with a single value.
        // Any other selection, null included, does nothing.
        when (with(MoreActionsBottomSheetFragment.ActionSelectedItem) { result.selectedItem }) {
            is Action.Complaint -> viewModel.handleEvent(PhotoViewerAction.ComplaintActionSelected)
            Action.BLOCK -> viewModel.handleEvent(PhotoViewerAction.BlockActionSelected)
            else -> Unit
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition follows the view tree lifecycle, so it is disposed when the fragment
            // view is destroyed even while the fragment instance stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                renderContent()
            }
        }
    }

    @Composable
    private fun renderContent() {
        AppTheme {
            renderScreen()
        }
    }

    @Composable
    private fun renderScreen() {
        // The screen recomposes each time the model's state flow emits a new value.
        val state by viewModel.state.collectAsState()
        PhotoViewerScreen(
            state,
            ::handleScreenEvent,
            adsNativeUiFactory,
        )
        // Super-like side effects are collected inside the composition, so they are handled only
        // while this content is composed. Screen effects are collected separately in
        // observeEffects.
        CollectEvent(superLikeViewModel.sideEffectFlow) { handleSuperLikeEvent(it) }
    }

    override fun onResume() {
        super.onResume()
        // Resume is sent on every resume, including a return from a dialog, a payment screen or
        // another activity.
        viewModel.handleEvent(PhotoViewerAction.Resume)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router uses childFragmentManager, so dialogs opened through it belong to this
        // fragment. It must be assigned before observeEffects starts, because handleEffect reads
        // it.
        fragmentNavigator = ScreenRouter(
            childFragmentManager,
            getScreenLevelValue(),
        )
        // A new coordinator is built for each view. The literal 2 here is the same value sent in
        // SuperLikeClick in handleScreenEvent.
        superLikeHandler =
            InlineSuperLikeCoordinator(
                this,
                navigationHostRouter,
                fragmentNavigator,
                navigator,
                superLikeViewModel,
                2,
                SalesCaller.PROFILE_SUPERLIKE,
                CoubstatFromEvent(CoubstatEventSource.PROFILE),
            )
        observeEffects()
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so no dialog or navigation is started while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { effect ->
                    handleEffect(effect)
                }
            }
        }
    }

    private fun handleScreenEvent(action: PhotoViewerAction) {
        // A super-like click also starts payment handling with the current user and photo ids. It
        // still reaches the screen model below.
        if (action is PhotoViewerAction.SuperLikeClick) {
            superLikeViewModel.handleEvent(
                SuperLikeEvent.SuperLikeClick(
                    viewModel.userId,
                    viewModel.getCurrentPhotoId(),
                    2,
                ),
            )
        }
        // The hosting viewer screen's model follows the shown photo (its comments button opens that photo's).
        if (action is PhotoViewerAction.SetCurrentPhoto) (activity as? IPhotoviewerScreen)?.viewModel?.setCurrentPhoto(action.photoId.toInt())
        // Every action, including the two handled above, is passed to the screen model after those
        // side calls.
        viewModel.handleEvent(action)
    }

    private fun handleSuperLikeEvent(effect: InlineSideEffect) {
        // The safe call skips the coordinator while it is null. The two payment outcomes below are
        // still sent to the screen model.
        superLikeHandler?.handleSideEffect(effect)
        if (effect is InlineSideEffect.HandleSuccessfulPayment) {
            viewModel.handleEvent(PhotoViewerAction.SuccessfulSuperLike)
        } else if (effect is InlineSideEffect.HandlePendingPayment) {
            viewModel.handleEvent(PhotoViewerAction.PendingSuperLike(effect.pendingPaymentUrl))
        }
    }

    private fun handleEffect(effect: PhotoViewerEffect) {
        when (effect) {
            is PhotoViewerEffect.OpenComplaint -> fragmentNavigator.showDialog(COMPLAINT_TAG) {
                effect.createComplaintFragment()
            }

            is PhotoViewerEffect.OpenConfirmDelete -> fragmentNavigator.showDialog(CONFIRM_DELETE_TAG) {
                effect.createConfirmDeleteFragment()
            }

            is PhotoViewerEffect.ShareLink ->
                Intent(Intent.ACTION_SEND).apply {
                    // The link is shared as a plain-text SEND intent, and navigator.openIntent
                    // launches it on behalf of this fragment.
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, effect.link)
                    navigator.openIntent(
                        this@PhotoViewerFragment,
                        this,
                    )
                }

            PhotoViewerEffect.Dismiss -> navigateBack()
            // The VIP showcase is opened with the advertising place and the ad-block caller, and
            // the statistics event names the PHOTO_VIEWER placement.
            PhotoViewerEffect.OpenVip -> navigator.openVipShowcase(
                this,
                VipOpeningPlace.ADVERTISING,
                CoubstatFromEvent(
                    CoubstatEventSource.ADVERTISE,
                    PlacementType.PHOTO_VIEWER.name,
                ),
                SalesCaller.ADV_BLOCK,
            )

            is PhotoViewerEffect.OpenProfile -> navigator.openProfile(
                this,
                effect.anketaId,
            )

            is PhotoViewerEffect.OpenChat -> navigator.openChat(
                this,
                effect.anketaId,
            )

            is PhotoViewerEffect.OpenUrl -> navigator.openUrl(
                this,
                effect.url,
            )
        }
    }

    /**
     * The cast assumes that the factory's createFragment returns a ComplaintBottomSheetFragment.
     */
    private fun PhotoViewerEffect.OpenComplaint.createComplaintFragment(): ComplaintBottomSheetFragment {
        return ComplaintBottomSheetFragment.ComplaintFragmentFactory(
            initiatorId,
            photoId,
            canBlock,
        ).createFragment() as ComplaintBottomSheetFragment
    }

    private fun PhotoViewerEffect.OpenConfirmDelete.createConfirmDeleteFragment(): ConfirmDeletePhotoBottomSheet {
        // The sheet receives only the photo URL. A confirmed result comes back through
        // onConfirmationResult as DeletePhotoConfirmed.
        return ConfirmDeletePhotoBottomSheet.ConfirmDeleteDestination(photoUrl).createFragment() as ConfirmDeletePhotoBottomSheet
    }

    /**
     * Resolved lazily on first access, which happens in onCreate.
     */
    private val viewModel: PhotoViewerViewModel by lazy {
        extractViewModel(PhotoViewerViewModel::class.java)
    }
    private val superLikeViewModel: InlineSuperLikePaymentViewModel by lazy {
        extractViewModel(InlineSuperLikePaymentViewModel::class.java, false)
    }

    /**
     * This must be assigned before composition reads it in renderScreen. Otherwise an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var adsNativeUiFactory: NativeAdsProvider
    private lateinit var fragmentNavigator: ScreenRouter
    private var superLikeHandler: InlineSuperLikeCoordinator? = null

    /**
     * Created through Scopes.create() when this fragment instance is constructed.
     */
    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Edge to edge is always enabled for this screen.
     */
    override fun isEdgeToEdge(): Boolean = true

    /**
     * This must be assigned before onViewCreated and before any effect is handled, because both
     * read it.
     */
    lateinit var navigator: Navigator

    /**
     * These arguments name a profile and a starting photo. They can also carry a preloaded photo
     * list and flags for opening from a profile or in blocked-user mode.
     */
    class PhotoViewerArgs(
        val anketaId: Long,
        val photoId: Long,
        val photos: List<IPhoto>? = null,
        val fromProfile: Boolean = false,
        val isUserBlockedMode: Boolean = false,
    ) : SupportNavigationTarget() {
        /**
         * The entry name comes from nextFragmentTag, called once when this args object is
         * constructed.
         */
        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        /**
         * Values are written through the PhotoViewerViewModel.Args bundle properties. The photo
         * list becomes a Parcelable array, and null stays null.
         */
        override fun toBundle(): Bundle = Bundle().also {
            with(PhotoViewerViewModel.Args) {
                it.bndlAnketaId = anketaId
                it.bndlPreloadedPhotos = photos?.toTypedArray<Parcelable>()
                it.bndlFromProfile = fromProfile
                it.bndlPhotoId = photoId
                it.bndlIsUserBlockedMode = isUserBlockedMode
            }
        }

        /**
         * Only the profile and photo ids go into the URI. The preloaded photos and both flags are
         * left out.
         */
        override fun toNavigationUri(): NavigationUri.PhotoViewer = NavigationUri.PhotoViewer(
            anketaId,
            photoId,
        )

        override fun createIntent(context: Context): Intent {
            // The bundle is stored under the same key that readArguments reads from the activity
            // intent.
            return super.createIntent(context)
                .putExtra(
                    "photoviewer_args",
                    toBundle(),
                )
        }

        override fun createFragment(): PhotoViewerFragment = PhotoViewerFragment()

        companion object {
            @JvmField
            val FLAGS = BaseNavScreen.DEFAULT_FLAGS or BackStackDestination.NamedBackStackEntry.FLAG
        }
    }

    private fun readArguments(): Bundle? {
        // An intent bundle takes precedence over the fragment arguments. The arguments are used
        // only when the activity or its extra is absent.
        return activity?.intent?.getBundleExtra(
            "photoviewer_args",
        )?.apply {
            // The class loader is set so that the Parcelable photo objects in the bundle can be
            // read back.
            classLoader = requireContext().classLoader
        } ?: arguments
    }

    companion object {
        val TAG = PhotoViewerFragment::class.java.simpleName

        /** Stable dialog tags, so a dialog already shown is found by its tag. */
        private val COMPLAINT_TAG: String = FragmentTags.nextFragmentTag()
        private val CONFIRM_DELETE_TAG: String = FragmentTags.nextFragmentTag()
    }
}
