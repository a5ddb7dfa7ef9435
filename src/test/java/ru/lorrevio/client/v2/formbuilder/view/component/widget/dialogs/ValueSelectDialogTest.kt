/*
 * Shows a ValueSelectDialog for a range-select Height field under the tag "value", then runs the
 * main looper so the dialog is added. The activity is recreated through its Robolectric
 * controller, and the looper is run again so the dialog is restored. The dialog is then looked up
 * by the same tag in the new activity's fragment manager, and its title must still be the field's
 * name.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.v2.formbuilder.model.InputType
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5

/**
 * The form builder's value dialog, open while its activity is recreated (a rotation): the dialog
 * the system brings back still shows its field.
 */
@RunWith(RobolectricTestRunner::class)
class ValueSelectDialogTest {

    @Test
    fun aRecreatedDialogStillShowsItsField() {
        val field = FieldDtoV5().apply {
            inputType = InputType.RangeSelect
            name = "Height"
            min = 150
            max = 200
        }
        // The controller is kept rather than only the activity, because recreate is called on it
        // later.
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ValueSelectDialog.newInstance(field).show(controller.get().supportFragmentManager, "value")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and builds a new one from saved state, so the dialog
        // found afterwards is the restored instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = controller.get().supportFragmentManager.findFragmentByTag("value") as ValueSelectDialog
        // The title view is looked up by the id com.facebook.R.id.title in the restored dialog's
        // view.
        assertEquals("Height", dialog.requireView().findViewById<TextView>(com.facebook.R.id.title).text.toString())
    }
}
