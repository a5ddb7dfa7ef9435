package ru.lorrevio.client.v3.ui.settings.list

import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.gcm.GcmManager
import unnamed.WebViewFragment

/**
 * The settings from the launcher's account tab (SettingsActivity), by taps, on the stand-in: the e-mail item of a
 * confirmed address opens the change sheet, whose form keeps a new address with the account's password (a wrong one is
 * told with the app's message); "Child safety" opens its page (before, its root router was none outside a navigation host).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SettingsFromTheLauncherThroughServerTest {

    private val server = BackendServer()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @After
    fun stopServer() = server.stop()

    /** A user's pause: the app's buttons drop a tap within 500 ms of the last. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Taps the node showing label in the shown sheet (a dialog window of its own). */
    private fun tapInSheet(label: String) = waitFor(label) {
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { d ->
            runCatching { d.draw(Canvas()) }
            composeRoots(d).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
                .lastOrNull { SemanticsActions.OnClick in it.config && label in FromTheLauncher.label(it) }
        }
    }.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun aConfirmedAddressIsChangedWithTheAccountsPassword() {
        GcmManager.instance = null
        signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { me.emailVerified = true }
        val (_, settings) = FromTheLauncher.openSettings()
        FromTheLauncher.tap(settings, app.getString(R.string.settings_list_email_title))
        tapInSheet(app.getString(R.string.button_change))
        FromTheLauncher.type(settings, app.getString(R.string.support_form_email), "anna.new@example.org")
        FromTheLauncher.type(settings, app.getString(R.string.signin_password_hint), "wrong-one")
        pause()
        FromTheLauncher.tap(settings, app.getString(R.string.password_verification_button))
        FromTheLauncher.waitForNode(settings, app.getString(R.string.verification_password_description_error))
        assertEquals("anna@example.org", server.state.tx { me.email })

        // The password field shows the typed password masked.
        FromTheLauncher.type(settings, "•", "secret12")
        pause()
        FromTheLauncher.tap(settings, app.getString(R.string.password_verification_button))
        FromTheLauncher.waitForNode(settings, app.getString(R.string.change_email_success_desc, "anna.new@example.org"))
        assertEquals("anna.new@example.org", server.state.tx { me.email })
    }

    @Test
    fun childSafetyOpensItsPage() {
        GcmManager.instance = null
        signIn(server)
        val (_, settings) = FromTheLauncher.openSettings()
        FromTheLauncher.tap(settings, app.getString(R.string.child_safety_policy))
        val page = waitFor("the page") {
            (settings as FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is WebViewFragment && it.view != null }
        }
        fun webView(v: View?): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }
        val web = waitFor("its web view") { runCatching { page.requireView().draw(Canvas()) }; webView(page.view) }
        assertTrue(shadowOf(web).lastLoadedUrl!!.endsWith("/csae_standards.html"))
    }
}
