package ru.lorrevio.client.ui.activity

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.InitialSerpMethod
import ru.lorrevio.client.ui.fragment.SERPFragment
import java.time.LocalDate

/**
 * The search page, opened as the menu's search item and the splash screen open it: it asks
 * DataService for the old API's SearchResult on the stand-in and makes a tab, each a
 * SERPFragment, of every filter the answer lists. The shown page asks for its filter's people under
 * its own action and shows the match that the app's content provider stored.
 */
@RunWith(RobolectricTestRunner::class)
class SerpActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun makesATabOfEachFilterAndShowsItsPeople() {
        signIn(server)
        server.state.createAccount("boris@example.org", "secret12", "Boris", "M", LocalDate.of(1990, 1, 2))
        Robolectric.setupContentProvider(PicassoProvider::class.java)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(SerpActivity::class.java, Intent(context, SerpActivity::class.java)).setup().get()
        runRequest(activity, InitialSerpMethod.ACTION)

        waitForText(activity.window.decorView, "Online")
        waitForText(activity.window.decorView, "Nearby")
        val page = waitFor("a page") { activity.supportFragmentManager.fragments.firstOrNull { it is SERPFragment && it.userVisibleHint } }
        runRequest(activity, "api.method.searchpeople.get.action." + page.requireArguments().getString("ARG_FILTER_NAME"))
        waitForText(activity.window.decorView, "Boris")
    }

    @Test
    fun refreshAsksForTheTabsAgain() {
        signIn(server)

        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val activity = Robolectric.buildActivity(SerpActivity::class.java, Intent(context, SerpActivity::class.java)).setup().get()
        runRequest(activity, InitialSerpMethod.ACTION)
        waitForText(activity.window.decorView, "Nearby")

        // The action bar's refresh item (MambaActivity's id 100611).
        shadowOf(activity).clickMenuItem(100611)
        val again = generateSequence { shadowOf(activity).nextStartedService }.firstOrNull { it.action == InitialSerpMethod.ACTION }
        assertNotNull("refresh asked the server for nothing", again)
    }
}
