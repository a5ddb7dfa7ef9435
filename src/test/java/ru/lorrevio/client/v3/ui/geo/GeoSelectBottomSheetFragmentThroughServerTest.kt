package ru.lorrevio.client.v3.ui.geo

import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.EncountersFilters
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersViewModel
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The location sheet, opened as the encounters filters open it (their location row: the host's
 * router shows GeoSelectScreen) after signing in on the stand-in: it lists the places that the
 * server suggests for the filters' place, the cities of its country.
 */
@RunWith(RobolectricTestRunner::class)
class GeoSelectBottomSheetFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun listsTheServersSuggestions() {
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.encountersFilters = EncountersFilters("2_20_200", false, "M", 25, 40, null, null) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off (the device setting that Compose reads): the screen's spinner eases on a PathEasing, whose
        // path iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()
        val filters = waitFor("the filters screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is EncountersFiltersFragment && it.view != null }
        }
        val filtersModel = ViewModelProvider(filters)[EncountersFiltersViewModel::class.java]
        val row = waitFor("the location row") {
            (filtersModel.viewState.value as? EncountersFiltersFragment.ViewState.Content)?.filterList?.filterIsInstance<FilterListItem.LocationItem>()?.firstOrNull()
        }
        filtersModel.onGeoItemClicked(row)

        val sheet = waitFor("the location sheet") { all(host.supportFragmentManager).firstOrNull { it is GeoSelectBottomSheetFragment } }
        val places = waitFor("the suggestions") {
            (ViewModelProvider(sheet)[GeoSelectViewModel::class.java].uiState.value as? GeoSelectBottomSheetFragment.ViewState.Content)
                ?.locationList?.map { it.location }?.filterIsInstance<LocationQuery.Location>()
        }
        assertEquals(listOf("Munich, Bavaria, Germany" to "2_20_200", "Berlin, Berlin, Germany" to "2_21_210"), places.map { it.name to it.value })
    }
}
