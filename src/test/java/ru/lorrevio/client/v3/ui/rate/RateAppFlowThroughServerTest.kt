/*
 * Drives the rate flow under Robolectric against an in-process BackendServer. It signs in, starts
 * the support host with the RateApp URI, then waits through each screen in turn: rate, topics,
 * feedback form and thanks. Two private helpers find the resumed fragment of a given class and the
 * first Button in a view tree. Server state is read inside state.tx once the send is done, and the
 * server is stopped after each test.
 */
package ru.lorrevio.client.v3.ui.rate

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity
import unnamed.RateAppFragment
import unnamed.RateAppFragment4
import unnamed.RateFeedbackFragment

/**
 * The rate flow that NavigationUri.RateApp opens (as a push or link does) in the support host after
 * signing in: "not good" lists the stand-in's feedback topics, and the feedback form's stars and
 * comment on one of them reach the stand-in; the thanks that follows closes the flow.
 */
@RunWith(RobolectricTestRunner::class)
class RateAppFlowThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Returns the view of the first fragment that is both an instance of type and resumed, or
     * null, so a fragment still starting or already left behind never matches.
     */
    private fun SupportNavigationHostActivity.shown(type: Class<*>): View? =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) && it.isResumed }?.view

    /**
     * Depth-first search that returns the view itself if it is a Button, else the first Button
     * among a ViewGroup's children in child order, else null. The lookup therefore works whether
     * btn_send or btn_yes sits on the Button itself or on a layout around it.
     */
    private fun firstButton(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstButton(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun notGoodSendsTheFeedbackOnATopicOfTheServer() {
        signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val intent = Intent(app, SupportNavigationHostActivity::class.java)
            .setData(NavigationUri.RateApp(CoubstatEventSource.DIRECT).toUri())
        // setup() takes the activity through create, start and resume, so its fragments can reach
        // the resumed state that shown() requires.
        val host = Robolectric.buildActivity(SupportNavigationHostActivity::class.java, intent).setup().get()

        val rate = waitFor("the rate screen") { host.shown(RateAppFragment4::class.java) }
        // Each rating shows its word (a placeholder image of it) at a size a finger can tap.
        for ((id, word) in listOf(R.id.negative_rating to R.drawable.ic_word_not_good, R.id.positive_rating to R.drawable.ic_word_good)) {
            // Waits until the image is shown, laid out with a nonzero height and holding a
            // drawable.
            val rating = waitFor("the rating's word") { rate.findViewById<ImageView>(id).takeIf { it.isShown && it.height > 0 && it.drawable != null } }
            // createdFromResId is the resource the drawable was built from, which pins the word
            // drawn on each rating.
            assertEquals(word, shadowOf(rating.drawable).createdFromResId)
        }
        rate.findViewById<View>(R.id.negative_rating).performClick()
        val topics = waitFor("the topics") {
            // The wait passes only once exactly three topic rows are bound as children, so a topic
            // list of any other size makes it fail.
            host.shown(RateAppFragment::class.java)?.findViewById<RecyclerView>(R.id.category_list)?.takeIf { it.childCount == 3 }
        }
        (0 until topics.childCount).map { topics.getChildAt(it) }.first { "Few profiles nearby" in shownTexts(it) }.performClick()

        val form = waitFor("the feedback form") { host.shown(RateFeedbackFragment::class.java) }
        // Child 3 is the fourth star, which is why the rating checked below is 4.
        form.findViewById<ViewGroup>(R.id.layout_stars).getChildAt(3).performClick()
        form.findViewById<EditText>(R.id.description).setText("Only three profiles in my town")
        val send = firstButton(form.findViewById(R.id.btn_send))!!
        assertEquals("Send", send.text.toString())
        send.performClick()

        // This is null until the server has stored a feedback entry, and it is read inside the
        // state's transaction.
        val sent = waitFor("the feedback on the stand-in") { server.state.tx { server.state.appFeedback.firstOrNull() } }
        // Expected values: rating 4 from the fourth star, topic id 2 as the server's id for the
        // "Few profiles nearby" topic, and the typed comment unchanged.
        assertEquals(listOf(4, 2, "Only three profiles in my town"), listOf(sent.rating, sent.topicId, sent.comment))

        val yes = firstButton(waitFor("the thanks") { host.shown(RateFeedbackThanksFragment::class.java) }.findViewById(R.id.btn_yes))!!
        assertEquals("Ok", yes.text.toString())
        yes.performClick()
        // isFinishing shows that Ok ends the whole host activity, not just the thanks fragment.
        assertTrue(host.isFinishing)
    }
}
