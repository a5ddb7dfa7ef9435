package ru.lorrevio.client.v3.ui.vip

import android.app.Activity
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.composeRoots
import ru.lorrevio.client.SignedInThroughServer.launchSignedIn
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.account.AccountFragment

/**
 * The VIP showcase from the account tab's VIP card: it lists the stand-in's periods of VIP with their prices; a
 * period tapped and "buy" tapped go through the app's billing (the store's library finds no store on this host),
 * which ends in the app's payment error notice (a Compose notice on top of the screen), and the account stays
 * without VIP.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class VipShowcaseThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private lateinit var host: FragmentActivity

    /**
     * The merged Compose nodes that the current activity shows (each step draws its window, so Compose lays out); an
     * activity that the start's host started is built first, as the system would start it.
     */
    private fun nodes(): List<SemanticsNode> {
        shadowOf(host).nextStartedActivity?.let { intent ->
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        }
        val activity: Activity = MambaApplication.getCurrentActivity() ?: return emptyList()
        runCatching { activity.window.decorView.draw(Canvas()) }
        return composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    /** Taps the shown node with text that has a click action (its own or its nearest clickable parent's). */
    private fun tap(part: String) {
        val node = waitFor("\"$part\" to tap") {
            nodes().firstOrNull { part in text(it) }?.let { n -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun aVipPeriodBoughtEndsUnpaidOnThisHost() {
        host = launchSignedIn(server)
        openTab(host, BottomMenuItem.ACCOUNT, AccountFragment::class.java)
        tap(host.getString(R.string.mamba_vip))
        waitFor("the periods with their prices") { nodes().map { text(it) }.takeIf { shown -> listOf("149", "399", "899").all { p -> shown.any { p in it } } } }
        tap("899")
        tap(host.getString(R.string.button_buy))
        val error = host.getString(R.string.payment_request_payment_error)
        try {
            waitFor("the payment error notice") { nodes().firstOrNull { error in text(it) } }
        } catch (e: AssertionError) {
            throw AssertionError("no \"$error\" among ${nodes().map { text(it) }.filter { it.isNotEmpty() }}")
        }
        assertFalse(server.state.tx { server.state.findByLogin("anna@example.org")!!.vip })
    }
}
