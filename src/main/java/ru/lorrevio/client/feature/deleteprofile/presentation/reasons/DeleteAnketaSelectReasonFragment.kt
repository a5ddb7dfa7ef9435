/*
 * Hosts the Compose screen for choosing a profile-deletion reason and turns its clicks into
 * view-model events. The screen renders state collected from the view model's state flow. One-off
 * effects from the effects flow either show a network-lost notice or open the love-story or
 * last-step screen, passing the selected reason along. ReasonFragmentFactory creates the fragment
 * without arguments under a named back-stack entry. Closing the fragment returns the router to the
 * entry before the delete-profile tag.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.reasons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.feature.deleteprofile.presentation.last_step.DeleteAnketaLastStepFragment
import ru.lorrevio.client.feature.deleteprofile.presentation.love_story.WriteLoveStoryFragment
import ru.lorrevio.client.feature.deleteprofile.presentation.reasons.DeleteAnketaSelectReasonViewModel.Effect.CommonError
import ru.lorrevio.client.feature.deleteprofile.presentation.reasons.DeleteAnketaSelectReasonViewModel.Effect.GoToLastStep
import ru.lorrevio.client.feature.deleteprofile.presentation.reasons.DeleteAnketaSelectReasonViewModel.Effect.GoToLoveStory
import unnamed.BaseNavigationFragment
import unnamed.FragmentTags
import unnamed.BackStackDestination
import unnamed.NavigationRoute
import unnamed.NoticePresenter
import unnamed.ScreenStore
import unnamed.Scopes
import unnamed.createComposeView

class DeleteAnketaSelectReasonFragment : BaseNavigationFragment() {

    class ReasonFragmentFactory : NavigationRoute() {

        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.selectReasonTag())

        /**
         * No arguments are passed, so the reason comes only from the view model and from user
         * selection.
         */
        override fun createArguments(): Nothing? = null

        override fun instantiateFragment(): DeleteAnketaSelectReasonFragment {
            return DeleteAnketaSelectReasonFragment()
        }
    }

    private val toolbarState = Scopes.create()

    /**
     * Lazy defers extraction until first use in onCreateView or observeViewModel and then reuses
     * the same instance.
     */
    private val viewModelLazy = lazy {
        extractViewModel(DeleteAnketaSelectReasonViewModel::class.java)
    }

    override val insetsHandler: ScreenStore? get() = toolbarState

    /**
     * Must be assigned before the first CommonError arrives, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noticeInteractor: NoticePresenter

    override fun isEdgeToEdge(): Boolean = true

    private val viewModel: DeleteAnketaSelectReasonViewModel
        get() = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView {
            // collectAsStateWithLifecycle pauses collection when the lifecycle drops below STARTED
            // and triggers recomposition on each new state.
            val state by viewModel.state.collectAsStateWithLifecycle()

            // The arguments are positional: the state, the reason-selected handler, the next-click
            // handler, and the close handler.
            DeleteAnketaSelectReasonScreen(
                state,
                { reason -> viewModel.onEvent(DeleteAnketaSelectReasonViewModel.Event.ReasonSelected(reason)) },
                { viewModel.onEvent(DeleteAnketaSelectReasonViewModel.Event.OnNextClick) },
                ::closeFragment
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each call launches a new collector in lifecycleScope, so calling this again after a view
        // recreation adds a second collector unless the earlier one has ended.
        observeViewModel()
    }

    private fun observeViewModel() {
        // flowWithLifecycle uses the default minimum state, STARTED, so effects are handled only
        // while the owner's lifecycle is at least started.
        lifecycleScope.launch {
            viewModel.effects
                .onEach { effect ->
                    when (effect) {
                        CommonError -> noticeInteractor.showNetworkLostNotice(requireActivity())
                        is GoToLoveStory -> {
                            // If getNavigationHostRouter returns null, the safe call skips
                            // navigation without any error.
                            getNavigationHostRouter()?.navigateTo(
                                WriteLoveStoryFragment.WriteLoveStoryScreen(effect.reason)
                            )
                        }

                        is GoToLastStep -> {
                            getNavigationHostRouter()?.navigateTo(
                                DeleteAnketaLastStepFragment.LastStepScreen(deleteReason = effect.reason)
                            )
                        }
                    }
                }
                .flowWithLifecycle(lifecycleOwner().lifecycle)
                .collect()
        }
    }

    override fun closeFragment() {
        // The same function is passed to the screen as its close callback, so both paths pop back
        // to the entry before the delete-profile tag.
        getNavigationHostRouter()?.goBackToBefore(FragmentTags.deleteProfileTag())
    }

}
