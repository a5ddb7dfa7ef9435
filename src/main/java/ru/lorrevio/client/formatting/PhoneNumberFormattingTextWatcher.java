/*
 * Reformats a phone number in an editable field as the user types and reports its validity to a
 * listener. On each edit, afterTextChanged drops separators and re-feeds the remaining characters
 * to a libphonenumber as-you-type formatter for the current region. It then writes the result
 * back, restores the cursor and hands the result to checkFormattedNumber, which parses it and
 * fires the listener callbacks. The formatting flag guards the write-back, which re-enters the
 * watcher, and ignoreChange suspends all handling until the field is emptied. setCountryCode
 * switches regions by rebuilding the formatter that formatInput feeds.
 */
package ru.lorrevio.client.formatting;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import ru.lorrevio.client.util.LocaleUtils;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;

/**
 * This is text watcher and formatter for formatting phone number on the flight. After each change it validates input
 * and notifies the listener. If the formatted input is shorter than three characters there is onNotFormattedType event.
 * Otherwise the number is parsed and there is onFormatting event, and if parsing is successful and the number is not
 * too short there is a callback onValidPhone or onInvalidPhone.
 * If a separator is typed or removed by the user there is onBadTypo event.
 */
public class PhoneNumberFormattingTextWatcher implements TextWatcher {

    /**
     * Callbacks fired from the main text-change path and from validatePhoneNumberIndependently;
     * onFormatting's flag is the strict per-region check, while onValidPhone and onInvalidPhone
     * follow the looser possible-number check.
     */
    public interface OnPhoneFormattedListener {
        void onValidPhone(Phonenumber.PhoneNumber number);
        void onInvalidPhone(Phonenumber.PhoneNumber number);
        void onFormatting(Phonenumber.PhoneNumber number, boolean valid);
        void onNotFormattedType();
        void onBadTypo();
    }

    public static final String TAG = PhoneNumberFormattingTextWatcher.class.getSimpleName();
    /**
     * These two codes, compared after upper-casing, are mapped to the RU region by toRegionCode.
     */
    private static final String SPECIAL_TEMP_RU_SIM_CODE_AB = "AB";
    private static final String SPECIAL_TEMP_RU_SIM_CODE_OS = "OS";

    /**
     * Rebuilt by setCountryCode and cleared at the start of every formatInput call, so it never
     * carries digits from an earlier edit.
     */
    public AsYouTypeFormatter formatter;
    public OnPhoneFormattedListener listener;
    public @NonNull PhoneInputField.CodesDictionary.Code countryCode;
    /**
     * Set around the write-back in afterTextChanged, because Editable.replace calls this watcher
     * again; while it is true, nested afterTextChanged calls return at once and warnOnBadSymbol
     * stays silent.
     */
    public boolean formatting = false;
    /**
     * While true, edits are neither formatted nor reported. It turns itself off only on an
     * afterTextChanged that sees an empty field, and that call still does nothing else.
     */
    public boolean ignoreChange;

