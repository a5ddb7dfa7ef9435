package ru.lorrevio.client.v2.formbuilder.model.options.validation;

/**
 * Each implementation must check the runtime type of the value itself.
 */
public interface IValidator {
    /**
     * @return true if validation is ok, false if something error occurred
     */
    boolean validate(Object value);

    /**
     * The kind of text the validator checks, which sets the text field's input type
     * (TextFieldWidget.updateInputType): 0 email, 1 multi-line, 2 password, 3 phone.
     */
    int getType();
}
