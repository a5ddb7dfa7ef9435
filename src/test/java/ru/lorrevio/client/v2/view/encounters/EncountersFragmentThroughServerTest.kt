package ru.lorrevio.client.v2.view.encounters

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v2.view.home.HomeActivity
import java.time.LocalDate

/**
 * The encounters page, opened through the app's IntentFactory after signing in: it loads the
 * encounters photos from the server stand-in (a man with a photo, for a woman's default filters)
 * and shows his card with his name.
 */
@RunWith(RobolectricTestRunner::class)
class EncountersFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheCardOfTheServersEncountersPhoto() {
        val component = signIn(server)
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it } }

        val home = Robolectric.buildActivity(HomeActivity::class.java, component.intentFactoryProvider.get().getEncountersIntent()).setup().get()
        val page = waitFor("the encounters page") {
            home.supportFragmentManager.fragments.filterIsInstance<EncountersFragment>().firstOrNull { it.view != null }
        }

        waitForText(page.requireView(), "Boris")
    }
}
