package ru.lorrevio.client.v3.ui.search

import android.Manifest
import android.graphics.Canvas
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.filterssearch.SearchFilterFragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.attach
import java.time.LocalDate

/**
 * The v3 search tab (not v2's search page, which getSearchIntent opens), opened in a navigation host as the bottom
 * menu opens it (SearchFragment.newInstance(), attached to the host's router) after signing in on the stand-in: it
 * shows the man the stand-in's search finds for the account, and its filters button opens the search filters. Its geo
 * check (GeoRestrictionsViewModel) refreshes the app's location: the device's last fix reaches the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SearchTabThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun showsTheFoundManAndOpensTheFilters() {
        signIn(server)
        server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off: Compose's loaders ease on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The search asks for the device's location: granted and on.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(LocationManager::class.java)
        shadowOf(locations).setLocationEnabled(true)
        locations.allProviders.forEach { provider ->
            shadowOf(locations).setLastKnownLocation(provider,
                android.location.Location(provider).apply { latitude = 55.75; longitude = 37.62; time = System.currentTimeMillis() })
        }
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()
        val search = SearchFragment.newInstance()
        search.attach(host.navigationController)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, search, "TAG_SEARCH").commit()

        // The test window draws no frames: each step draws the screen's view, so the grid's cards are laid out.
        fun shown(what: String, predicate: (SemanticsNode) -> Boolean) = waitFor(what) {
            runCatching { search.requireView().draw(Canvas()) }
            composeRoot(search.view)?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull(predicate) }
        }
        shown("the found man's card") { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { "Boris" in it.text } }
        val filters = app.getString(R.string.app_menu_filters)
        val button = shown("the filters button") { node ->
            SemanticsActions.OnClick in node.config && filters in node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the search filters") { host.supportFragmentManager.fragments.firstOrNull { it is SearchFilterFragment && it.view != null } }
        // The geo check's refresh (AppLocationRefreshInteractor) sent the device's place to the stand-in.
        val anna = server.state.findByLogin("anna@example.org")!!
        waitFor("the device's place") { server.state.tx { anna.coords }?.takeIf { it == 55.75 to 37.62 } }
    }
}
