package ru.lorrevio.client.v2.formbuilder.model.options.validation;

import android.util.Patterns;

/**
 * Passes a non-empty string that has the form of an e-mail address.
 */
public class EmailValidator implements IValidator {

    @Override
    public boolean validate(Object value) {
        if (!(value instanceof CharSequence)) {
            return false;
        }
        CharSequence text = (CharSequence) value;
        return text.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    @Override
    public int getType() {
        return 0;
    }
}
