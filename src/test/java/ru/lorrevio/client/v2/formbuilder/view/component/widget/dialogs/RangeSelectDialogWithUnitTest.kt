/*
 * Shows a RangeSelectDialogWithUnit over an Age field with bounds 18 to 80 and a saved range of 20
 * to 30, then runs the main looper so its inputs exist. The inputs must start on the saved range.
 * Typing a minimum of 35 must raise the maximum input to 35 at once. Pressing OK must report that
 * single pair, 35 to 35, to the listener, which records each (min, max) it receives.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5

/**
 * The form builder's range dialog: it opens on the field's saved range; a minimum typed above the
 * selected maximum pushes the maximum up to it, and OK reports that range.
 */
@RunWith(RobolectricTestRunner::class)
class RangeSelectDialogWithUnitTest {

    @Test
    fun minimumAboveTheMaximumPushesTheMaximum() {
        val field = FieldDtoV5().apply {
            name = "Age"
            min = 18
            max = 80
            intArrayValue = intArrayOf(20, 30)
        }
        val dialog = RangeSelectDialogWithUnit.newInstance(field, true)
        val ranges = mutableListOf<Pair<Int, Int>>()
        // The first listener argument is ignored, and only the minimum and maximum are kept.
        dialog.setOnRangeSelectedListener { _, min, max -> ranges += min to max }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "range")
        shadowOf(Looper.getMainLooper()).idle()

        val minInput = dialog.requireView().findViewById<EditText>(R.id.min_value_input)
        val maxInput = dialog.requireView().findViewById<EditText>(R.id.max_value_input)
        // The inputs show the saved intArrayValue of 20 and 30, not the field's bounds of 18 and
        // 80.
        assertEquals("20" to "30", minInput.text.toString() to maxInput.text.toString())

        minInput.setText("35")
        // The maximum changes during setText itself, with no looper idling, because 35 is above
        // the selected maximum of 30.
        assertEquals("35", maxInput.text.toString())

        dialog.requireView().findViewById<View>(R.id.ok_button).performClick()
        // Exactly one report is expected, and it carries the pushed range of 35 to 35.
        assertEquals(listOf(35 to 35), ranges)
    }
}
