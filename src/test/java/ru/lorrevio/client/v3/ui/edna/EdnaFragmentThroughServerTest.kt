package ru.lorrevio.client.v3.ui.edna

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.account.AccountFragment
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.EdnaFragment

/**
 * The support chat (EdnaFragment), opened as a notice's "show the support chat" action opens it
 * (Navigator.openEdnaWidget, the support host on NavigationUri.Edna): the stand-in's features do not turn the chat on
 * for the account, so the chat SDK is not signed in: the screen stays on its toolbar and progress, and its view model
 * reports the failed start.
 */
@RunWith(RobolectricTestRunner::class)
class EdnaFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theSupportChatWidgetOpensTheSupportChatScreen() {
        val component = signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        component.navigatorProvider.get().openEdnaWidget(from)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

        val screen = waitFor("the support chat") {
            host.supportFragmentManager.fragments.firstOrNull { it is EdnaFragment && it.view != null }
        }
        val model = ViewModelProvider(screen)[EdnaViewModel::class.java]
        assertEquals(EdnaEvent.InitError, waitFor("the chat's start") { model.initError.value })
        assertEquals(EdnaState.Loading, model.uiState.value)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.toolbar).visibility)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.progress_bar).visibility)
    }

    /**
     * From the launcher: the account tab's coins card shows the server's notice, whose button carries the action
     * "show-edna-widget"; back on the chat screen while it still loads (no chat fragment added) leaves the screen.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    fun backLeavesTheSupportChatWhileItLoads() {
        signIn(server)
        val state = server.state
        val id = NoticeId.NEW_COINS_UNAVAILABLE.id!!
        state.tx {
            state.findByLogin("anna@example.org")!!.balance = 30f
            state.notices[id] = "New coins are not sold now" to "Ask the support"
            state.noticeButtons[id] = "Support" to "show-edna-widget"
        }
        val menu = FromTheLauncher.launch()
        openTab(menu, BottomMenuItem.ACCOUNT, AccountFragment::class.java)
        FromTheLauncher.tap(menu, menu.resources.getQuantityString(R.plurals.plurals_get_up_coins, 30, 30))
        FromTheLauncher.tap(FromTheLauncher.started("the notice"), "Support")
        val host = FromTheLauncher.started("the support chat") as FragmentActivity
        val screen = waitFor("the support chat") {
            host.supportFragmentManager.fragments.firstOrNull { it is EdnaFragment && it.view != null }
        }
        assertEquals(EdnaEvent.InitError, waitFor("the chat's start") { ViewModelProvider(screen)[EdnaViewModel::class.java].initError.value })

        host.onBackPressedDispatcher.onBackPressed()
        waitFor("the support chat closed") { host.takeIf { it.isFinishing || !screen.isAdded } }
    }
}
