package ru.lorrevio.client.v2.formbuilder.view.render

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.lorrevio.client.v2.formbuilder.model.options.IOptions
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiComponentFactory
import ru.lorrevio.client.v2.formbuilder.view.component.widget.BlockWidget

/**
 * Lays out a form: one [BlockWidget] per block of the form, stacked in the form's order, each
 * making its fields' widgets through [uiFactory].
 */
class FormBuilderRenderer(private val uiFactory: IFormBuilderUiComponentFactory) {

    /**
     * A new view on every call; options may be null (no options: every widget's defaults).
     */
    fun render(form: FormBuilder, options: IOptions?): View {
        val container = LinearLayout(uiFactory.context)
        container.orientation = LinearLayout.VERTICAL
        for (block in form.blocks) {
            container.addView(
                BlockWidget(uiFactory, block, options),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        return container
    }
}
