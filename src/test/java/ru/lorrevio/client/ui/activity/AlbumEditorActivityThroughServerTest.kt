/*
 * Opens the album editor in create mode against a signed-in BackendServer and clicks its
 * visibility widget. That click should add a DialogFragment tagged "album-visibility-dialog". The
 * test scrolls that dialog's list and clicks its row at position 1. The activity's visibility text
 * must then read the nobody string. After each UI step the main looper is idled so that posted
 * work has run before the next lookup.
 */
package ru.lorrevio.client.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn

/**
 * The album editor, opened in create mode: its visibility picker opens as a dialog, and a tapped
 * row becomes the album's visibility.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumEditorActivityThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    @Test
    fun thePickedVisibilityIsShown() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, AlbumEditorActivity::class.java).setAction(".album.create.mode")
        val activity = Robolectric.buildActivity(AlbumEditorActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.widget_spinner).performClick()
        // Advancing the clock by 100 ms lets the posted work of the click run, so that
        // findFragmentByTag below can find the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val dialog = activity.supportFragmentManager.findFragmentByTag("album-visibility-dialog") as DialogFragment
        val list = dialog.requireDialog().findViewById<ListView>(R.id.list_variants)
        // The second row is "nobody": scrolled to, then tapped.
        list.setSelection(1)
        // The looper is idled after setSelection so the list has laid out its rows before a child
        // is picked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // getChildAt takes an index among the visible children, so adapter position 1 is offset by
        // firstVisiblePosition; with the first visible position at 0 that is child 1.
        list.getChildAt(1 - list.firstVisiblePosition).performClick()
        // idle runs what the row click posted before the visibility text is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.album_visibility_nobody),
            activity.findViewById<TextView>(R.id.spn_visibility).text.toString())
    }
}
