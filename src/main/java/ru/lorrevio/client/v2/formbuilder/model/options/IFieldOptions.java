package ru.lorrevio.client.v2.formbuilder.model.options;

/**
 * Display options of one form builder field, read by FormBuilderFieldWidget.
 */
public interface IFieldOptions {

    boolean isShowIcon();

    boolean isVisible();

    boolean shouldShowNameInMainText();
}
