package ru.lorrevio.client.v2.view.stream.tutorial

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The stream tutorial, opened through the app's IntentFactory: its rich section carries the
 * diamond rates from the server stand-in, and the full-rules button opens the stream rules.
 */
@RunWith(RobolectricTestRunner::class)
class StreamTutorialActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheServersDiamondRatesAndOpensTheRules() {
        val component = signIn(server)

        val intent = component.intentFactoryProvider.get().getStreamTutorialIntent()
        val activity = Robolectric.buildActivity(StreamTutorialActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        waitForText(root, "1 diamond: 3 coins or 2 roubles")
        activity.findViewById<android.view.View>(R.id.full_rules_btn).performClick()
        waitForText(root, "Stream rules.")
    }
}
