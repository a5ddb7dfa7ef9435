/*
 * Opens SettingsFormActivity with the "personal" action against BackendServer, waits for the form
 * to show the account's birth date, and clicks that text. It then works with the
 * CalendarDialogFragment that appears: the DatePicker must open on the stored date, and after a
 * new date is set and the positive button is pressed, the form must show the new value. The wait
 * helpers poll until views or fragments appear.
 */
package ru.lorrevio.client.ui.formbuilder.widget.dialog

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.backend.BackendServer
import ru.lorrevio.client.R
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.SignedInThroughServer.waitForText
import ru.lorrevio.client.api.method.SettingsGetMethod
import ru.lorrevio.client.ui.activity.OldApiThroughServer.runRequest
import ru.lorrevio.client.ui.activity.OldApiThroughServer.signIn
import ru.lorrevio.client.ui.activity.SettingsFormActivity
import java.util.Calendar

/**
 * The old form builder's date dialog, opened from the personal settings form (its tag as the intent's
 * action, as the settings list opens it) that the stand-in answers: tapping the birth date field
 * opens the calendar on the account's birth date, and the date picked there is the field's.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDialogFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string exactly, or null if there is none. For a TextView with other text, the elvis falls
     * through to the ViewGroup cast, which fails, so that branch gives null.
     */
    private fun textView(view: View, text: String): TextView? = (view as? TextView)?.takeIf { it.text.toString() == text }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { textView(group.getChildAt(it), text) } }

    @Test
    fun theBirthDateFieldTakesThePickedDate() {
        signIn(server)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, SettingsFormActivity::class.java).setAction("personal")
        val activity = Robolectric.buildActivity(SettingsFormActivity::class.java, intent).setup().get()
        // The settings request is run after setup, and the form's date text is only awaited after
        // it.
        runRequest(activity, SettingsGetMethod.ACTION)
        val form = activity.findViewById<View>(R.id.form_container)
        // The field shows the date as yyyy-MM-dd text, and it has to be on screen before it can be
        // found and clicked below.
        waitForText(form, "1995-04-12")
        textView(form, "1995-04-12")!!.performClick()

        val dialog = waitFor("the calendar") {
            // The lambda returns null until the fragment exists and has built its dialog, so
            // waitFor keeps polling; the cast to AlertDialog? lets that null through.
            activity.supportFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().firstOrNull()?.dialog as AlertDialog?
        }
        val picker = dialog.findViewById<DatePicker>(R.id.date_picker)!!
        // DatePicker months are zero-based, so April is Calendar.APRIL (3), not 4.
        assertEquals(listOf(1995, Calendar.APRIL, 12), listOf(picker.year, picker.month, picker.dayOfMonth))
        // May 20, 1990 must then read 1990-05-20 in the form, with the month one-based again in
        // the text.
        picker.updateDate(1990, Calendar.MAY, 20)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForText(form, "1990-05-20")
    }
}
