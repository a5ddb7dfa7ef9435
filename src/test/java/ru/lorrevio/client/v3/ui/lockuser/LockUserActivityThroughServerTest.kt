package ru.lorrevio.client.v3.ui.lockuser

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.mvp.lockuser.model.LockType

/**
 * The lock screen, opened with the intent that the app's Navigator.openLockScreen starts
 * (IntentFactory.getLockUserIntent) after signing in on the server stand-in: for a lock by IP
 * its screen shows the account and the address that the server's credentials name.
 */
@RunWith(RobolectricTestRunner::class)
class LockUserActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theIpLockShowsTheServersCredentials() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val intent = component.intentFactoryProvider.get().getLockUserIntent(LockType.IP, 0)
        val activity = Robolectric.buildActivity(LockUserActivity::class.java, intent).setup().get()

        val lock = waitFor("the lock screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<LockUserFragment>().firstOrNull()
        }
        val credentials = waitFor("the credentials") {
            lock.extractViewModel(LockUserViewModel::class.java).uiState.value.credentials
        }
        assertEquals(anna.id, credentials.anketaId)
        assertEquals("127.0.0.1", credentials.ip)
    }
}
