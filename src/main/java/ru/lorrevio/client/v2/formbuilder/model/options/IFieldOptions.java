package ru.lorrevio.client.v2.formbuilder.model.options;

import java.text.SimpleDateFormat;

import ru.lorrevio.client.v2.formbuilder.model.options.validation.IValidator;

import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;

/**
 * Display options of one form builder field, read by FormBuilderFieldWidget.
 */
public interface IFieldOptions {

    boolean isShowIcon();

    boolean isVisible();

    boolean shouldShowNameInMainText();

    boolean alwaysShowName();

    boolean isShowDesc();

    boolean shouldShowUnderlineWhenHasValue();

    /** Whether a date picker keeps to the field's start and end dates. */
    boolean applyDefaultRestrictions();

    boolean isFocused();

    boolean shouldChangeInputType();

    int getTextInputType();

    /** Null: the widget's own format. */
    SimpleDateFormat getDateFormat();

    /** Null: the formatted date is shown as it is. */
    String getDateDecorateString();

    /** Null when nobody listens. */
    FormBuilderFieldWidget.OnValueChangeListener getOnValueChangeListener();

    /** Null: the field's text is not validated. */
    IValidator getValidator();
}
