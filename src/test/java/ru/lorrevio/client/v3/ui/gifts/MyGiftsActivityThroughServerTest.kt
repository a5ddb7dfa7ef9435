package ru.lorrevio.client.v3.ui.gifts

import java.time.LocalDate
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredGift
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The my-gifts screen, opened with the app's IntentFactory.getGiftListIntent after signing in on the
 * server stand-in: a gift Boris sent to Anna comes through MyGiftsQuery and shows with its greeting.
 */
@RunWith(RobolectricTestRunner::class)
class MyGiftsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aReceivedGiftShowsItsGreeting() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        server.state.tx { server.state.gifts.add(StoredGift(server.state.nextId(), boris.id, anna.id, 5, "For you, Anna", false, free = true)) }

        val intent = component.intentFactoryProvider.get().getGiftListIntent()
        val activity = Robolectric.buildActivity(MyGiftsActivity::class.java, intent).setup().get()

        val gifts = waitFor("the gifts screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<MyGiftsFragment>().firstOrNull()?.view
        }
        waitForText(gifts, "For you, Anna")
    }
}
