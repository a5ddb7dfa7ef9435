package ru.lorrevio.client.v2.view.stream.view

import android.view.View
import android.widget.TextView
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.backend.LiveStream
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.shownTexts
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragment
import ru.lorrevio.client.v3.ui.stream.ViewStreamActivity
import java.time.LocalDate

/**
 * A public stream opened as Navigator.openViewStream opens it: the viewer's fragment joins the
 * stream on the server stand-in and shows its streamer.
 */
@RunWith(RobolectricTestRunner::class)
class ViewStreamFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun showsTheStreamerOfTheJoinedStream() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val id = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }

        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()

        waitForText(activity.window.decorView, "Boris")
    }

    /** A tap on the comments hides the streamer's avatar and name with the other controls; a second tap brings them back. */
    @Test
    fun aTapOnTheCommentsHidesTheStreamersInfo() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val id = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }
        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        waitForText(activity.window.decorView, "Boris")
        // The pager holds more than one stream's page: the one that shows Boris.
        var page: View = find(activity.window.decorView) { it is TextView && it.isShown && "Boris" in it.text }!!
        while (page.findViewById<View>(R.id.comments_list_view) == null) page = page.parent as View

        page.findViewById<View>(R.id.comments_list_view).performClick()
        waitFor("the controls hidden") { page.findViewById<View>(R.id.comment_input).takeIf { !it.isShown } }
        assertFalse(shownTexts(page).any { "Boris" in it })
        page.findViewById<View>(R.id.comments_list_view).performClick()
        waitForText(page, "Boris")
    }

    /** Another viewer's comment comes in on the stream's comet channel; its photo opens the viewer's info panel. */
    @Test
    fun aViewersCommentOpensTheirInfo() {
        val component = signIn(server)
        val boris = server.state.createAccount("boris@example.org", "secret34", "Boris", "M", LocalDate.of(1990, 1, 2))
        val vera = server.state.createAccount("vera@example.org", "secret56", "Vera", "F", LocalDate.of(1992, 3, 4))
        val id = server.state.tx { server.state.nextId().also { server.state.streams[it] = LiveStream(it, boris.id) } }
        val intent = component.intentFactoryProvider.get().getViewStreamIntent(id.toInt(), StreamAccessType.PUBLIC)
        val activity = Robolectric.buildActivity(ViewStreamActivity::class.java, intent).setup().get()
        waitForText(activity.window.decorView, "Boris")

        // Through a client of its own: the app's cookie manager is the JVM's default cookie handler, which
        // HttpURLConnection would ask for the signed-in account's cookie.
        val post = Request.Builder().url("http://127.0.0.1:${server.port}/v6/streams/$id/comments/?text=Hello+Boris")
            .post(ByteArray(0).toRequestBody()).header("Cookie", "sid=${server.state.openSession(vera.id, null)}").build()
        assertEquals(200, OkHttpClient().newCall(post).execute().use { it.code })
        waitForText(activity.window.decorView, "Hello Boris")
        var row: View = find(activity.window.decorView) { it is TextView && it.text.toString() == "Hello Boris" }!!
        while (row.findViewById<View>(R.id.photo) == null) row = row.parent as View
        row.findViewById<View>(R.id.photo).performClick()

        val info = waitFor("viewer info") { activity.supportFragmentManager.findFragmentByTag(ViewerInfoFragment.TAG)?.view }
        waitForText(info, "Vera")
    }

    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
