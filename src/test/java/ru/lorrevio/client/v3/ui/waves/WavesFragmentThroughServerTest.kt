package ru.lorrevio.client.v3.ui.waves

import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.waves.presentation.WavesFragment
import unnamed.attach

/**
 * The search tab's waves, opened in a navigation host as the bottom menu opens its waves tab
 * (WavesFragment.create(), attached to the host's router) after signing in on the stand-in: the
 * injected screen makes its view model and draws its toolbar with the search's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class WavesFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun opensInjectedAndDrawsItsTabs() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Animations off: Compose's loaders ease on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()
        val waves = WavesFragment.create()
        waves.attach(host.navigationController)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, waves, "TAG_WAVES").commit()

        waitFor("the waves screen") { waves.view }
        val owner = (waves.view as ViewGroup).getChildAt(0) as ViewRootForTest
        val tab = app.getString(R.string.waves_search_title)
        waitFor("the waves tab of its toolbar") {
            nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == tab } }
        }
    }
}
