/*
 * Signs in on a fresh BackendServer, takes the create-stream intent from the signed-in component's
 * IntentFactory, runs the activity through its lifecycle with Robolectric, and then polls the
 * window's view tree until the rate line appears. The server is stopped after each test.
 */
package ru.lorrevio.client.v2.view.stream.create

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The create-stream screen, opened through the app's IntentFactory: its description ends with
 * the diamond rates from the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CreateStreamActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheServersDiamondRates() {
        val component = signIn(server)

        val intent = component.intentFactoryProvider.get().getCreateStreamIntent()
        val activity = Robolectric.buildActivity(CreateStreamActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "1 diamond: 3 coins or 2 roubles")
    }
}
