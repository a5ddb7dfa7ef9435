/*
 * Signs anna in on a BackendServer and creates a second account, boris. It then builds the reply
 * intent that a message notification carries for boris and attaches the typed text to it as a
 * RemoteInput result. Finally it starts RemoteDevicesService with that intent under Robolectric.
 * The check polls the server's state until the text appears as a message from anna to boris. Each
 * test stops its server afterwards.
 */
package ru.lorrevio.client.service.remote

import android.os.Bundle
import androidx.core.app.RemoteInput
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import java.time.LocalDate

/**
 * A reply typed into a message notification: the notification's reply intent, with the typed text as its remote
 * input, starts the service, which sends the text to the profile through the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDevicesServiceThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aReplyFromTheNotificationReachesTheProfile() {
        signIn(server)
        val state = server.state
        // signIn is expected to have made anna's account; the !! fails the test at once if it did
        // not.
        val anna = state.findByLogin("anna@example.org")!!
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val remoteInput = RemoteDevicesService.buildRemoteInput()
        // savedIntent unwraps the PendingIntent from createReplyIntent into the Intent it would
        // fire, so results can be written into that Intent.
        val intent = shadowOf(RemoteDevicesService.createReplyIntent(app, boris.id)).savedIntent
        // The bundle is keyed by the resultKey of the same RemoteInput that buildRemoteInput
        // gives, so the text sits under that input's key.
        RemoteInput.addResultsToIntent(arrayOf(remoteInput), intent, Bundle().apply { putCharSequence(remoteInput.resultKey, "On my way") })

        Robolectric.buildService(RemoteDevicesService::class.java, intent).create().startCommand(0, 1)

        // The messages are read inside state.tx and must equal a one-item list, so a reply sent
        // twice would never match.
        waitFor("the reply on the server") {
            state.tx { state.messages.filter { it.fromId == anna.id && it.toId == boris.id }.map { it.text } }.takeIf { it == listOf("On my way") }
        }
    }
}
