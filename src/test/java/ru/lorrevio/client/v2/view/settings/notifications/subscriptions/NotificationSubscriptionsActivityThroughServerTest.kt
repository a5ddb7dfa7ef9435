package ru.lorrevio.client.v2.view.settings.notifications.subscriptions

import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.FromTheLauncher
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText

/**
 * The notification settings' subscriptions screen, from the launcher (account tab, settings, notifications): its
 * fragment's mediator loads the account's push groups from the server stand-in and lists them, each
 * row's checkbox at its end beside the name, filled when on and hollow when off.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp") // the whole list on the screen
class NotificationSubscriptionsActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun bounds(v: View) = Rect().also { v.getGlobalVisibleRect(it) }

    /** Whether the checkbox is painted at its middle (filled) rather than left empty there (hollow). */
    private fun filled(box: View) = Bitmap.createBitmap(box.width, box.height, Bitmap.Config.ARGB_8888)
        .also { box.draw(Canvas(it)) }.getPixel(box.width / 2, box.height / 2) ushr 24 != 0

    @Test
    fun listsThePushGroupsThatTheServerAnswers() {
        signIn(server)
        FromTheLauncher.tap(FromTheLauncher.openSettings().second, "App menu notifications")
        val activity = FromTheLauncher.started("the notification settings")

        waitForText(activity.window.decorView, "message_text")
        waitForText(activity.window.decorView, "incoming_call")

        val name = views(activity.window.decorView).first { it is TextView && it.text.toString() == "message_text" }
        val row = name.parent as View
        val box = waitFor("the laid out checkbox") { row.findViewById<View>(R.id.choosen_indicator)?.takeIf { it.width > 0 } }
        assertFalse(Rect.intersects(bounds(name), bounds(box)))
        val wasOn = filled(box)
        row.performClick()
        assertNotEquals(wasOn, filled(box))
    }

    @Test
    fun aGroupTurnedOffStaysOffAfterTheStart() {
        signIn(server)
        val account = server.state.findByLogin("anna@example.org")!!
        server.state.tx { account.pushSubscriptions["push:1"] = false } // message_text
        val menu = FromTheLauncher.openSettings().second
        // The start made the system channels from the groups (and saved what they differ in).
        val notifications = menu.getSystemService(NotificationManager::class.java)
        waitFor("the group's channel") { notifications.notificationChannels.firstOrNull { it.id.startsWith("0001_") } }
        FromTheLauncher.tap(menu, "App menu notifications")
        val activity = FromTheLauncher.started("the notification settings")

        waitForText(activity.window.decorView, "message_text")
        val name = views(activity.window.decorView).first { it is TextView && it.text.toString() == "message_text" }
        val box = waitFor("the laid out checkbox") { (name.parent as View).findViewById<View>(R.id.choosen_indicator)?.takeIf { it.width > 0 } }
        assertFalse(filled(box))
    }
}
