package ru.lorrevio.client.v3.ui.photoupload

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredPhoto
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.openTab
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.model.api.v5.Photo
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v2.view.menu.BottomMenuItem
import ru.lorrevio.client.v3.ui.contacts.ContactsFragment
import java.time.LocalDate

/**
 * The social photo upload, opened with IntentFactory.getSocialPhotoUploadIntent (what Navigator.openSocialPhotoUpload
 * starts) after signing in on the stand-in, for a network that has no photo endpoint (OK): SocialUploadPhotosViewPresenter
 * finds none on create and puts the screen, which starts out loading, in its error state (the error shown, the
 * controls hidden). Opened without an album (-2, as the upload stimulation opens it), the screen's model, handed
 * picked photos as the presenter hands them, looks up the default album (PhotoAlbumController.getAlbums), has the
 * server import them there and closes the screen with RESULT_OK. From the launcher, the contacts tab's upload offer
 * (a photoless account, offered two days ago) and its OK button open the same screen: its error shows alone, the
 * controls hidden, and its retry, which says so, tapped, asks the network again.
 */
@RunWith(RobolectricTestRunner::class)
class SocialUploadPhotosActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anUnsupportedNetworkShowsTheErrorAndPickedPhotosGoToTheDefaultAlbum() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = IntentFactory(context, context.packageName).getSocialPhotoUploadIntent(PhotoUploadManner.STIMULATION_MANNER, SocialVendor.OK, -2)
        val activity = Robolectric.buildActivity(SocialUploadPhotosActivity::class.java, intent).setup().get()
        val fragment = waitFor("the screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<SocialUploadPhotosFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val view = fragment.requireView()
        waitFor("the error") {
            (view.findViewById<View>(R.id.error_group).visibility == View.VISIBLE &&
                view.findViewById<View>(R.id.control_group).visibility == View.GONE).takeIf { it }
        }

        // A photo on the network: here a file of this server (Boris's), the only kind its import can fetch.
        val state = server.state
        val boris = state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val source = state.tx { StoredPhoto(state.nextId(), boris.id, state.defaultAlbum(boris.id).id, byteArrayOf(1, 2, 3), "image/jpeg").also { state.photos[it.id] = it } }
        val picked = Photo().apply { setid(77L); setHugePhotoUrl("http://127.0.0.1:${server.port}/files/photos/${source.id}?size=huge") }
        fragment.viewModel.uploadSocialPhotos(arrayListOf(picked))

        val anna = state.findByLogin("anna@example.org")!!
        val imported = waitFor("the imported photo") { state.photosOf(anna.id).firstOrNull() }
        assertEquals(state.defaultAlbum(anna.id).id, imported.albumId)
        assertArrayEquals(source.bytes, imported.bytes)
        waitFor("the screen closed") { activity.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    private fun views(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf(v)

    /** A finger's tap on the middle of [view]: it goes to whatever view the window has there. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next started activity of [type] (others that the app started meanwhile passed by), shown. */
    private fun started(type: Class<out Activity>): Activity = FromTheLauncher.open(waitFor(type.simpleName) {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == type.name }
    })

    @Test
    fun theContactsTabsOfferOpensANetworkWithoutPhotosThatShowsItsErrorAlone() {
        signIn(server)
        val anna = server.state.findByLogin("anna@example.org")!!
        // Photoless, offered the upload two days ago: the contacts tab offers it again.
        server.state.tx { anna.photoAskedAt = System.currentTimeMillis() - 2 * 24 * 3600_000L }
        val host = FromTheLauncher.launch()
        openTab(host, BottomMenuItem.CONTACTS, ContactsFragment::class.java)
        val offer = started(PhotoUploadActivity::class.java)
        tap(offer, waitFor("the OK button") { views(offer.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == SocialVendor.OK.name } })

        val screen = started(SocialUploadPhotosActivity::class.java)
        val retry = waitFor("the error") { screen.findViewById<View>(R.id.error_button)?.takeIf { it.isShown } }
        listOf(R.id.photos, R.id.select_button, R.id.upload_button).forEach { assertFalse(screen.findViewById<View>(it).isShown) }
        assertEquals(listOf("Try again"), views(retry).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() })

        val fragment = (screen as SocialUploadPhotosActivity).supportFragmentManager.fragments.filterIsInstance<SocialUploadPhotosFragment>().single()
        var states = 0
        fragment.viewModel.viewState.observeForever { states++ }
        tap(screen, retry)
        waitFor("the retry's answer") { (states > 1).takeIf { it } }
        assertEquals(SocialUploadPhotosViewModel.SocialUploadPhotosState.STATE_ERROR, fragment.viewModel.viewState.value)
        assertFalse(screen.findViewById<View>(R.id.upload_button).isShown)
    }
}
