/*
 * Compose screen for the search filters. It renders the screen state of a SearchFilterViewModel
 * shared with its activity and wires each user action to a view model method. It also reacts to
 * the view model's one-off side effects. Saving ends the activity, with RESULT_OK set only when a
 * filter changed. Choice fields and the geo select are opened by the hosting SearchFilterActivity,
 * which the fragment casts to, and network and save errors appear as notices.
 */
package ru.lorrevio.client.v3.ui.searchfilter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.common.compose.utils.HandleEvent
import ru.lorrevio.client.v3.ui.common.compose.utils.composeView
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterScreen
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterViewModel
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor

/**
 * The filter list of [SearchFilterActivity]: shows the activity's filter state, hands every edit
 * to the shared view model and closes the activity once the filters are saved.
 */
class SearchFilterFragment : MvpFragment() {

    /**
     * lateinit, so it must be set before the first side effect that shows a notice, or reading it
     * throws.
     */
    lateinit var noticeInteractor: NoticeInteractor

    lateinit var appExecutors: AppExecutors

    // Shared with SearchFilterActivity, which opens the value screens and the geo select.
    private val viewModel: SearchFilterViewModel by lazy {
        // VMScope.ACTIVITY makes the activity and this fragment share one instance.
        obtainViewModel(SearchFilterViewModel::class.java, VMScope.ACTIVITY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            // Collected as Compose state, so each new screen state recomposes SearchFilterScreen.
            val viewState by viewModel.screenState.collectAsState()
            // The arguments are passed by position, so their order must match SearchFilterScreen's
            // parameters.
            SearchFilterScreen(
                viewState,
                viewModel::fetchSearchFilterSettings,
                viewModel::onFilterClick,
                viewModel::onRangeSelected,
                viewModel::onVariantSelected,
                viewModel::onTagRemoved,
                viewModel::onSaveClicked,
                viewModel::emitVipNeedEmptyField,
            )
            // Side effects are collected apart from the state, and each one is passed to
            // handleEvent.
            HandleEvent(viewModel.sideEffect, ::handleEvent)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filters come from the saved state, else from the server.
        viewModel.restoreState(this)
    }

    override fun onResume() {
        super.onResume()
        // Notifies the view model each time the screen returns to the foreground.
        viewModel.onScreenResumed()
    }

    /**
     * Casting requireActivity to SearchFilterActivity throws if another activity hosts this
     * fragment. Side effects with no branch are ignored.
     */
    private fun handleEvent(event: SearchFilterViewModel.SideEffect) {
        when (event) {
            is SearchFilterViewModel.SideEffect.SavedSuccess -> {
                // The caller reloads its search only when a filter actually changed.
                if (event.somethingChanged) requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            // A network error shows the generic error notice, while a save error shows the event's
            // message under error_title.
            SearchFilterViewModel.SideEffect.NetworkError -> noticeInteractor.showErrorNotice(requireActivity())
            is SearchFilterViewModel.SideEffect.SaveError ->
                noticeInteractor.showTitledNotice(requireActivity(), R.string.error_title, event.message)
            is SearchFilterViewModel.SideEffect.OpenMultiChoice,
            is SearchFilterViewModel.SideEffect.OpenSingleChoice ->
                (requireActivity() as SearchFilterActivity).openFieldValue(event)
            is SearchFilterViewModel.SideEffect.OpenGeoSelect ->
                (requireActivity() as SearchFilterActivity).openGeoSelect(event.selected)
            else -> Unit
        }
    }

    companion object {
        fun fragmentTag(): String = SearchFilterFragment::class.java.name

        fun newInstance() = SearchFilterFragment()
    }
}
