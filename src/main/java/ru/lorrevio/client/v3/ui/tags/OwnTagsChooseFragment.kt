/*
 * Shows the own-tags chooser as a Compose screen reachable from the bottom menu and hands the
 * saved tags back to the caller. OwnTagsChooseScreen registers it under a named back stack entry
 * with no arguments. The view model supplies the screen state and search query and receives every
 * UI event. Its side effects are handled here: an error shows a network notice, an overflow shows
 * a tinted notice, and a successful save posts the tags as a fragment result before leaving the
 * screen.
 */
package ru.lorrevio.client.v3.ui.tags

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.compose.ui.component.IconModel
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import unnamed.AppTheme
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleArgs
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.NoticeData
import unnamed.NoticePresenter
import unnamed.OwnTagsChooseContent
import unnamed.RequestKeys
import unnamed.Scopes
import unnamed.createComposeView

internal class OwnTagsChooseFragment : BaseNavigationFragment() {
    class OwnTagsChooseScreen : BottomMenuItem() {
        override val tabType = BackStackDestination.NamedBackStackEntry(FragmentTags.ownTagsChooseTag())

        override fun createArguments(): Nothing? = null

        override fun instantiateFragment(): OwnTagsChooseFragment {
            return OwnTagsChooseFragment()
        }
    }

    override val insetsHandler: InsetsApplier = Scopes.create()

    /**
     * Created on first access, which happens inside the composition started by onCreateView.
     */
    val viewModel: OwnTagsChooseViewModel by lazy {
        createViewModel()
    }

    @Inject
    lateinit var noticeInteractor: NoticePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView(this) {
        // The state is unwrapped here, while the query is passed on as a State so the content
        // reads it itself.
        val state = viewModel.state.collectAsState().value
        val searchQuery = viewModel.searchQuery.collectAsState()

        OwnTagsChooseContent(
            state = state,
            searchQuery = searchQuery,
            onEvent = viewModel::handleEvent
        )

        // Read during composition and captured, so the side-effect callback can tint the overflow
        // notice without reading the theme itself.
        val tintColor = AppTheme.style.interestsChosenItem.color
        HandleEvent(viewModel.sideEffects) { event ->
            when (event) {
                OwnTagsChooseViewModel.SideEffect.Error -> {
                    noticeInteractor.showNetworkLostNotice(requireActivity())
                }

                OwnTagsChooseViewModel.SideEffect.ShowTagsOverflowNotice -> {
                    showMaxInterestsToast(tintColor)
                }

                is OwnTagsChooseViewModel.SideEffect.SuccessSave -> {
                    // The result is posted before navigating back, so whoever listens on
                    // ownTagsRequestKey gets the saved tags.
                    setFragmentResult(
                        RequestKeys.ownTagsRequestKey(),
                        Bundle().apply {
                            with(BundleArgs) {
                                bndlTags = ArrayList(event.tags)
                            }
                        })
                    // If no router is available, the result is still posted but the screen stays
                    // open.
                    navigationHostRouter?.backOrFinish()
                }
            }
        }
    }

    fun showMaxInterestsToast(tintColor: Long) {
        // When the fragment is detached, activity is null and the notice is skipped.
        activity?.let { context ->
            noticeInteractor.showNoticeWithClick(
                context,
                NoticeData(
                    getString(R.string.max_interests_toast_title),
                    icon = IconModel.ResIcon(
                        R.drawable.ic_hashtag,
                        Color(tintColor)
                    )
                ),
            )
        }
    }

    private fun createViewModel(): OwnTagsChooseViewModel {
        return extractViewModel(OwnTagsChooseViewModel::class.java)
    }
}
