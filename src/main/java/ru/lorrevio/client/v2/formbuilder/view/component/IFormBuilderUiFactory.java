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

    /** The layout a block widget inflates. */
    int getBlockLayoutResId();

    /** The layout of one variant button of a buttons single-select (its text is R.id.title). */
    int getVariantButtonLayoutResId();

    /** The icon of a field or value by its name; 0 or less for none. */
    int getFieldIconResId(String name);

    int getControlHighlightedColor();

    /** The background of the widgets' popups. */
    int getPrimaryInverseColor();

}
