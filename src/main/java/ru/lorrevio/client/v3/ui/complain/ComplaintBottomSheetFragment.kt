/*
 * Shows a complaint bottom sheet whose Compose UI renders ComplaintViewModel state and forwards
 * each user gesture to onEvent as a ComplaintAction. onCreate reads the profile id, entity id and
 * canBlock flag that ComplaintFragmentFactory writes into the arguments, then opens the view
 * model, or dismisses if any value is missing. Results from the view model close the sheet, and a
 * successful complaint first posts a fragment result carrying the profile id. onViewCreated
 * expands the sheet, keeps it hidden while the state is Initializing, and expands it again
 * whenever photo selection begins.
 */
package ru.lorrevio.client.v3.ui.complain

import android.os.Bundle
import unnamed.BackStackDestination
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import ru.lorrevio.client.v3.extension.hideUntil
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.utils.CollectEvent
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintBottomSheetScreen
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintPresentationState
import ru.lorrevio.client.v3.ui.complain.presentation.ComplaintViewModel
import unnamed.BackStackDestination as BackStackEntry
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentResults
import unnamed.FragmentTags
import unnamed.InjectableFragment
import unnamed.RequestKeys

class ComplaintBottomSheetFragment : InjectableFragment() {

    /**
     * The view model is created on first access rather than at construction, normally by the open
     * call in onCreate.
     */
    private val viewModel: ComplaintViewModel by lazy {
        provideViewModel(ComplaintViewModel::class.java, VMScope.OWN)
    }

    @Composable
    override fun ScreenBody() {
        // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last
        // state it received.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        ComplaintBottomSheetScreen(
            state = state.value,
            onTypeClicked = { index: Int ->
                viewModel.onEvent(ComplaintAction.TypeSelected(index))
            },
            onNext = {
                viewModel.onEvent(ComplaintAction.NextButtonClicked)
            },
            onReasonClicked = { id: Int ->
                viewModel.onEvent(ComplaintAction.ReasonSelected(id))
            },
            onSend = {
                viewModel.onEvent(ComplaintAction.ConfirmButtonClicked)
            },
            onBack = {
                viewModel.onEvent(ComplaintAction.BackToTypeSelection)
            },
            onCancel = this::dismiss,
            onPhotoClicked = { id: String ->
                viewModel.onEvent(ComplaintAction.PhotoSelected(id))
            },
            onPhotoLoadMore = {
                viewModel.onEvent(ComplaintAction.LoadMorePhotos)
            },
            onPhotoBack = {
                viewModel.onEvent(ComplaintAction.BackToReasonSelection)
            },
        )
        // A null result and any result other than the two handled ones are ignored.
        CollectEvent(viewModel.resultFlow) { event: ComplaintViewModel.ComplaintResult? ->
            when (event) {
                ComplaintViewModel.ComplaintResult.ComplaintSuccess -> {
                    // The result echoes the profile id from this fragment's own arguments, so the
                    // listener under RequestKeys.resultKey() learns which profile the complaint
                    // was about.
                    FragmentResults.setResult(
                        this,
                        RequestKeys.resultKey(),
                        Bundle().apply {
                            with(BundleArgs) {
                                bndlProfileId = requireArguments().bndlProfileId
                            }
                        }
                    )
                    // The result is set before dismissing so it is posted while the fragment is
                    // still attached.
                    dismiss()
                }

                // An unavailable complaint closes the sheet without posting any result.
                ComplaintViewModel.ComplaintResult.ComplaintUnavailable -> dismiss()
                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            with(BundleArgs) {
                val profileId = args.bndlProfileId
                val entityId = args.bndlComplaintEntityId
                val canBlock = args.bndlCanBlock
                // All three values must be present, and the early return skips the dismiss below.
                if (profileId != null && entityId != null && canBlock != null) {
                    viewModel.open(profileId, entityId, canBlock)
                    return
                }
            }
        }
        // Reached when the arguments bundle is null or any of the three values is missing.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With skipCollapsed set, hiding goes straight from expanded to hidden instead of
            // stopping at the collapsed height.
            skipCollapsed = true
        }
        hideUntilLoaded()
        // The coroutine runs in the fragment's scope, but flowWithLifecycle ties collection to the
        // view lifecycle, so it stops when the view drops below STARTED.
        lifecycleScope.launch {
            viewModel.stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { stateValue ->
                    val sheetDialog = dialog as? BottomSheetDialog ?: return@collect
                    // Only SelectingPhotos forces expansion. In any other state the sheet stays
                    // wherever the user dragged it.
                    if (stateValue is ComplaintPresentationState.SelectingPhotos) {
                        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
        }
    }

    // Keeps the sheet hidden while the screen is still loading
    fun hideUntilLoaded() {
        // If the state has already left Initializing, there is nothing to wait for and hideUntil is not
        // called.
        if (viewModel.stateFlow.value != ComplaintPresentationState.Initializing) {
            return
        }
        // hideDelay is passed as 400 milliseconds.
        hideUntil(hideDelay.inWholeMilliseconds) {
            // This suspends until the first state other than Initializing is emitted.
            viewModel.stateFlow.first { it != ComplaintPresentationState.Initializing }
        }
    }

    /**
     * entityId defaults to profileId when the caller omits it.
     */
    class ComplaintFragmentFactory(
        val profileId: Long,
        val entityId: Long = profileId,
        val canBlock: Boolean,
    ) : BottomMenuItem() {

        /**
         * Each factory instance takes a new tag from FragmentTags.nextFragmentTag when it is
         * constructed.
         */
        override val tabType: BackStackDestination.DialogBackStackEntry =
            BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag())

        override fun instantiateFragment(): ComplaintBottomSheetFragment =
            ComplaintBottomSheetFragment()

        /**
         * These BundleArgs properties must match the ones read in onCreate, or the sheet dismisses
         * itself at creation.
         */
        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(BundleArgs) {
                bundle.bndlProfileId = profileId
                bundle.bndlComplaintEntityId = entityId
                bundle.bndlCanBlock = canBlock
            }
            return bundle
        }
    }

    /**
     * Each action is a UI gesture sent to ComplaintViewModel.onEvent. The index, reason id and
     * photo id come straight from the Compose callbacks.
     */
    sealed class ComplaintAction {

        data class TypeSelected(val selectedIdx: Int) : ComplaintAction()

        data object NextButtonClicked : ComplaintAction()

        data class ReasonSelected(val id: Int) : ComplaintAction()

        data object ConfirmButtonClicked : ComplaintAction()

        data object BackToTypeSelection : ComplaintAction()

        data class PhotoSelected(val id: String) : ComplaintAction()

        data object LoadMorePhotos : ComplaintAction()

        data object BackToReasonSelection : ComplaintAction()
    }

    companion object {

        /**
         * This delay is used only by hideUntilLoaded.
         */
        private val hideDelay = 400.milliseconds
    }
}
