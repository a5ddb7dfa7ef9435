package ru.lorrevio.client.v3.ui.waves

import android.Manifest
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.SearchWave
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.tapText
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.filtersencounters.EncountersFiltersFragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.profile.ProfileActivity
import ru.lorrevio.client.v3.ui.waves.presentation.WavesFragment
import unnamed.attach

/**
 * The search tab's waves, opened in a navigation host as the bottom menu opens its waves tab
 * (WavesFragment.create(), attached to the host's router) after signing in on the stand-in: the
 * injected screen makes its view model and draws its toolbar with the search's tabs; a wave tapped
 * shows its users, and a user tapped there opens that user's profile.
 */
@RunWith(RobolectricTestRunner::class)
class WavesFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun openWaves(): WavesFragment {
        // Animations off: Compose's loaders ease on a PathEasing, whose native library the JVM lacks.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            EncountersFiltersFragment.EncountersFiltersScreen().createIntent(app)).setup().get()
        val waves = WavesFragment.create()
        waves.attach(host.navigationController)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, waves, "TAG_WAVES").commit()

        waitFor("the waves screen") { waves.view }
        return waves
    }

    @Test
    fun opensInjectedAndDrawsItsTabs() {
        signIn(server)
        val waves = openWaves()
        val owner = (waves.view as ViewGroup).getChildAt(0) as ViewRootForTest
        val tab = app.getString(R.string.waves_search_title)
        waitFor("the waves tab of its toolbar") {
            nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == tab } }
        }
    }

    @Test
    fun aUserOfAWaveOpensHisProfile() {
        signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx {
            state.interests[7L] = "Chess"
            boris.interestIds += 7L
            state.searchWaves += SearchWave(1, "games", "Board games", "Chess and more", listOf(7L), "http://127.0.0.1:1/games.png", "#336699")
        }
        // The wave's search asks for the device's location: granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val waves = openWaves()
        // The waves' own view is drawn (so laid out): the host's screen below fails to draw its vectors here.
        tapText({ waves.view }, "Board games")
        val host = waves.requireActivity()
        tapText({ host.supportFragmentManager.fragments.last().view }, "Boris, ${boris.age()}")
        val profile = waitFor("his profile") { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ProfileActivity::class.java.name } }
        assertEquals(boris.id.toInt(), profile.getIntExtra("profile_user_id", 0))
    }
}
