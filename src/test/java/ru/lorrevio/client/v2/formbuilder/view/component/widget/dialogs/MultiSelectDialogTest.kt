/*
 * Shows a MultiSelectDialog in single-select mode over a field with two variants, then runs the
 * main looper so its view exists. The test collects every CheckBox under the controls container,
 * clicks both, and presses OK. It checks the dialog's listener and the field's variants at once:
 * the listener receives the names of the variants it reports, and the field records a selected
 * flag on each variant.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5
import ru.lorrevio.client.v2.formbuilder.model.v5.VariantDtoV5

/**
 * The form builder's multi-select dialog in single mode: a second check is refused, and OK hands the
 * one checked variant to the listener (and marks it selected on the field).
 */
@RunWith(RobolectricTestRunner::class)
class MultiSelectDialogTest {

    /**
     * Builds a variant with only its key and shown name set.
     */
    private fun variant(key: String, name: String) = VariantDtoV5().apply {
        this.key = key
        this.name = name
    }

    /**
     * Walks the view tree depth-first in child order, so the boxes come back in layout order, and
     * the indexes below match the variant order.
     */
    private fun checkBoxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun singleModeKeepsOneCheckAndOkReportsIt() {
        val field = FieldDtoV5().apply {
            name = "Languages"
            variants = mutableListOf(variant("en", "English"), variant("fr", "French"))
        }
        // Without SELECT_MODE_SINGLE the dialog would allow both checks, and the assertions below
        // would not hold.
        val options = MultiSelectDialog.Options().apply { selectMode = MultiSelectDialog.Options.SELECT_MODE_SINGLE }
        val dialog = MultiSelectDialog.newInstance(field, options)
        val chosen = mutableListOf<String>()
        dialog.setOnVariantsSelectedListener { variants -> variants.forEach { chosen += it.name } }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        dialog.show(activity.supportFragmentManager, "multi")
        // Idling runs the show transaction, so requireView works afterwards.
        shadowOf(Looper.getMainLooper()).idle()

        val boxes = checkBoxes(dialog.requireView().findViewById(R.id.controls_container))
        assertEquals(listOf("English", "French"), boxes.map { it.text.toString() })
        // The first click checks English. The second click, on French, is refused while English
        // stays checked, so French ends up unchecked.
        boxes[0].performClick()
        boxes[1].performClick()
        assertFalse(boxes[1].isChecked)

        dialog.requireView().findViewById<View>(R.id.button_ok).performClick()
        assertEquals(listOf("English"), chosen)
        // The selected flags follow the variant order: English is true and French is false.
        assertEquals(listOf(true, false), field.variants.map { it.selected })
    }
}
