package ru.lorrevio.client.v3.ui.filterssearch

import android.content.Intent
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.network.api.feature.Feature
import ru.lorrevio.client.v2.view.splash.SplashActivity
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The search filters, opened as the app opens their NavigationUri screen from outside a navigation host (a push or
 * link: BaseNavScreen.createIntent, the support host on the screen's uri) after signing in on the stand-in: the
 * looked-for gender and age range that the server keeps show, and the save button keeps a changed range there;
 * under the server's same-gender restrictions the looked-for gender is left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class SearchFilterFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun openFilters(app: android.app.Application): Triple<Fragment, SearchFilterViewModel, List<FilterListItem>> {
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            SearchFilterFragment.SearchFilterScreen().createIntent(app)).setup().get()
        val screen = waitFor("the filters screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is SearchFilterFragment && it.view != null }
        }
        val viewModel = ViewModelProvider(screen)[SearchFilterViewModel::class.java]
        return Triple(screen, viewModel, waitFor("the filters") { (viewModel.screenState.value as? SearchFilterFragment.ViewState.Content)?.filterList })
    }

    @Test
    fun showsTheKeptFiltersAndSavesAChangedRange() {
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.searchOptions.putAll(mapOf("lookFor" to "M", "ageFrom" to "25", "ageTo" to "40")) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off: the screen's spinner eases on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val (screen, viewModel, list) = openFilters(app)
        assertEquals("M", list.filterIsInstance<FilterListItem.ChipsItem>().single().selectedVariant?.value)
        val ages = list.filterIsInstance<FilterListItem.RangeItem>().single { it.category == FilterCategory.AGE }
        assertEquals(25..40, ages.from..ages.to)

        // The test window draws no frames: each step draws the screen's view, so the list's rows are laid out.
        fun shown(predicate: (SemanticsNode) -> Boolean) = waitFor("a node") {
            runCatching { screen.requireView().draw(Canvas()) }
            composeRoot(screen.view)?.let { root -> nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull(predicate) }
        }
        fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        shown { "25-40" in texts(it) }

        viewModel.onRangeSelected(ages, 30..40)
        val save = app.getString(R.string.action_save)
        val button = shown { node -> SemanticsActions.OnClick in node.config && save in texts(node) }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the saved range") { server.state.tx { me.searchOptions["ageFrom"] }?.takeIf { it == "30" } }
        assertEquals("M", server.state.tx { me.searchOptions["lookFor"] })
    }

    /**
     * The server's same-gender restrictions (feature GAY_RESTRICTIONS, which the app loads at its start: the splash's
     * first phase, LoadServerFeaturesCommand) leave the looked-for gender and the orientation out of the filters
     * (AntiGayInteractor's rules in GetSearchFiltersInteractor); the other filters stay.
     */
    @Test
    fun theSameGenderRestrictionsLeaveOutTheLookedForGender() {
        val component = signIn(server)
        server.state.tx { server.state.features += Feature.GAY_RESTRICTIONS.id.toInt() }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Robolectric.buildActivity(SplashActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)).setup()
        waitFor("the server's features") { component.appSettingsGatewayProvider.get().featureList.features.takeIf { "002A" in it.uppercase() } }

        val categories = openFilters(app).third.map { it.category }
        assertTrue(FilterCategory.AGE in categories)
        assertFalse(FilterCategory.LOOK_FOR in categories || FilterCategory.ORIENTATION in categories)
    }
}
