package ru.lorrevio.client.v3.ui.support_form

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.ManagerRoutes
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.SupportScreen

/**
 * The support link (NavigationUri.Support) opens the support form after signing in: the navigation
 * host injects SupportScreen through its members injector, and the form shows its title and its
 * send button. The form's activity sends a message to the stand-in.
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

    /**
     * The form as Navigator.openSupport(startPoint) opens it (SupportFormActivity, SupportFormFragment): the stand-in
     * refuses a bad e-mail and the screen shows it at the e-mail field; with a good one the message (a multipart form)
     * lands on the stand-in and the screen confirms it; past the stand-in's limit for one e-mail, the screen tells so.
     */
    @Test
    fun theFormActivitySendsTheMessageAfterARefusedEmail() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val activity = Robolectric.buildActivity(SupportFormActivity::class.java,
            IntentFactory(app, app.packageName).getSupportFormIntent()).setup().get()
        val form = waitFor("the form") {
            activity.supportFragmentManager.fragments.firstOrNull { it is SupportFormFragment && it.isResumed }?.view
        }
        val owner = (form as? ViewRootForTest) ?: (form as ViewGroup).getChildAt(0) as ViewRootForTest
        fun all() = nodes(owner.semanticsOwner.unmergedRootSemanticsNode)
        fun texts(n: SemanticsNode) = n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        // The form's fields in order: name, login, e-mail, text.
        fun type(field: Int, text: String) = waitFor("field $field") { all().filter { SemanticsActions.SetText in it.config }.getOrNull(field) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        fun send() {
            // The app's buttons drop a tap within 500 ms of the last one (DebouncedAction, on Robolectric's clock).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            val send = app.getString(R.string.button_send)
            waitFor("the send button") { all().firstOrNull { SemanticsActions.OnClick in it.config && nodes(it).any { n -> send in texts(n) } } }
                .config[SemanticsActions.OnClick].action!!.invoke()
        }

        listOf("Anna", "anna95", "anna-at-example.org", "The chat does not open").forEachIndexed { i, text -> type(i, text) }
        send()
        val wrongEmail = app.getString(R.string.support_form_email_error_wrong_format)
        waitFor("the refused e-mail") { all().firstOrNull { wrongEmail in texts(it) } }
        assertTrue(server.state.tx { server.state.supportMessages.isEmpty() })

        type(2, "anna@example.org")
        send()
        val message = waitFor("the message") { server.state.tx { server.state.supportMessages.firstOrNull() } }
        assertEquals(listOf("Anna", "anna@example.org", "anna95", "The chat does not open"),
            listOf(message.name, message.email, message.login, message.text))
        val sent = app.getString(R.string.error_confiration_screen)
        waitFor("the confirmation") { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == sent } }

        // Past the stand-in's messages for one e-mail, the refusal ("2many") is the screen's too-many notice.
        server.state.tx { repeat(ManagerRoutes.SUPPORT_MESSAGES_PER_EMAIL - 1) { server.state.supportMessages += message } }
        send()
        val tooMany = app.getString(R.string.support_form_to_many_error)
        waitFor("the too-many notice") { ShadowToast.getTextOfLatestToast()?.toString()?.takeIf { it == tooMany } }
        assertEquals(ManagerRoutes.SUPPORT_MESSAGES_PER_EMAIL, server.state.tx { server.state.supportMessages.size })
    }
}
