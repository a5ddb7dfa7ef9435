/*
 * Signs in on BackendServer, stores one album for the account, opens MyProfileActivity on its
 * PHOTOS page, and waits for the album's name to appear. Two requests run in order: first the
 * own-profile load, after which the PhotoAlbumsFragment's view is awaited, then the photos load,
 * after which that view is searched for the album's name.
 */
package ru.lorrevio.client.ui.fragment.photo

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.StoredAlbum
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.LoadOwnProfileMethod
import ru.lorrevio.client.api.method.photo.LoadPhotosMethod
import ru.lorrevio.client.ui.activity.MyProfileActivity
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn

/**
 * The own profile's photos page (MyProfileActivity's PHOTOS page, as the menu opens it): it asks DataService for
 * the old API's albums on the stand-in and shows each of the account's albums by its name.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoAlbumsFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheAccountsAlbums() {
        signIn(server)
        val state = server.state
        state.tx {
            // state.nextId() gives the album a fresh id, also used as its map key; the owner id
            // ties it to the signed-in account.
            val album = StoredAlbum(state.nextId(), state.findByLogin("anna@example.org")!!.id, "Holidays", false)
            state.albums[album.id] = album
        }

        // Registers Picasso's content provider, which Robolectric does not start on its own, so
        // image loading on the page has a context.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The pager page is chosen by the enum's name string.
        val intent = Intent(context, MyProfileActivity::class.java)
            .putExtra("EXTRA_PROFILE_PAGER_SCREEN", MyProfileActivity.PagerScreen.PHOTOS.name)
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
        // The own-profile request is run first, and the photos fragment is awaited only after it.
        runRequest(activity, LoadOwnProfileMethod.ACTION)
        val page = waitFor("the photos page") {
            activity.supportFragmentManager.fragments.filterIsInstance<PhotoAlbumsFragment>().firstOrNull()?.view
        }
        // The albums request is run once the fragment's view exists, and its answer is then looked
        // for in that view.
        runRequest(activity, LoadPhotosMethod.ACTION)

        waitForText(page, "Holidays")
    }
}
