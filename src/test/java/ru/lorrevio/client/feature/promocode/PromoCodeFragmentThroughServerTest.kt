package ru.lorrevio.client.feature.promocode

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.stepFor
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.feature.promocode.presentation.apply.PromoCodeFragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The promo code screen, opened as the settings list opens it (SettingsFragment navigates to its
 * route from SettingsActivity, no navigation host: the support host starts on the PromoCode uri).
 * The stand-in knows one code: another one shows the screen's error; the known one is applied on the
 * server and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PromoCodeFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun anUnknownCodeShowsTheErrorAndAKnownOneIsApplied() {
        signIn(server)
        server.state.tx { server.state.promoCodes["SPRING30"] = 30 }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        from.navigate(PromoCodeFragment.PromoCodeFragmentScreen(null))
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val screen = waitFor("the promo code screen") {
            host.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "PromoCodeFragment" && it.view != null }
        }
        val owner = (screen.view as ViewGroup).getChildAt(0) as ViewRootForTest
        fun node(what: String, found: (SemanticsNode) -> Boolean) =
            waitFor(what) { nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull(found) }
        fun enterAndApply(code: String) {
            // The app's buttons drop a tap within 500 ms of the last one (DebouncedAction, on Robolectric's clock).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            node("the code field") { SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
            node("the enabled button") { it.config.getOrElse(SemanticsProperties.TestTag) { "" } == "activate_btn" && SemanticsProperties.Disabled !in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }

        enterAndApply("WINTER10")
        val incorrect = app.getString(R.string.setting_promo_code_incorrect)
        node("the error") { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == incorrect } }

        // The button drops taps while its loader shows, and the loader stays 400 ms after the answer (a coroutine
        // delay, which runs in real time here).
        Thread.sleep(500)
        enterAndApply("SPRING30")
        // The screen closes on success with its button's endless loader still up: the looper runs task by task until
        // the host finishes, and the views then leave the window, so that the loader stops with them.
        stepFor("the screen closed") { host.takeIf { it.isFinishing || !screen.isAdded } }
        host.findViewById<ViewGroup>(android.R.id.content).removeAllViews()
        val anna = server.state.findByLogin("anna@example.org")!!
        assertTrue(server.state.tx { "SPRING30" in anna.appliedPromoCodes })
    }
}
