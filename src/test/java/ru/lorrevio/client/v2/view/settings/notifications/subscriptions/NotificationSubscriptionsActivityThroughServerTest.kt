package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The notification settings' subscriptions screen, opened through the app's IntentFactory: its
 * fragment's mediator loads the account's push groups from the server stand-in and lists them.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSubscriptionsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsThePushGroupsThatTheServerAnswers() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getNotificationSubscriptionsIntent()
        val activity = Robolectric.buildActivity(NotificationSubscriptionsActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "message_text")
        waitForText(activity.window.decorView, "incoming_call")
    }
}
