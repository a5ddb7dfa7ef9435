package ru.lorrevio.client.v3.ui.interests

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.v3.mvp.interests.model.InterestDestination

/**
 * The own interests, opened with IntentFactory.getInterestsIntent after signing in on the server
 * stand-in: the screen shows the interests the server keeps for the account, a typed interest
 * saved there is kept on the server, and a typed part shows the interests the server finds for it.
 */
@RunWith(RobolectricTestRunner::class)
class InterestsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheOwnInterestsAndSavesATypedOne() {
        val component = signIn(server)
        val me = server.state.findByLogin("anna@example.org")!!
        server.state.tx { server.state.nextId().let { server.state.interests[it] = "Chess"; me.interestIds += it } }
        val intent = component.intentFactoryProvider.get().getInterestsIntent(InterestDestination.PROFILE, null)
        val activity = Robolectric.buildActivity(InterestsActivity::class.java, intent).setup().get()

        waitForText(activity.findViewById<View>(android.R.id.content), "Chess")
        activity.findViewById<EditText>(R.id.find_interest).setText("Hiking")
        activity.findViewById<View>(R.id.save_interest).performClick()
        waitFor("Hiking kept") { server.state.tx { me.interestIds.map { server.state.interests[it] } }.takeIf { "Hiking" in it } }
    }

    @Test
    fun showsTheInterestsFoundForATypedPart() {
        val component = signIn(server)
        server.state.tx { server.state.interests[server.state.nextId()] = "Hiking" }
        val intent = component.intentFactoryProvider.get().getInterestsIntent(InterestDestination.PROFILE, null)
        val activity = Robolectric.buildActivity(InterestsActivity::class.java, intent).setup().get()

        activity.findViewById<EditText>(R.id.find_interest).setText("Hik")
        waitForText(activity.findViewById<View>(R.id.search_interests_container), "Hiking")
    }
}
