package ru.lorrevio.client.v3.ui.edna

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.ui.common.DummyActivity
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

    /** Back on the chat screen while it still loads (no chat fragment added) leaves the screen. */
    @Test
    fun backLeavesTheSupportChatWhileItLoads() {
        val component = signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val from = Robolectric.buildActivity(DummyActivity::class.java,
            IntentFactory(app, app.packageName).getGeoRestrictionsIntent(true, CoubstatEventSource.ENCOUNTERS)).setup().get()
        component.navigatorProvider.get().openEdnaWidget(from)
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val screen = waitFor("the support chat") {
            host.supportFragmentManager.fragments.firstOrNull { it is EdnaFragment && it.view != null }
        }
        assertEquals(EdnaEvent.InitError, waitFor("the chat's start") { ViewModelProvider(screen)[EdnaViewModel::class.java].initError.value })

        host.onBackPressedDispatcher.onBackPressed()
        waitFor("the support chat closed") { host.takeIf { it.isFinishing || !screen.isAdded } }
    }
}
