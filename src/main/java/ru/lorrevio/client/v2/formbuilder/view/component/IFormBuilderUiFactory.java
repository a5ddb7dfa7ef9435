package ru.lorrevio.client.v2.formbuilder.view.component;

import android.content.Context;

import ru.lorrevio.client.v2.formbuilder.model.InputType;

/**
 * Supplies the context and color ints that widgets use for icon tint and error display.
 */
@Deprecated
public interface IFormBuilderUiFactory {

    Context getContext();
    int getErrorColor();
    int getIconActivatedColor();
    int getIconPrimaryColor();
    int getControlDisabledColor();

    /** The layout a field widget of that input type inflates. */
    int getFieldLayoutResId(InputType type);

}
