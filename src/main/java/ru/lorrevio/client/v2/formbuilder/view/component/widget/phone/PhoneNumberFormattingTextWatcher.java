/*
 * Formats a phone number live as the user types, using libphonenumber's AsYouTypeFormatter for the
 * selected country, and reports results through OnPhoneFormattedListener. Each user edit reaches
 * afterTextChanged, which feeds every digit of the text into a cleared formatter, validates the
 * result and replaces the text with the formatted form. While that replacement runs, mSelfChange
 * makes the callback it triggers return early. setCountryCode swaps the formatter, so later edits
 * are formatted for the new region, and validatePhoneNumberIndependently checks any string against
 * a given code without touching the text.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.phone;

import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;

import unnamed.AppLog;
import unnamed.NullChecks;
import unnamed.DeviceIds;

public class PhoneNumberFormattingTextWatcher implements TextWatcher {
    private final static String TAG = PhoneNumberFormattingTextWatcher.class.getSimpleName();

    /**
     * True only while afterTextChanged is writing its own formatted text back into the Editable.
     */
    private boolean mSelfChange = false;

    private AsYouTypeFormatter mFormatter;

    private OnPhoneFormattedListener mListener;

    private PhoneNumberUtil phoneNumberUtil;

    @NonNull
    private PhoneInputField.CodesDictionary.Code mCountryCode;

    /**
     * Once set, afterTextChanged stops formatting until the text becomes empty, which resets it.
     */
    private boolean mStopFormatting;

    public PhoneNumberFormattingTextWatcher(final PhoneNumberUtil phoneNumberUtil){

        this.phoneNumberUtil = phoneNumberUtil;
        final PhoneInputField.CodesDictionary.Code defaultCountryCode = new PhoneInputField.CodesDictionary.Code();
        final String countryRegionCode = DeviceIds.getDefaultRegion();
        // getCountryCodeForRegion returns the numeric calling code, or 0 for a region it does not
        // know; the prefix is stored as its decimal string.
        final int prefix = phoneNumberUtil.getCountryCodeForRegion(countryRegionCode);
        defaultCountryCode.prefix = Integer.toString(prefix);
        defaultCountryCode.value = countryRegionCode;

        setCountryCode(defaultCountryCode);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // beforeTextChanged checks the characters about to be replaced, and onTextChanged checks
        // the characters just inserted.
        checkForStopFormatting(s, start, count);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkForStopFormatting(s, start, count);
    }

    private void checkForStopFormatting(CharSequence s, int start, int count) {
        // Only user edits count: for example, typing "-" gives start 3 and count 1, and
        // hasSeparator sees a non-digit there, which triggers onBadTypo.
        if (!mSelfChange && !mStopFormatting && count > 0 && hasSeparator(s, start, count)) {
            AppLog.warning(TAG, "Bad symbol in input: " + s);
            if (mListener != null) {
                mListener.onBadTypo();
            }
        }
    }

    @Override
    public synchronized void afterTextChanged(Editable s) {
        if (mStopFormatting) {
            // For example, "12" keeps formatting stopped, while an emptied field resumes
            // formatting on the next edit.
            mStopFormatting = s.length() != 0;
            return;
        }

        if (mSelfChange) {
            return;
        }

        // The caret position tells reformat which digit to mark, so the caret can be placed in the
        // formatted output.
        String formatted = reformat(s, Selection.getSelectionEnd(s));
        AppLog.warning(TAG, "[" + toString() + "] Formatting result: " + formatted);
        if (formatted != null) {
            int rememberedPos = mFormatter.getRememberedPosition();
            mSelfChange = true;

            // Validation runs on the formatted string before the Editable is replaced.
            validateNumber(s.toString(), formatted);

            s.replace(0, s.length(), formatted, 0, formatted.length());
            // The caret is restored only if the Editable holds exactly the formatted text, since
            // input filters can change what replace stores.
            if (formatted.equals(s.toString())) {
                Selection.setSelection(s, rememberedPos);
            }
            mSelfChange = false;
        } else {
            // Nothing to format: report it so an earlier result does not persist.
            validateNumber(s.toString(), "");
        }
    }

    public void setOnPhoneFormattedListener(final OnPhoneFormattedListener listener) {
        this.mListener = listener;
    }

    public void setCountryCode(@NonNull final PhoneInputField.CodesDictionary.Code countryCode) {
        if (countryCode != null) {
            mCountryCode = countryCode;
            // The region passes through getCountryCode, so the formatter receives an upper-case
            // region code.
            mFormatter = phoneNumberUtil.getAsYouTypeFormatter(getCountryCode(countryCode.value));
        } else {
            NullChecks.throwIfNull();
        }
    }

    /**
     * A string that fails to parse produces no callback at all, so the listener keeps its previous
     * state.
     */
    public void validatePhoneNumberIndependently(String number, final PhoneInputField.CodesDictionary.Code code) {
        boolean isValidPhoneNumber = false;
        Phonenumber.PhoneNumber phone = new Phonenumber.PhoneNumber();
        boolean ex = false;

        try {
            phone = phoneNumberUtil.parse(number, getCountryCode(code.value));
            isValidPhoneNumber = phoneNumberUtil.isValidNumberForRegion(phone, getCountryCode(code.value));
        } catch (NumberParseException pe) {
            AppLog.debug(TAG, pe.toString());
            ex = true;
        }

        if (!ex && mListener != null) {
            if (isValidPhoneNumber) {
                mListener.onValidPhone(phone);
            } else {
                mListener.onInvalidPhone(phone);
            }
        }
    }

    private void validateNumber(String source, String formatted) {
        // For example, "+7" has only two characters, so the listener is told nothing is formatted
        // and no parsing is attempted.
        if (formatted.length() < 3) {
            if (mListener != null) {
                mListener.onNotFormattedType();
            }

            return;
        }

        // This starting value is only reported in the log line when parsing throws.
        boolean isValidPhoneNumber = !TextUtils.isEmpty(formatted);
        boolean possiblePhoneNumberFailed = false;
        // Stays set when parsing throws, so no validity callback is made
        boolean parseFailed = true;
        Phonenumber.PhoneNumber phone = new Phonenumber.PhoneNumber();

        try {
            Phonenumber.PhoneNumber phoneInternational = new Phonenumber.PhoneNumber();

            phoneNumberUtil.parse(formatted, getCountryCode(mCountryCode.value), phone);
            // Builds the international form by prepending the code prefix, unless a "+" is already
            // there; the result is used only for the log line below.
            phoneNumberUtil.parse(formatted.startsWith("+") ? formatted : mCountryCode.prefix + formatted,
                    getCountryCode(mCountryCode.value), phoneInternational);

            AppLog.warning(TAG, "Phone parsing: " + phone.toString());
            AppLog.warning(TAG, "isValidNumberForRegion: "
                    + phoneNumberUtil.isValidNumberForRegion(phoneInternational, getCountryCode(mCountryCode.value)));

            if (mListener != null) {
                // The listener always hears about the parsed number first, marked not valid,
                // before any verdict.
                mListener.onFormatting(phone, false);
            }

            final PhoneNumberUtil.ValidationResult possiblePhoneNumberResult = phoneNumberUtil.isPossibleNumberWithReason(phone);

            AppLog.warning(TAG, "isPossibleNumberWithReason: " + possiblePhoneNumberResult);

            if (possiblePhoneNumberResult == PhoneNumberUtil.ValidationResult.INVALID_COUNTRY_CODE ||
                    possiblePhoneNumberResult == PhoneNumberUtil.ValidationResult.TOO_LONG) {
                possiblePhoneNumberFailed = true;
            }

            // A too-short or local-only number returns without a verdict, so the listener keeps
            // only the onFormatting result.
            if (possiblePhoneNumberResult == PhoneNumberUtil.ValidationResult.TOO_SHORT ||
                    possiblePhoneNumberResult == PhoneNumberUtil.ValidationResult.IS_POSSIBLE_LOCAL_ONLY) {
                AppLog.warning(TAG, "Number is too short or local exclusive. Skip validation result");

                return;
            }

            // An INVALID_COUNTRY_CODE or TOO_LONG result makes the number invalid even if
            // isValidNumber accepts it.
            isValidPhoneNumber = phoneNumberUtil.isValidNumber(phone)
                    && !possiblePhoneNumberFailed;
            parseFailed = false;
        } catch (NumberParseException pe) {
            AppLog.debug(TAG, "NumberParseException was thrown: " + pe.toString());
        }

        AppLog.warning(TAG, "Number ["+ formatted + "] validity: " + (isValidPhoneNumber ? "true" : "false"));

        if (!parseFailed && mListener != null) {
            if (isValidPhoneNumber) {
                AppLog.warning(TAG, "On VALID Number ["+ formatted + "] ");
                mListener.onValidPhone(phone);
            } else {
                AppLog.debug(TAG, "On INVALID Number ["+ formatted + "] ");
                mListener.onInvalidPhone(phone);
            }
        }
    }

    /**
     * Returns null when the text has no non-separator characters, such as empty or all spaces.
     */
    private String reformat(CharSequence s, int cursor) {
        int curIndex = cursor - 1;
        String formatted = null;
        // The whole text is fed in again each time, so the formatter must start empty.
        mFormatter.clear();
        char lastNonSeparator = 0;
        boolean seenIndex = false;
        int len = s.length();
        AppLog.warning(TAG, "Reformat [" + s + "], length: " + len);
        // Each character is fed one step late, so the one at or just before the caret gets
        // remembered. For "123" with the caret at 3, index 2 sets seenIndex after '3' is pending,
        // so '3' is fed with its position remembered. For "12 3" with the caret after the space,
        // '2' is remembered.
        for (int i = 0; i < len; ++i) {
            char c = s.charAt(i);
            if (PhoneNumberUtils.isNonSeparator(c)) {
                if (lastNonSeparator != 0) {
                    formatted = getFormattedNumber(lastNonSeparator, seenIndex);
                    seenIndex = false;
                }
                lastNonSeparator = c;
            }

            if (i == curIndex) {
                seenIndex = true;
            }
        }

        if (lastNonSeparator != 0) {
            formatted = getFormattedNumber(lastNonSeparator, seenIndex);
        }

        return formatted;
    }

    private String getFormattedNumber(char lastNonSeparator, boolean lastPos) {
        // Remembering the position is what makes getRememberedPosition in afterTextChanged map the
        // caret into the formatted text.
        return lastPos ? mFormatter.inputDigitAndRememberPosition(lastNonSeparator) : mFormatter.inputDigit(lastNonSeparator);
    }

    private void stopFormatting() {
        mStopFormatting = true;
        clear();
    }

    private String toRaw(CharSequence s) {
        return s.toString().replaceAll("\\D+", "");
    }

    private boolean hasSeparator(final CharSequence number, final int start, final int count) {
        // Checks only the range from start up to start + count.
        for (int i = start; i < start + count; i++) {
            char c = number.charAt(i);
            if (!PhoneNumberUtils.isNonSeparator(c)) {
                return true;
            }
        }
        return false;
    }

    private void clear() {
        mFormatter.clear();
    }

    private String getCountryCode(String codeValue) {
        // Upper-cases the value and maps "AB" and "OS" to "RU" before the value is used as a
        // region for libphonenumber.
        codeValue = codeValue.toUpperCase();

        if (codeValue.equals("AB") || codeValue.equals("OS")) {
            codeValue = "RU";
        }

        return codeValue;
    }


    /**
     * Callbacks through which the watcher reports formatting progress, validity verdicts,
     * separator input and too-short input.
     */
    public interface OnPhoneFormattedListener {
        void onFormatting(Phonenumber.PhoneNumber phone, boolean isValid);

        void onValidPhone(Phonenumber.PhoneNumber phone);

        void onInvalidPhone(Phonenumber.PhoneNumber phone);

        void onBadTypo();

        void onNotFormattedType();
    }
}