    /**
     * Starts with the device's region and its calling code, for example region "RU" gives prefix
     * "7", so the formatter is ready before any caller sets a code.
     */
    public PhoneNumberFormattingTextWatcher() {
        PhoneInputField.CodesDictionary.Code code = new PhoneInputField.CodesDictionary.Code();
        final String countryCodeValue = LocaleUtils.getCountryCode();
        final String prefix = Integer.toString(PhoneNumberUtil.getInstance().getCountryCodeForRegion(countryCodeValue));
        code.prefix = prefix;
        code.value = countryCodeValue;
        setCountryCode(code);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here count is the number of characters about to be replaced, so deleting a separator is
        // what triggers onBadTypo from this callback.
        warnOnBadSymbol(s, start, count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Here count is the number of characters just inserted, so typing a separator triggers
        // onBadTypo; a paste containing a dash reports once here.
        warnOnBadSymbol(s, start, count);
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (ignoreChange) {
            ignoreChange = s.length() != 0;
            return;
        }

        if (formatting) {
            return;
        }

        // The selection end tells formatInput which digit's position the formatter should
        // remember.
        final String reformattedNumber = formatInput(s, Selection.getSelectionEnd(s));
        LogHelper.v(TAG, "[" + toString() + "] Formatting result: " + reformattedNumber);
        if (reformattedNumber != null) {
            // If reformattedNumber is null, there was nothing to format.
            final int rememberedPos = formatter.getRememberedPosition();
            // Must be set before replace below, or the nested afterTextChanged would format again
            // and recurse.
            formatting = true;

            // Validity is reported before the text is replaced, so listeners see the result of
            // this edit while the old text is still in the field.
            checkFormattedNumber(s.toString(), reformattedNumber);

            s.replace(0, s.length(), reformattedNumber, 0, reformattedNumber.length());
            // Restore the remembered cursor position only if the text was replaced with the formatted string.
            if (reformattedNumber.equals(s.toString())) {
                Selection.setSelection(s, rememberedPos);
            }
            // Reset after the write-back so the next user edit is processed normally.
            formatting = false;
        } else {
            // Nothing to format: report it so an earlier result does not persist.
            checkFormattedNumber(s.toString(), "");
        }
    }

    /**
     * The annotation does not stop a null at runtime, so the explicit check rejects it before the
     * formatter is rebuilt.
     */
    public void setCountryCode(@NonNull PhoneInputField.CodesDictionary.Code code) {
        if (code == null) throw new IllegalArgumentException();

        countryCode = code;
        // The formatter is bound to the region here, so changing countryCode by direct assignment
        // would leave it formatting for the old region.
        formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(toRegionCode(countryCode.value));
    }

    public void setOnPhoneFormattedListener(OnPhoneFormattedListener listener) {
        this.listener = listener;
    }

    /**
     * Validates a whole string against the given code rather than the stored countryCode, and
     * never touches the formatter or the field. It reports valid only when the number is valid for
     * that region. A parse failure is logged and produces no callback.
     */
    public void validatePhoneNumberIndependently(String s, PhoneInputField.CodesDictionary.Code code) {
        Phonenumber.PhoneNumber parsedPhoneNumber = new Phonenumber.PhoneNumber();
        boolean isParseException = false;
        boolean isRealPhone = false;

        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            parsedPhoneNumber = util.parse(s, toRegionCode(code.value));
            isRealPhone = util.isValidNumberForRegion(parsedPhoneNumber, toRegionCode(code.value));
        } catch (NumberParseException e) {
            LogHelper.e(TAG, e.toString());
            isParseException = true;
        }

        if (!isParseException && listener != null) {
            if (isRealPhone) {
                listener.onValidPhone(parsedPhoneNumber);
            } else {
                listener.onInvalidPhone(parsedPhoneNumber);
            }
        }
    }

    /**
     * Fewer than three formatted characters, including the empty string passed when nothing could
     * be formatted, yields only onNotFormattedType. Otherwise the text is parsed twice: once as
     * typed and once with the calling-code prefix in front, for example "7" + "9123456789". The
     * prefixed parse drives the strict flag passed to onFormatting.
     */
    public final void checkFormattedNumber(String input, String formatted) {
        String countryCodeValue = countryCode.value;
        if (formatted.length() < 3) {
            if (listener != null) {
                listener.onNotFormattedType();
            }
            return;
        }

        Phonenumber.PhoneNumber parsedPhoneNumber = new Phonenumber.PhoneNumber();
        Phonenumber.PhoneNumber parsedFixedPhoneNumber = new Phonenumber.PhoneNumber();

        boolean isParseException = false;
        // The length check above already rules out an empty string, so this starts as true.
        boolean isRealNumber = !TextUtils.isEmpty(formatted);
        boolean isTooShortException = false;

        try {
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            util.parse(formatted, toRegionCode(countryCodeValue), parsedPhoneNumber);
            util.parse(countryCode.prefix + formatted, toRegionCode(countryCodeValue), parsedFixedPhoneNumber);
            LogHelper.v(TAG, "Phone parsing: " + parsedPhoneNumber.toString());
            boolean strictCountryValidation = util.isValidNumberForRegion(parsedFixedPhoneNumber, toRegionCode(countryCodeValue));

            if (listener != null) {
                listener.onFormatting(parsedPhoneNumber, strictCountryValidation);
            }

            PhoneNumberUtil.ValidationResult validationResult = util.isPossibleNumberWithReason(parsedPhoneNumber);

            // Only these two reasons mark the number invalid; any other non-short result counts as
            // valid.
            boolean strictExceptions = (validationResult == PhoneNumberUtil.ValidationResult.INVALID_COUNTRY_CODE
                    || validationResult == PhoneNumberUtil.ValidationResult.TOO_LONG);


            isTooShortException = (validationResult == PhoneNumberUtil.ValidationResult.TOO_SHORT);

            // A too-short number gets onFormatting but neither onValidPhone nor onInvalidPhone, so
            // listeners keep whatever state they last had.
            if (isTooShortException) {
                LogHelper.v(TAG, "Number is too short");
                return;
            }

            isRealNumber = isRealNumber && !strictExceptions;
        } catch (NumberParseException e) {
            isParseException = true;
            LogHelper.e(TAG, "NumberParseException was thrown: " + e.toString());
        }

        LogHelper.v(TAG, "Number [" + formatted + "] validity: " + (isRealNumber ? "true" : "false"));
        if (!isParseException && listener != null) {
            if (isRealNumber) {
                listener.onValidPhone(parsedPhoneNumber);
            } else {
                listener.onInvalidPhone(parsedPhoneNumber);
            }
        }
    }

