/*
 * Supplies the form builder's field widgets, layout ids, icons and colors, all from one Android
 * Context. Some colors come from fixed color resources and others from theme attributes resolved
 * against that context, so a themed context changes only the latter. createFieldWidget picks a
 * widget class for each input type and passes this factory in. The widgets' base layout lookup
 * later calls back into getFieldLayoutResId.
 */
package ru.lorrevio.client.v2.formbuilder.view.component;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.InputType;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.CalendarFieldWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.GeoSelectWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.PhoneInputWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.SelectWidgetSingleLine;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.SingleSelectPopupWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.TextFieldWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.TextPasswordFieldWidget;

import unnamed.KeyboardUtils;

@Deprecated
public class FormBuilderUiFactory implements IFormBuilderUiComponentFactory {

    /**
     * Widgets built by this factory are created on this context, and every theme attribute color
     * resolves against it.
     */
    private final Context mContext;

    public FormBuilderUiFactory(Context context) {
        mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getControlDisabledColor() {
        // Read from a resource with a null theme, so unlike the attribute-based colors it ignores
        // the context's theme.
        return ResourcesCompat.getColor(mContext.getResources(), R.color.text_disabled_dark, null);
    }

    @Override
    public int getErrorColor() {
        return KeyboardUtils.getThemeColor(mContext, R.attr.refControlErrorColor);
    }

    @Override
    public int getIconActivatedColor() {
        return KeyboardUtils.getThemeColor(mContext, R.attr.refIconActivatedColor);
    }

    @Override
    public int getIconPrimaryColor() {
        return ResourcesCompat.getColor(mContext.getResources(),R.color.icon_primary_color, null);
    }

    //region instantiate widgets

    /**
     * One widget per input type; an input type with no widget here throws
     * IllegalArgumentException.
     */
    @Override
    public FormBuilderFieldWidget createFieldWidget(IField field, IFieldOptions options) {
        // The three list-style selects share the single-line select widget, and both phone types
        // share one phone widget.
        switch (field.getInputType()) {
            case Text:
                return new TextFieldWidget(this, field, options);
            case Password:
                return new TextPasswordFieldWidget(this, field, options);
            case Calendar:
                return new CalendarFieldWidget(this, field, options);
            case SingleSelect:
                return new SingleSelectPopupWidget(this, field, options);
            case GeoSelect:
                return new GeoSelectWidget(this, field, options);
            case MultiSelect:
            case RangeSelect:
            case DoubleSelect:
                return new SelectWidgetSingleLine(this, field, options);
            case Phone:
            case PhoneWithPrefix:
                return new PhoneInputWidget(this, field, options);
            default:
                throw new IllegalArgumentException("Unknown field type");
        }
    }

    //endregion

    //region Get layout resource

    @Override
    public int getFieldLayoutResId(InputType type) {
        // Phone and PhoneWithPrefix reach the default and throw here, so a widget for them has to
        // override getLayoutResId instead of relying on this lookup.
        switch (type) {
            case Text:
            case Password:
                return R.layout.view_formbuilder_widget_text_field;
            case SingleSelect:
            case Calendar:
            case MultiSelect:
            case GeoSelect:
            case RangeSelect:
            case DoubleSelect:
                return R.layout.view_formbuilder_widget_select_simple;
            default:
                throw new IllegalArgumentException("Unknown field type");
        }
    }

    @Override
    public int getBlockLayoutResId() {
        return R.layout.view_formbuilder_block;
    }

    @Override
    public int getVariantButtonLayoutResId() {
        return R.layout.universal_fb_select_button;
    }

    /**
     * This factory has no field icons, so blocks and fields keep the icons their layouts hold.
     */
    @Override
    public int getFieldIconResId(String name) {
        // Callers treat 0 as no icon, so setIcon leaves each layout's own icon unchanged.
        return 0;
    }

    @Override
    public int getControlHighlightedColor() {
        return KeyboardUtils.getThemeColor(mContext, R.attr.colorControlHighlight);
    }

    @Override
    public int getPrimaryInverseColor() {
        return KeyboardUtils.getThemeColor(mContext, android.R.attr.textColorPrimaryInverse);
    }

    //endregion

}
