/*
 * Signs in on BackendServer, stores a push token in GcmManager marked as unregistered, then starts
 * SplashActivity with the restart extra. The test waits for the token to appear among the
 * account's pushConsumers on the server and for the manager's registered flag to turn true.
 */
package ru.lorrevio.client.v2.domain.initialization.command

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer
import ru.lorrevio.client.gcm.GcmManager
import ru.lorrevio.client.v2.view.splash.SplashActivity

/** The splash screen's restart (the phase after sign-in) registers a stored, unregistered push token with the server. */
@RunWith(RobolectricTestRunner::class)
class PushTokenSyncCommandThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theRestartPhaseRegistersTheStoredPushToken() {
        GcmManager.instance = null // the process-wide manager of an earlier test's app holds that app's network manager
        SignedInThroughServer.signIn(server)
        val gcm = GcmManager.getInstance()
        gcm.setToken("push-token-1")
        // Marking it unregistered gives the restart a token to send.
        gcm.setTokenRegistered(false)

        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The extra key comes from LauncherScreen, so the splash runs its restart phase rather
        // than a fresh launch.
        val restart = Intent(context, SplashActivity::class.java)
            .putExtra(SplashActivity.LauncherScreen.getRestartExtraKey(), true)
        Robolectric.buildActivity(SplashActivity::class.java, restart).setup()

        val anna = server.state.findByLogin("anna@example.org")!!
        // Returns null until the token is in the collection, so waitFor keeps polling.
        SignedInThroughServer.waitFor("the push registration") { anna.pushConsumers.takeIf { "push-token-1" in it } }
        // takeIf turns false into null, so the wait lasts until the flag is true; the assert below
        // restates that result.
        SignedInThroughServer.waitFor("the registered flag") { gcm.isTokenRegistered.takeIf { it } }
        assertTrue(gcm.isTokenRegistered)
    }
}
