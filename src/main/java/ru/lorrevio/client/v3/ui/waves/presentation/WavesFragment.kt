/*
 * Hosts the waves screen in a Compose view and turns its user actions into navigation.
 * onCreateView collects the view model state with lifecycle awareness and hands it to WavesScreen
 * with three callbacks. Each callback goes through getNavigationHostRouter(), so when that router
 * is null the action is dropped without error. Selecting the search tab notifies the view model
 * before navigating.
 */
package ru.lorrevio.client.v3.ui.waves.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import javax.inject.Inject
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterFragment
import ru.lorrevio.client.v3.ui.main.BottomMenuFragment
import ru.lorrevio.client.v3.ui.search.SearchFragment
import ru.lorrevio.client.v3.ui.search.SearchTab
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import ru.lorrevio.client.v3.ui.waves.presentation.search.WaveSearchFragment
import unnamed.BaseNavigationFragment
import unnamed.InsetsApplier
import unnamed.RouteWrapper
import unnamed.Scopes
import unnamed.composeView

class WavesFragment : BaseNavigationFragment() {

    companion object {
        fun create(): WavesFragment = WavesFragment()
    }

    /**
     * Navigation entry for the waves route from the bottom menu, mapped to the NavigationUri.Waves
     * target.
     */
    class WavesNavigationEntry : RouteWrapper(BottomMenuFragment.BottomMenuScreen.wavesRoute()) {
        override fun toNavigationUri(): NavigationUri.Waves = NavigationUri.Waves
    }

    @Inject
    lateinit var navigator: Navigator

    /**
     * Lazy, so the view model is resolved on first access inside the composition rather than when
     * the fragment is constructed.
     */
    private val viewModel: WavesViewModel by lazy { extractViewModel(WavesViewModel::class.java, false) }
    private val navigationHolder = Scopes.create()

    /**
     * Each read returns the same navigationHolder instance, created once with the fragment.
     */
    override val insetsHandler: InsetsApplier get() = navigationHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return composeView(this) {
            val state by viewModel.state.collectAsStateWithLifecycle()
            WavesScreen(
                state = state,
                onFilterClick = { openSearchFilters() },
                onTabSelected = { tab -> onSearchTabSelected(tab) },
                onWaveCardClick = { model -> onWaveCardClicked(model) },
            )
        }
    }

    private fun openSearchFilters() {
        getNavigationHostRouter()?.navigateTo(SearchFilterFragment.SearchFilterScreen())
    }

    private fun onSearchTabSelected(tab: SearchTab) {
        // Only SEARCH reacts: reselecting WAVES, the tab already shown, or any other tab does
        // nothing.
        if (tab == SearchTab.SEARCH) {
            viewModel.onBasicSearchSwitched()
            getNavigationHostRouter()?.navigateTo(SearchFragment.BottomMenuRoute())
        }
    }

    private fun onWaveCardClicked(model: WaveCardUiModel) {
        getNavigationHostRouter()?.navigateTo(WaveSearchFragment.WaveSearchArgs(model))
    }
}
