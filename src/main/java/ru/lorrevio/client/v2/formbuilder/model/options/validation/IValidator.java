package ru.lorrevio.client.v2.formbuilder.model.options.validation;

/**
 * Each implementation must check the runtime type of the value itself.
 */
public interface IValidator {
    /**
     * @return true if validation is ok, false if something error occurred
     */
    boolean validate(Object value);
}
