/*
 * Shows the same two-tip TipsMessage twice in a plain FragmentActivity. The first showing ticks
 * the "don't show" box on tip 7 and taps next. The second showing must start at tip 8 and hide the
 * counter, since only one tip remains. The main looper is idled after each show so the dialog's
 * view is built before it is read.
 */
package ru.lorrevio.client.ui.fragment.dialog

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import ru.lorrevio.client.model.response.Tip
import ru.lorrevio.client.model.response.TipsMessage

/**
 * A tip whose "don't show" box the user ticked before going on is kept in the app's database and
 * left out the next time the same screen's tips are shown.
 */
@RunWith(RobolectricTestRunner::class)
class TipsDialogFragmentTest {

    /**
     * A fresh object is built on each call, so what the second showing skips must come from what
     * was stored, not from this object.
     */
    private fun searchTips() = TipsMessage("SearchController").apply {
        items += Tip().apply { id = 7; message = "Filters are above the list" }
        items += Tip().apply { id = 8; message = "Tap a photo to open the profile" }
    }

    private fun show(activity: FragmentActivity, tag: String): View {
        TipsDialogFragment.newInstance(searchTips()).show(activity.supportFragmentManager, tag)
        // show commits the fragment asynchronously; idling the main looper runs that commit, so
        // findFragmentByTag then finds it with a view.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun aTickedTipIsNotShownAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val first = show(activity, "tips")
        assertEquals("Filters are above the list", first.findViewById<TextView>(R.id.message).text.toString())
        // "1/2" marks the first of two tips.
        assertEquals("1/2", first.findViewById<TextView>(R.id.counter).text.toString())
        first.findViewById<CheckBox>(R.id.dontShowDialog).isChecked = true
        first.findViewById<View>(R.id.next).performClick()
        assertEquals("Tap a photo to open the profile", first.findViewById<TextView>(R.id.message).text.toString())

        val again = show(activity, "tips again")
        assertEquals("Tap a photo to open the profile", again.findViewById<TextView>(R.id.message).text.toString())
        // With one tip left, the counter is INVISIBLE, which keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.counter).visibility)
    }
}
