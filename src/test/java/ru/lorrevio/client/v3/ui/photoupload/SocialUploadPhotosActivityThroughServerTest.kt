package ru.lorrevio.client.v3.ui.photoupload

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.navigation.IntentFactory

/**
 * The social photo upload, opened with IntentFactory.getSocialPhotoUploadIntent (what Navigator.openSocialPhotoUpload
 * starts) after signing in on the stand-in, for a network that has no photo endpoint (OK): SocialUploadPhotosViewPresenter
 * finds none on create and puts the screen, which starts out loading, in its error state (the error shown, the
 * controls hidden).
 */
@RunWith(RobolectricTestRunner::class)
class SocialUploadPhotosActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anUnsupportedNetworkShowsTheError() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getSocialPhotoUploadIntent(PhotoUploadManner.STIMULATION_MANNER, SocialVendor.OK, 5)
        val activity = Robolectric.buildActivity(SocialUploadPhotosActivity::class.java, intent).setup().get()
        val view = waitFor("the screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<SocialUploadPhotosFragment>().firstOrNull()?.view
        }
        waitFor("the error") {
            (view.findViewById<View>(R.id.error_group).visibility == View.VISIBLE &&
                view.findViewById<View>(R.id.control_group).visibility == View.GONE).takeIf { it }
        }
    }
}
