/*
 * Signs in, opens AstrostarActivity from its Screen intent, and taps the promo's success button
 * once its message has text, which leads on to AstrostarOrderFragment. It waits for the form's
 * birthday text to be filled, then taps its wrapper and takes the CalendarDialogFragment's
 * AlertDialog. It searches the dialog's view tree for the DatePicker. The picker must start on the
 * account's birth date; after a new date is set and the positive button is pressed, the form must
 * show that date in its own dateFormat.
 */
package ru.lorrevio.client.v2.view.widget

import android.content.DialogInterface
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
import ru.lorrevio.client.SignedInThroughServer.signIn
import ru.lorrevio.client.SignedInThroughServer.waitFor
import ru.lorrevio.client.v2.view.astrostar.AstrostarActivity
import ru.lorrevio.client.v2.view.astrostar.AstrostarOrderFragment
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The birthday calendar of the horoscope order: the astrostar promo (its ActivityScreen intent) goes
 * on to the order form, the horoscope service on the stand-in not knowing the account; tapping the
 * birthday opens the calendar on the account's birth date, and the date picked there is the form's.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarDialogFragmentThroughServerTest {

    private val server = BackendServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * DatePicker found, or null if the tree has none.
     */
    private fun datePicker(view: View): DatePicker? = view as? DatePicker
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { datePicker(group.getChildAt(it)) } }

    @Test
    fun theDatePickedReachesTheOrderForm() {
        signIn(server)
        val intent = AstrostarActivity.Screen(0L).getIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(AstrostarActivity::class.java, intent).setup().get()
        waitFor("the promo") { activity.findViewById<TextView>(R.id.message)?.text?.takeIf { it.isNotEmpty() } }
        activity.findViewById<View>(R.id.success_button).performClick()

        val order = waitFor("the order form") {
            activity.supportFragmentManager.fragments.filterIsInstance<AstrostarOrderFragment>().firstOrNull()
                ?.takeIf { it.mBirthdayText?.text?.isNotEmpty() == true }
        }
        order.mBirthdayWrapper.performClick()

        val calendar = waitFor("the calendar") {
            activity.supportFragmentManager.fragments.filterIsInstance<CalendarDialogFragment>().firstOrNull()?.dialog as AlertDialog?
        }
        val picker = datePicker(calendar.window!!.decorView)!!
        // DatePicker months are zero-based like Calendar's, so Calendar.APRIL is compared directly
        // with month; 1995-04-12 is the signed-in account's birth date on the server.
        assertEquals(listOf(1995, Calendar.APRIL, 12), listOf(picker.year, picker.month, picker.dayOfMonth))
        picker.updateDate(1990, Calendar.MAY, 20)
        calendar.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the picked date") {
            order.mBirthdayText.text.toString().takeIf { it == AstrostarOrderFragment.dateFormat.format(GregorianCalendar(1990, Calendar.MAY, 20).time) }
        }
    }
}
