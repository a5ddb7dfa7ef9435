package ru.lorrevio.client.v2.formbuilder.view.component.widget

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
 * A text field made by the form's widget factory without field options (a form rendered with
 * none): it is laid out with the field's value in its edit text.
 */
@RunWith(RobolectricTestRunner::class)
class TextFieldWidgetTest {

    @Test
    fun aTextFieldIsLaidOutWithoutOptions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val field = FieldDtoV5().apply {
            inputType = InputType.Text
            name = "City"
            stringValue = "Kazan"
            enable = true
        }
        val widget = FormBuilderUiFactory(activity).createFieldWidget(field, null)

        assertEquals("Kazan", widget.findViewById<TextView>(R.id.fb_widget_main_textview).text.toString())
    }
}
