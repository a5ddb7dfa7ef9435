package ru.lorrevio.client.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.GeoListMethod

/**
 * The location picker, opened with the extras it reads (nothing in the tree starts it; the form's
 * geo widget listens for its broadcast): it asks DataService for the old API's GeoList level of
 * the given location on the stand-in and lists that location's places.
 */
@RunWith(RobolectricTestRunner::class)
class GeoListActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsTheCitiesOfTheCountry() {
        signIn(server)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, GeoListActivity::class.java).setAction("geolist.intent.action")
            .putExtra("classSimpleName", "EditProfileActivity").putExtra("location", "ru")
        val activity = Robolectric.buildActivity(GeoListActivity::class.java, intent).setup().get()
        runRequest(activity, GeoListMethod.ACTION)

        waitForText(activity.window.decorView, "Saint Petersburg")
        waitForText(activity.window.decorView, "Russia")
    }
}
