package ru.lorrevio.client.v2.formbuilder.view.component.widget

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.formbuilder.model.InputType
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5
import ru.lorrevio.client.v2.formbuilder.view.component.FormBuilderUiFactory

/**
 * A select field made by the form's widget factory without field options (a form rendered with
 * none): the value its dialog returns is shown in place of the field's name.
 */
@RunWith(RobolectricTestRunner::class)
class SelectWidgetSingleLineTest {

    @Test
    fun aPickedValueIsShownWithoutOptions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = FieldDtoV5().apply {
            inputType = InputType.MultiSelect
            name = "Languages"
            enable = true
        }
        val widget = FormBuilderUiFactory(activity).createFieldWidget(field, null) as DialogPickupFieldWidget

        widget.onDialogResult("English")

        val main = widget.findViewById<TextView>(R.id.fb_widget_main_textview)
        assertEquals("English", main.text.toString())
        assertEquals(View.VISIBLE, main.visibility)
    }
}
