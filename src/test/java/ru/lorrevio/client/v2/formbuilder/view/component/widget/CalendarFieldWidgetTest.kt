/*
 * Builds a calendar-type field with start and end dates, has FormBuilderUiFactory make its widget
 * with no options, and taps it. The main looper is then run so the picker's show transaction
 * completes. The picker is found by its fragment tag, and its minimum date must carry the field's
 * start year.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.v2.formbuilder.model.InputType
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5
import ru.lorrevio.client.v2.formbuilder.view.component.FormBuilderUiFactory

/**
 * A date field made by the form's widget factory without field options: a tap opens the date
 * picker, bounded by the field's start and end dates.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarFieldWidgetTest {

    @Test
    fun aTapOpensThePickerWithoutOptions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = FieldDtoV5().apply {
            inputType = InputType.Calendar
            name = "Birth date"
            startDate = "1950-01-01"
            endDate = "2008-12-31"
            enable = true
        }
        // The null second argument is the missing field options.
        val widget = FormBuilderUiFactory(activity).createFieldWidget(field, null)

        widget.performClick()
        // Idling runs the pending main-looper work, including the fragment transaction that adds
        // the picker, so findFragmentByTag can see it.
        shadowOf(Looper.getMainLooper()).idle()

        val picker = activity.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog
        // startDate "1950-01-01" must become the picker's minDate, so its YEAR is 1950.
        assertEquals(1950, picker.minDate.get(java.util.Calendar.YEAR))
    }
}
