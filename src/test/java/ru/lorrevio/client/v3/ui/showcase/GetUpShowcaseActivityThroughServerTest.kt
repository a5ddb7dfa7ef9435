package ru.lorrevio.client.v3.ui.showcase

import android.view.View
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The raise in search, opened as Navigator.openUpShowcase opens it (IntentFactory's
 * getGetUpShowcaseIntent): the account has a main photo (a place in search) and 50 coins, which the
 * test grants; the stand-in offers a raise for 30. The buy button goes to ProductsController's
 * purchase, which billing answers unpaid, and the screen shows its error.
 */
@RunWith(RobolectricTestRunner::class)
class GetUpShowcaseActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theBuyIsAnsweredUnpaidAndTheScreenShowsItsError() {
        val component = signIn(server)
        val state = server.state
        val me = state.findByLogin("anna@example.org")!!
        state.tx {
            me.balance = 50f
            StoredPhoto(state.nextId(), me.id, state.defaultAlbum(me.id).id, ByteArray(1), "image/jpeg").also { state.photos[it.id] = it }
        }
        val intent = component.intentFactoryProvider.get().getGetUpShowcaseIntent()
        val activity = Robolectric.buildActivity(GetUpShowcaseActivity::class.java, intent).setup().get()

        waitFor("the offer") { activity.findViewById<View>(R.id.get_up_content)?.takeIf { it.isShown } }
        activity.findViewById<View>(R.id.get_up_button).performClick()
        waitFor("the error") { activity.findViewById<View>(R.id.get_up_error).takeIf { it.isShown } }
    }
}
