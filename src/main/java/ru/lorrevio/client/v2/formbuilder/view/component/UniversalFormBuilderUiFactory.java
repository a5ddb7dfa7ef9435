/*
 * Picks the widget class and layout resource for each field input type, overriding the base
 * factory for single-select fields. createFieldWidget swaps in a button-row widget for
 * SingleSelect and passes every other type to the base factory. getFieldLayoutResId maps each type
 * to one of three layouts.
 */
package ru.lorrevio.client.v2.formbuilder.view.component;

import android.content.Context;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.InputType;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.ButtonsSingleSelectFormBuilderWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;

public class UniversalFormBuilderUiFactory extends FormBuilderUiFactory {

    public UniversalFormBuilderUiFactory(Context context) {
        super(context);
    }

    //region instantiate widgets
    /**
     * @inheritDoc
     */
    @Override
    public FormBuilderFieldWidget createFieldWidget(IField field, IFieldOptions options) {
        switch (field.getInputType()) {
            case SingleSelect:
                // Single-select fields become a row of variant buttons instead of the base
                // factory's widget.
                return new ButtonsSingleSelectFormBuilderWidget(this, field, options);
            default:
                return super.createFieldWidget(field, options);
        }
    }
    //endregion

    //region Get layout resource
    @Override
    public int getFieldLayoutResId(InputType type) {
        // Text and Password share the text layout, and the five picker-style types share one
        // simple select layout. A null type makes the enum switch throw NullPointerException.
        switch (type) {
            case Text:
            case Password:
                return R.layout.view_formbuilder_widget_text_field;
            case SingleSelect:
                return R.layout.view_formbuilder_widget_single_select;
            case Calendar:
            case MultiSelect:
            case GeoSelect:
            case RangeSelect:
            case DoubleSelect:
                return R.layout.view_formbuilder_widget_select_simple;
            default:
                // Any type not listed above throws, so each new InputType value needs a case here
                // before it can be laid out.
                throw new IllegalArgumentException("Unknown field type");
        }
    }
    //endregion
}
