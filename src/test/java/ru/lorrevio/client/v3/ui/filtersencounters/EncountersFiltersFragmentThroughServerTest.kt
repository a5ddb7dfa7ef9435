package ru.lorrevio.client.v3.ui.filtersencounters

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterCategory
import ru.lorrevio.client.v3.ui.common.compose.component.filterlist.FilterListItem
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The encounters filters, opened as the app opens their NavigationUri screen from outside a
 * navigation host (BaseNavScreen.createIntent: the support host on the screen's uri) after signing
 * in on the stand-in: the age range the server keeps shows, and the save button keeps a changed
 * range on the server.
 */
@RunWith(RobolectricTestRunner::class)
class EncountersFiltersFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun showsTheKeptAgesAndSavesAChangedRange() {
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.encountersFilters = EncountersFilters("", false, "M", 25, 40, null, null) }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off (the device setting that Compose reads): the screen's spinner eases on a PathEasing, whose
        // path iterator needs androidx.graphics.path's native library, which the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()

        val screen = waitFor("the filters screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is EncountersFiltersFragment && it.view != null }
        }
        val viewModel = ViewModelProvider(screen)[EncountersFiltersViewModel::class.java]
        val ages = waitFor("the filters") {
            (viewModel.viewState.value as? EncountersFiltersFragment.ViewState.Content)?.filterList
                ?.filterIsInstance<FilterListItem.RangeItem>()?.firstOrNull { it.category == FilterCategory.AGE }
        }
        assertEquals(25..40, ages.from..ages.to)

        viewModel.updateRange(ages, 30..40)
        val owner = (screen.view as ViewGroup).getChildAt(0) as ViewRootForTest
        val save = app.getString(R.string.action_save)
        val button = waitFor("the save button") {
            nodes(owner.semanticsOwner.rootSemanticsNode).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == save }
            }
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the saved range") { server.state.tx { me.encountersFilters?.ageFrom }?.takeIf { it == 30 } }
    }
}
