/*
 * Bottom sheet dialog that lets the user pick one tag and returns it to the caller.
 * TagsChooseScreen packs the already chosen tags and a maximum count into the arguments. onCreate
 * hands those to the view model, and ScreenBody renders its tag state and search query, forwarding
 * query edits, clears, tag clicks and retries to it. A search failure shows a network notice,
 * while a chosen tag is posted as a fragment result under tagsChooseRequestKey and the sheet is
 * dismissed.
 */
package ru.lorrevio.client.v3.ui.tags

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.tags.compose.TagItem
import unnamed.BackStackDestination
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.InjectableFragment
import unnamed.NoticePresenter
import unnamed.RequestKeys
import unnamed.TagsChooseBottomSheetScreen

class TagsChooseBottomSheetFragment : InjectableFragment() {

    class TagsChooseScreen(
        private val choosenTags: List<TagItem>,
        private val maxChoosenCount: Int,
    ) : BottomMenuItem() {
        override val tabType = BackStackDestination.DialogBackStackEntry(FragmentTags.nextFragmentTag())

        override fun createArguments(): Bundle {
            return Bundle().apply {
                with(BundleArgs) {
                    // Copied into an ArrayList, the form in which both screens store tags in a
                    // Bundle.
                    bndlTags = ArrayList(choosenTags)
                    bndlMaxChooseCount = maxChoosenCount
                }
            }
        }

        override fun instantiateFragment(): TagsChooseBottomSheetFragment =
            TagsChooseBottomSheetFragment()
    }

    /**
     * ViewModelProvider scopes the instance to this fragment, so the same instance outlives a
     * configuration change, which lets the seeding in onCreate keep the current selection.
     */
    val viewModel: TagsChooseViewModel by lazy {
        createViewModel()
    }

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(BundleArgs) {
            // A missing tags argument falls back to an empty list.
            val tags = requireArguments().bndlTags?.toList() ?: listOf()
            // Runs on every onCreate; the view model takes only the first seed, so a recreated
            // fragment keeps the current selection and a restored process is seeded again.
            viewModel.setChosenTags(
                tags,
                requireArguments().bndlMaxChooseCount
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getDialog()?.let {
            // The cast expects the dialog to be a BottomSheetDialog; when there is no dialog, the
            // block is skipped.
            val dialog = it as BottomSheetDialog
            // Opening fully expanded and skipping the collapsed state means a downward drag hides
            // the sheet instead of stopping at the peek height.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
    }

    @Composable
    override fun ScreenBody() {
        val tagsState by viewModel.tagsState.collectAsState()
        val searchQuery = viewModel.searchQuery.collectAsState().value
        TagsChooseBottomSheetScreen(
            state = tagsState,
            query = searchQuery,
            onQueryChange = viewModel::setSearchQuery,
            onClearClick = viewModel::clearSearchQuery,
            onTagClick = viewModel::toggleTag,
            onRetryClick = viewModel::reloadSuggested
        )

        HandleEvent(viewModel.searchState) { event ->
            when (event) {
                TagsChooseViewModel.SearchState.FailState -> {
                    noticeInteractor.showNetworkLostNotice(requireActivity())
                }

                is TagsChooseViewModel.SearchState.TagChosenState -> {
                    setFragmentResult(
                        RequestKeys.tagsChooseRequestKey(),
                        Bundle().apply {
                            with(BundleArgs) {
                                // Only the single tag from the event is returned, wrapped in a
                                // one-element list.
                                bndlTags = arrayListOf(event.tag)
                            }
                        })
                    // Closing right after posting means a single pick ends the dialog.
                    dismiss()
                }
            }
        }
    }

    private fun createViewModel(): TagsChooseViewModel {
        return ViewModelProvider(this, viewModelFactory)
            .get(TagsChooseViewModel::class.java)
    }
}
