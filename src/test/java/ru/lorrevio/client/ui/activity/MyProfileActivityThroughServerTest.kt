/*
 * Signs in under the name "Annabel" and opens MyProfileActivity on its PROFILE page. It runs the
 * LoadOwnProfileMethod request that the activity started on DataService. It then waits until the
 * ProfileGeneralFragment's view shows that name. The general page is looked up by type among the
 * activity's fragments, because it appears only after the screen has built its pages.
 */
package ru.lorrevio.client.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.LoadOwnProfileMethod
import ru.lorrevio.client.ui.fragment.ProfileGeneralFragment

/**
 * The own-profile screen, opened as the menu opens it on its profile page (MambaActivity): it asks
 * DataService for the old API's Profile on the stand-in and its general page shows the account.
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheAccountOnTheProfilePage() {
        // The name passed here is the text the profile page must show below.
        signIn(server, "Annabel")

        // Picasso takes its context from this provider, and Robolectric does not create providers
        // on its own, so it is set up before the activity.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, MyProfileActivity::class.java)
            .putExtra("EXTRA_PROFILE_PAGER_SCREEN", MyProfileActivity.PagerScreen.PROFILE.name)
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java, intent).setup().get()
        runRequest(activity, LoadOwnProfileMethod.ACTION)

        // The fragment or its view may not exist yet, giving null, so the page is polled until it
        // has a view.
        val page = waitFor("the profile page") {
            activity.supportFragmentManager.fragments.filterIsInstance<ProfileGeneralFragment>().firstOrNull()?.view
        }
        waitForText(page, "Annabel")
    }
}
