package ru.lorrevio.client.v2.formbuilder.view.component;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;

/**
 * The form builder's UI factory together with the widgets it makes: BlockWidget asks it for the
 * widget of each field of its block.
 */
public interface IFormBuilderUiComponentFactory extends IFormBuilderUiFactory {

    /** The widget that shows and edits [field]; options may be null. */
    FormBuilderFieldWidget createFieldWidget(IField field, IFieldOptions options);
}
