package ru.lorrevio.client.v2.view.stream.broadcast

import android.hardware.camera2.CameraManager
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.api.StreamAccessType

/**
 * The own stream, opened as the create-stream screen opens it (Navigator.openBroadcastStream's
 * IntentFactory intent): the screen starts the stream on the server stand-in and shows its author.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastStreamActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun startsThePublicStreamAndShowsItsAuthor() {
        val component = signIn(server)
        // The device's back camera, which the streamer takes as its default.
        val cameras = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(CameraManager::class.java)
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())

        val intent = component.intentFactoryProvider.get().getBroadcastStreamIntent(StreamAccessType.PUBLIC, -1)
        val activity = Robolectric.buildActivity(BroadcastStreamActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "Anna")
        val stream = waitFor("the stream") { server.state.tx { server.state.streams.values.firstOrNull { !it.ended } } }
        assertEquals("public", stream.accessType)
    }
}