    /**
     * Upper-cases the code before comparing, so "ab" and "AB" both become "RU", while "de" becomes
     * "DE". A null code throws NullPointerException.
     */
    public final String toRegionCode(String countryCode) {
        final String correctedCountryCode = countryCode.toUpperCase();
        if (correctedCountryCode.equals(SPECIAL_TEMP_RU_SIM_CODE_AB)
                || correctedCountryCode.equals(SPECIAL_TEMP_RU_SIM_CODE_OS)) {
            return "RU";
        } else {
            return correctedCountryCode;
        }
    }

    /**
     * Reports onBadTypo only for genuine user edits, so skipped while formatting, while ignoring
     * changes, or when no characters are involved.
     */
    public final void warnOnBadSymbol(CharSequence s, int start, int count) {
        if (!formatting && !ignoreChange && count > 0) {
            if (containsSeparator(s, start, count)) {
                LogHelper.v(TAG, "Bad symbol in input: " + s);
                if (listener != null) {
                    listener.onBadTypo();
                }
            }
        }
    }

    // Feeds every non-separator character to the formatter, remembering the cursor position
    public final String formatInput(CharSequence s, int selectionEnd) {
        // Characters are fed with a one-character lag, so the flag set when the loop reaches the
        // character just before the cursor applies to the next non-separator fed. For "912" with
        // the cursor at 3, the candidate index is 2, so '2' is fed with position remembering. For
        // "91-2" with the cursor at 3, the candidate is the '-', so '1' is remembered. The method
        // returns null when the text has no non-separator characters.
        String reformattedNumber = null;
        char nextChar;
        boolean removeRememberedPosition = false;
        int rememberedPosCandidate = selectionEnd - 1;

        // The whole field is re-fed on every change, so the formatter must start empty.
        formatter.clear();

        // Zero marks "no character held yet"; it can never be a non-separator, so it is never fed.
        char lastNonSepChar = 0;
        final int len = s.length();
        LogHelper.v(TAG, "Reformat [" + s + "], length: " + len);
        for (int i = 0; i < len; i++) {
            nextChar = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(nextChar)) {
                if (lastNonSepChar != 0) {
                    reformattedNumber = formatDigit(lastNonSepChar, removeRememberedPosition);
                    removeRememberedPosition = false;
                }
                lastNonSepChar = nextChar;
            }
            // A selection end of zero or less gives a negative candidate that never matches, so no
            // position is remembered.
            if (i == rememberedPosCandidate) {
                removeRememberedPosition = true;
            }
        }

        // Flushes the held character, which the lag in the loop would otherwise drop.
        if (lastNonSepChar != 0) {
            reformattedNumber = formatDigit(lastNonSepChar, removeRememberedPosition);
        }
        return reformattedNumber;
    }

    /**
     * Returns the formatter's full output so far, not just the new digit.
     */
    public final String formatDigit(char lastNonSepChar, boolean removeRember) {
        String processed;
        if (removeRember) {
            processed = formatter.inputDigitAndRememberPosition(lastNonSepChar);
        } else {
            processed = formatter.inputDigit(lastNonSepChar);
        }
        return processed;
    }

    /**
     * Checks the half-open range from start to start plus count; a zero count returns false.
     */
    public final boolean containsSeparator(CharSequence s, int start, int count) {
        for (int i = start; i < start + count; i++) {
            final char c = s.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true;
            }
        }
        return false;
    }
}
