package ru.lorrevio.client.feature.gdpr.presentation.reject

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.stepFor
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment
import unnamed.NavigationIntents

/**
 * The refusal of the privacy consent, opened in the support navigation host from its NavigationUri (GdprReject, as
 * a push or link carries it; NavigationIntents.openGdprReject): it shows the words of the refusal, and its delete
 * button sends them to the stand-in, which keeps the refusal and drops the consent, and the app, signed out, opens the
 * onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class GdprRejectFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View?): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    @Test
    fun deleteSendsTheRefusalToTheServer() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        server.state.tx { anna.consentGivenAt = 1_700_000_000L; anna.consentLexeme = "I agree" }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java,
            NavigationIntents(app, app.packageName).openGdprReject(false)).setup().get()

        val screen = waitFor("the refusal screen") {
            host.supportFragmentManager.fragments.firstOrNull { it is GdprRejectFragment && it.view != null }
        }
        val lexeme = app.getString(R.string.gdpr_reject_lexeme_23)
        val root = composeRoot(screen.view)!!
        waitFor("the words of the refusal") {
            nodes(root.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { lexeme in texts(it) }
        }
        val delete = app.getString(R.string.button_delete)
        nodes(root.semanticsOwner.rootSemanticsNode).first { SemanticsActions.OnClick in it.config && delete in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // The refusal logs out and opens the start, the onboarding, in this host: the looper then runs task by task
        // until it shows, and its views leave the window, so that its endless animations stop with it.
        stepFor("the onboarding") { host.supportFragmentManager.fragments.firstOrNull { it is OnboardingFragment } }
        host.findViewById<ViewGroup>(android.R.id.content).removeAllViews()
        assertEquals(lexeme, server.state.tx { anna.consentRefusal })
        assertEquals(0L, server.state.tx { anna.consentGivenAt })
    }
}
