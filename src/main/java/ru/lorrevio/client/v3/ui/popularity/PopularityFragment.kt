/*
 * Shows the popularity screen. It switches between progress, error and content views by the view
 * model's loading state, and builds day and week statistics pages once details arrive. Both values
 * come from LiveData observed with the view lifecycle. The retry button goes to the view model,
 * and the two promo buttons go to the presenter. The root view reference is kept only while the
 * view exists, and both render methods return early without it.
 */
package ru.lorrevio.client.v3.ui.popularity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPopularityDetails
import ru.lorrevio.client.v3.mvp.popularity.model.IPopularityViewModel
import ru.lorrevio.client.v3.mvp.popularity.model.LoadingState
import ru.lorrevio.client.v3.mvp.popularity.model.PopularityViewModel
import ru.lorrevio.client.v3.mvp.popularity.presenter.IPopularityPresenter
import ru.lorrevio.client.v3.mvp.popularity.view.IPopularityView
import ru.lorrevio.client.v3.support.ui.MvpSupportV2Fragment

/**
 * [PopularityActivity]'s content: the day and week hit statistics of [PopularityViewModel] as
 * [StatisticPagesAdapter] pages, the two promo entries handed to [IPopularityPresenter], and the
 * progress and retry views by the model's [LoadingState].
 */
class PopularityFragment : MvpSupportV2Fragment<IPopularityPresenter>(), IPopularityView {

    companion object {
        fun newInstance(): PopularityFragment = PopularityFragment()
    }

    /**
     * Scoped to this fragment through the shared viewModelFactory and created on first access.
     */
    override val popularityViewModel: IPopularityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PopularityViewModel::class.java]
    }

    /**
     * Lets the render methods find their views, and guards them once onDestroyView has cleared it.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_popularity, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.popularity_retry).setOnClickListener { popularityViewModel.retryLoading() }
        view.findViewById<View>(R.id.popularity_get_up).setOnClickListener { presenter.onGetUpPromoClick() }
        view.findViewById<View>(R.id.popularity_photoline).setOnClickListener { presenter.onPhotolinePromoClick() }

        popularityViewModel.loadingState.observe(viewLifecycleOwner) { showLoadingState(it) }
        // Null details are skipped, so the pager keeps its last pages until real details come.
        popularityViewModel.popularityDetails.observe(viewLifecycleOwner) { details ->
            details?.let { showDetails(it) }
        }
    }

    override fun onDestroyView() {
        root = null
        super.onDestroyView()
    }

    /**
     * Exactly one of the three views is visible for LOADING, ERROR or SUCCESS. A null state hides
     * all three.
     */
    private fun showLoadingState(state: LoadingState?) {
        val view = root ?: return
        view.findViewById<View>(R.id.popularity_progress).visibility =
            if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.popularity_error).visibility =
            if (state == LoadingState.ERROR) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.popularity_content).visibility =
            if (state == LoadingState.SUCCESS) View.VISIBLE else View.GONE
    }

    private fun showDetails(details: IPopularityDetails) {
        val view = root ?: return
        val pager = view.findViewById<ViewPager>(R.id.popularity_pager)
        // A new adapter is set on every emission, giving two pages, day first and then week. It
        // gets the child fragment manager, so whatever it adds belongs to this fragment.
        pager.adapter = StatisticPagesAdapter(
            childFragmentManager,
            listOf(
                getString(R.string.popularity_tab_day) to details.dailyStat,
                getString(R.string.popularity_tab_week) to details.weeklyStat,
            )
        )
        // Builds the tabs from the pager's adapter, so this has to run after the adapter is set.
        view.findViewById<TabLayout>(R.id.popularity_tabs).setupWithViewPager(pager)
    }
}
