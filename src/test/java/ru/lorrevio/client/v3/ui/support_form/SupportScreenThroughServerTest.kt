package ru.lorrevio.client.v3.ui.support_form

import android.content.Intent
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
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.SupportScreen

/**
 * The support link (NavigationUri.Support) opens the support form after signing in: the navigation
 * host injects SupportScreen through its members injector, and the form shows its title and its
 * send button.
 */
@RunWith(RobolectricTestRunner::class)
class SupportScreenThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    @Test
    fun theSupportLinkShowsTheForm() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, SupportNavigationHostActivity::class.java)
            .setData(NavigationUri.Support(onboardingDesign = false, needToHideFieldsValue = false).toUri())
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, intent).setup().get()

        val form = waitFor("the form") {
            host.supportFragmentManager.fragments.firstOrNull { it is SupportScreen && it.isResumed }?.view
        }
        val owner = (form as? ViewRootForTest) ?: (form as ViewGroup).getChildAt(0) as ViewRootForTest
        for (text in listOf(app.getString(ru.lorrevio.client.R.string.support_appeal),
                app.getString(ru.lorrevio.client.R.string.button_send))) {
            waitFor(text) {
                nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                    n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
                }
            }
        }
    }
}
