package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;

/**
 * Watches a phone number field (the number without its country code): while the user types, the
 * digits are laid out in the selected country's format, and the number is judged against that
 * country's numbering plan. The listener hears of an empty field, of text that is no number, of a
 * number still being typed, of a valid number and of one that cannot be valid.
 */
public class PhoneFormatWatcher implements TextWatcher {

    public interface Listener {
        /** The text is no phone number at all (or no country is selected). */
        void onBadTypo();

        /** A number still being typed; correctFormatting tells whether it is already valid. */
        void onFormatting(Phonenumber.PhoneNumber phoneNumber, boolean correctFormatting);

        /** A number that cannot be valid in the selected country (too long, or no such number). */
        void onInvalidPhone(Phonenumber.PhoneNumber phoneNumber);

        /** The field holds no digits. */
        void onNotFormattedType();

        /** A valid number of the selected country. */
        void onValidPhone(Phonenumber.PhoneNumber phoneNumber);
    }

    private final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

    private Listener listener;
    private PhoneInputField.CodesDictionary.Code code;
    private boolean selfChange;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCode(PhoneInputField.CodesDictionary.Code code) {
        this.code = code;
    }

    /**
     * Judges the number in text (without the country code) for the given country and tells the
     * listener.
     */
    public void format(String text, PhoneInputField.CodesDictionary.Code code) {
        if (listener == null) {
            return;
        }
        final String digits = text == null ? "" : text.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            listener.onNotFormattedType();
            return;
        }
        final String region = regionOf(code);
        if (region == null) {
            listener.onBadTypo();
            return;
        }
        final Phonenumber.PhoneNumber number;
        try {
            number = phoneNumberUtil.parse(digits, region);
        } catch (NumberParseException e) {
            listener.onBadTypo();
            return;
        }
        if (phoneNumberUtil.isValidNumberForRegion(number, region)) {
            listener.onValidPhone(number);
            return;
        }
        final PhoneNumberUtil.ValidationResult possibility = phoneNumberUtil.isPossibleNumberWithReason(number);
        if (possibility == PhoneNumberUtil.ValidationResult.TOO_SHORT
                || possibility == PhoneNumberUtil.ValidationResult.IS_POSSIBLE_LOCAL_ONLY) {
            listener.onFormatting(number, false);
        } else {
            listener.onInvalidPhone(number);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        final String region = regionOf(code);
        if (region != null) {
            final String formatted = layOut(s.toString(), region);
            if (!formatted.contentEquals(s)) {
                selfChange = true;
                s.replace(0, s.length(), formatted);
                selfChange = false;
            }
        }
        format(s.toString(), code);
    }

    /**
     * The digits laid out as the country writes its national numbers, e.g. "9161234567" as
     * "916 123-45-67" for Russia.
     */
    private String layOut(String text, String region) {
        final AsYouTypeFormatter formatter = phoneNumberUtil.getAsYouTypeFormatter(region);
        String result = "";
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) {
                result = formatter.inputDigit(c);
            }
        }
        return result;
    }

    private static String regionOf(PhoneInputField.CodesDictionary.Code code) {
        if (code == null || code.value == null || code.value.isEmpty()) {
            return null;
        }
        return code.value.toUpperCase(Locale.ROOT);
    }
}
