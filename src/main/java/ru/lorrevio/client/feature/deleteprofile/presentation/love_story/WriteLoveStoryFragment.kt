/*
 * Runs the step of profile deletion where the user types text for a chosen DeleteReason.
 * WriteLoveStoryScreen puts the reason into the argument bundle as its ordinal, and onCreate reads
 * it back and hands it to the view model. The Compose scaffold renders the view model's state and
 * passes text edits and both action buttons back to it. While the fragment is at least STARTED,
 * view-model events are collected: GoToLastStep opens the last-step screen with the reason, and
 * Error shows an error notice.
 */
package ru.lorrevio.client.feature.deleteprofile.presentation.love_story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.feature.deleteprofile.presentation.last_step.DeleteAnketaLastStepFragment
import ru.lorrevio.client.navigation.Navigator
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.FragmentTags
import unnamed.NoticeInteractor
import unnamed.BackStackDestination
import unnamed.Scopes
import unnamed.composeView
import ru.lorrevio.client.feature.deleteprofile.presentation.love_story.WriteLoveStoryScreen as WriteLoveStoryScaffold

internal class WriteLoveStoryFragment : BaseNavigationFragment() {

    /**
     * Lazy, so the view model is first obtained in onCreate, when setReason is called.
     */
    private val viewModel by lazy { extractViewModel(WriteLoveStoryViewModel::class.java) }

    @Inject
    lateinit var noticeInteractor: NoticeInteractor

    @Inject
    lateinit var navigator: Navigator

    override val insetsHandler = Scopes.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the ordinal written by createArguments. A missing key yields 0, the first entry,
        // and an ordinal outside entries throws IndexOutOfBoundsException. The enum order must
        // therefore be the same when the bundle is written and when it is read.
        val reasonId = requireArguments().getInt(WRITE_LOVE_STORY_ARG_KEY)
        val reason = DeleteReason.entries[reasonId]
        viewModel.setReason(reason)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        // Collection pauses below STARTED, and each new state recomposes the scaffold.
        val state by viewModel.state
            .collectAsStateWithLifecycle()

        WriteLoveStoryScaffold(
            viewState = state,
            onTextChange = viewModel::onTextChanged,
            onActionPrimary = viewModel::onSaveClick,
            onActionSecondary = viewModel::onCancelClick
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // The inner collector is cancelled on stop and relaunched on start. Navigation and
            // notices therefore fire only while the fragment is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.events.onEach { screenEvent ->
                        when (screenEvent) {
                            is WriteLoveStoryViewModel.Event.GoToLastStep -> {
                                navigateToLastStep(screenEvent.reason)
                            }

                            WriteLoveStoryViewModel.Event.Error -> {
                                noticeInteractor.showErrorNotice(requireActivity())
                            }
                        }
                    }
                        .collect()
                }
            }
        }
    }

    override fun isEdgeToEdge(): Boolean {
        return true
    }

    override fun navigateBack() {
        // If no router is found, the call does nothing.
        getNavigationHostRouter()?.let {
            it.goBackTo(FragmentTags.backTargetTag())
        }
    }

    private fun navigateToLastStep(reason: DeleteReason) {
        getNavigationHostRouter()?.navigateTo(
            DeleteAnketaLastStepFragment.LastStepScreen(deleteReason = reason)
        )
    }

    /**
     * Describes this screen to the router. It stores the reason for the fragment and registers
     * under the writeLoveStoryTag named back-stack entry.
     */
    class WriteLoveStoryScreen(private val reason: DeleteReason) : BottomMenuItem() {

        override val tabType: BackStackDestination.NamedBackStackEntry
            get() = screenOptions

        private val screenOptions = BackStackDestination.NamedBackStackEntry(backStackName = FragmentTags.writeLoveStoryTag())

        override fun createArguments(): Bundle
            = bundleOf(
                WRITE_LOVE_STORY_ARG_KEY to reason.ordinal
            )

        override fun instantiateFragment() = WriteLoveStoryFragment()

        companion object {
            @JvmField
            // The named back-stack entry is the screen's tabType; NamedBackStackEntry carries no flag bit.
            val screenFlags = BottomMenuItem.DEFAULT_TAB_ID
        }
    }

    companion object {
        /**
         * Bundle key shared by createArguments and onCreate for the reason ordinal.
         */
        private const val WRITE_LOVE_STORY_ARG_KEY = "fw243ugoij"
    }
}
