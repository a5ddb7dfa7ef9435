package ru.lorrevio.client.v3.ui.verification

import android.view.View
import android.widget.Button
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.Api
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.Reply
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

/**
 * The photo verification alone (the verification screen as IntentFactory.getVerificationIntent opens it for the photo
 * only), on the stand-in, which picks no gesture: the error shows without the gesture's video and its info; its retry
 * says so and, tapped, asks again: the error leaves for the load and comes back with the stand-in's answer.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationPhotoFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theVideoAndItsInfoStayHiddenOnTheError() {
        val component = signIn(server)
        val intent = component.intentFactoryProvider.get().getVerificationIntent(onlyPhotoVerification = true)
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        val retry = waitFor("the error") { activity.findViewById<Button>(R.id.error_retry_button)?.takeIf { it.isShown } }
        listOf(R.id.stub_video, R.id.stub_info).forEach { assertFalse(activity.findViewById<View>(it).isShown) }
        assertEquals("Try again", retry.text.toString())
        retry.performClick()
        assertFalse(retry.isShown)
        waitFor("the error again") { retry.takeIf { it.isShown } }
    }

    @Test
    fun theFullScreenOpensOnItsMethodList() {
        val intent = signIn(server).intentFactoryProvider.get().getVerificationIntent()
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        waitFor("the method list") { activity.supportFragmentManager.fragments.firstOrNull { it is VerificationListFragment && it.isResumed } }
    }

    /** The server answers the gesture request that the account's "it's me" album is empty: the photo upload opens. */
    @Test
    fun anEmptyAlbumOpensThePhotoUpload() {
        val component = signIn(server)
        server.install { router ->
            router.post(Api.V6, "photo_verification/requestGesture/") {
                Reply.json(JsonObject().apply { addProperty("code", "photo_verification_its_me_album_is_empty") }, 400)
            }
        }
        val intent = component.intentFactoryProvider.get().getVerificationIntent(onlyPhotoVerification = true)
        val activity = Robolectric.buildActivity(VerificationActivity::class.java, intent).setup().get()
        val upload = waitFor("the photo upload") { shadowOf(activity).nextStartedActivity }
        assertEquals(SupportNavigationHostActivity::class.java.name, upload.component?.className)
        assertFalse(activity.findViewById<View>(R.id.error_retry_button).isShown)
    }
}
