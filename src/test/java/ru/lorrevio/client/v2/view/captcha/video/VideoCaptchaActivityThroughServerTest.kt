package ru.lorrevio.client.v2.view.captcha.video

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor

/**
 * The video captcha, opened through the app's IntentFactory: no video and no ad can be had here, so
 * the screen waits with its spinner, reports the view to the server stand-in, and closes once the
 * stand-in has counted it.
 */
@RunWith(RobolectricTestRunner::class)
class VideoCaptchaActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun reportsTheViewAndCloses() {
        val component = signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        val intent = component.intentFactoryProvider.get().getVideoCaptchaIntent()
        val activity = Robolectric.buildActivity(VideoCaptchaActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.mProgressBar.visibility)

        waitFor("the closed captcha") { activity.isFinishing.takeIf { it } }
        assertEquals(1, server.state.tx { anna.captchaAdViews })
    }
}
