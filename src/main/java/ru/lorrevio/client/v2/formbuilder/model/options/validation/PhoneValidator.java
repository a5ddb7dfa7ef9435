package ru.lorrevio.client.v2.formbuilder.model.options.validation;

/**
 * Passes a string that is a phone number: an optional leading "+" and 10 to 15 digits, spaces,
 * dashes and brackets between them ignored.
 */
public class PhoneValidator implements IValidator {

    @Override
    public boolean validate(Object value) {
        if (!(value instanceof CharSequence)) {
            return false;
        }
        String phone = value.toString().trim().replaceAll("[\\s\\-()]", "");
        return phone.matches("\\+?\\d{10,15}");
    }

    @Override
    public int getType() {
        return 3;
    }
}
