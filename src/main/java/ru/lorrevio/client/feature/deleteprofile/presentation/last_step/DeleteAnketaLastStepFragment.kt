package ru.lorrevio.client.feature.deleteprofile.presentation.last_step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.lorrevio.client.v3.mvp.settings.model.DeleteReason
import ru.lorrevio.client.navigation.Navigator
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.composeView
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.Scopes
import unnamed.NoticePresenter
import unnamed.ProfileRemovedNavigation

internal class DeleteAnketaLastStepFragment : BaseNavigationFragment() {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    private val viewModel: DeleteAnketaLastStepViewModel by lazy {
        getViewModel(DeleteAnketaLastStepViewModel::class.java)
    }

    override fun isEdgeToEdge(): Boolean = true

    override val insetsHandler: InsetsApplier = Scopes.create()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        DeleteAnketaLastStepScreen(
            uiState = uiState,
            onDeleteClick = viewModel::onDeleteClick,
            onStayClick = ::closeFragment
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the fragment was created without arguments; LastStepScreen always supplies
        // them.
        val args = requireArguments()

        val deleteReasonOrdinal: Int = args.getInt(ARG_DELETE_REASON_ORDINAL)

        // The ordinal indexes DeleteReason.entries, so a missing argument reads as 0 (the first
        // reason) and an out-of-range value throws. Writer and reader must share the same enum
        // order.
        viewModel.setDeleteReason(DeleteReason.entries[deleteReasonOrdinal])
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while STARTED, so requireActivity() and navigation run only
            // while the fragment is visible and attached. Collection restarts on each return to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.events.collect { event ->
                        when (event) {
                            DeleteAnketaLastStepViewModel.Event.ErrorEvent ->
                                noticeInteractor.showNetworkLostNotice(requireActivity())

                            DeleteAnketaLastStepViewModel.Event.SuccessRemovedEvent ->
                                getNavigationHostRouter()?.navigateTo(ProfileRemovedNavigation.Screen())
                        }
                    }
                }
            }
        }
    }

    override fun closeFragment() {
        // Pops back to the delete-flow entry, leaving the whole deletion flow rather than only
        // this step.
        getNavigationHostRouter()?.goBackTo(FragmentTags.deleteAnketaFlow())
    }

    class LastStepScreen(
        private val deleteReason: DeleteReason
    ) : BottomMenuItem() {

        override val tabType: BackStackDestination.NamedBackStackEntry =
            BackStackDestination.NamedBackStackEntry(FragmentTags.deleteAnketaLastStep())

        /**
         * Stores the reason's ordinal under the key that onCreate reads back.
         */
        override fun createArguments(): Bundle = bundleOf(
            ARG_DELETE_REASON_ORDINAL to deleteReason.ordinal
        )

        override fun instantiateFragment(): DeleteAnketaLastStepFragment = DeleteAnketaLastStepFragment()
    }

    companion object {
        const val ARG_DELETE_REASON_ORDINAL = "arg_delete_reason_ordinal"
    }
}
