/*
 * Presents a phone-number form field as two parts: a tappable prefix area showing the dialing code
 * and a flag, and an edit text for the rest of the number. updateLayout wires the listeners and
 * copies the field's selected code and codeless number into the views. After that, typing runs
 * through PhoneNumberFormattingTextWatcher, whose callbacks write the national number back into
 * the PhoneInputField, set validity, restyle the underlines and notify mListener. Tapping the
 * prefix opens PhoneCodeSelectDialog; a chosen code is stored on the field and redisplayed, and
 * the number input then takes focus. onViewInflated must run before updateLayout, because
 * updateLayout uses the views it looks up.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.phone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.FlagsStorage;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.PhoneCodeSelectDialog;

import unnamed.AppLog;
import unnamed.ColorResolver;
import unnamed.KeyboardUtils;

/**
 * Implements the watcher's listener itself, so the formatter's validity results arrive directly in
 * the callbacks at the end of the class.
 */
public class PhoneInputWidget extends FormBuilderFieldWidget implements PhoneNumberFormattingTextWatcher.OnPhoneFormattedListener {
    private final static String TAG = PhoneInputWidget.class.getSimpleName();

    /**
     * Package-private so the generated member injector can assign it; inject() also assigns it in
     * every constructor.
     */
    @Inject
    PhoneNumberUtil phoneNumberUtil;

    private TextView mPrefixTextView;
    private EditText mNumberEditText;
    private ImageView mFlagImageView;

    private ViewGroup mNumberGroup, mPrefixGroup;

    private View mNumberTextBottomLine;
    private View mCodeTextBottomLine;

    /**
     * Created in inject(), so it exists from construction; updateLayout attaches it to the edit
     * text and recyclePhoneFormatter detaches it.
     */
    private PhoneNumberFormattingTextWatcher mTextWatcher;

    private PhoneInputField mPhoneField;

    /**
     * Cancelling the dialog leaves the field's selected code unchanged.
     */
    private PhoneCodeSelectDialog.CodePickupListener mCodeListener = new PhoneCodeSelectDialog.CodePickupListener() {
        @Override
        public void onChoose(PhoneInputField.CodesDictionary.Code code) {
            forwardCodeChoice(PhoneInputWidget.this, code);
        }

        @Override
        public void onCancel() {
        }
    };

    public PhoneInputWidget(@NonNull Context context) {
        super(context);
        inject();
    }

    public PhoneInputWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    public PhoneInputWidget(IFormBuilderUiFactory uiFactory, IField field, IFieldOptions options) {
        super(uiFactory, field, options);
        inject();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.v2_fb_widget_phone_input;
    }

    private void inject() {
        // No component of the tree provides a PhoneNumberUtil: the widget takes the library's own.
        phoneNumberUtil = PhoneNumberUtil.createInstance(getContext());

        // The watcher's constructor already picks a country from the device region, so formatting
        // works even before displayCodeValue sets the field's code.
        mTextWatcher = new PhoneNumberFormattingTextWatcher(phoneNumberUtil);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        mPrefixGroup = findViewById(R.id.fb_widget_phoneinput_code_container);
        mNumberGroup = findViewById(R.id.fb_widget_phoneinput_number_container);

        // Both containers use the same child id, so each lookup is scoped to its own container; a
        // lookup on the widget itself would find only the first match.
        mPrefixTextView = mPrefixGroup.findViewById(R.id.fb_widget_main_textview);
        mNumberEditText = mNumberGroup.findViewById(R.id.fb_widget_main_textview);
        mFlagImageView = mPrefixGroup.findViewById(R.id.fb_widget_phoneinput_flag_imageview);

        mNumberTextBottomLine = mNumberGroup.findViewById(R.id.fb_widget_select_line);
        mCodeTextBottomLine = mPrefixGroup.findViewById(R.id.fb_widget_select_line);
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        // Without a field, none of the listeners or values below are set up.
        if (getField() == null) {
            return;
        }

        AppLog.warning(TAG, "Populating phone input widget...");

        final Drawable drawable = KeyboardUtils.createColorDrawable(getContext(), getUiFactory().getControlDisabledColor());
        KeyboardUtils.setBackground(mPrefixGroup, drawable);

        mNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                hideErrorText();
                forwardFocusChange(PhoneInputWidget.this, hasFocus);
            }
        });

        // The listener must be set before the watcher is attached, or the first formatting results
        // would have no one to receive them.
        mTextWatcher.setOnPhoneFormattedListener(this);
        mNumberEditText.addTextChangedListener(mTextWatcher);
        mPrefixGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardPrefixClick(PhoneInputWidget.this);
            }
        });

        mPhoneField = ((PhoneInputField)getField());
        // Passes the field's current selected code back through select before anything is
        // displayed.
        mPhoneField.select(((PhoneInputField)getField()).getSelectedCode());

        AppLog.warning(TAG, "Selected code at begin: " + mPhoneField.getSelectedCode() +
                ", Full phone: " + mPhoneField.getPhoneValue() +
                ", Codeless phone: " + mPhoneField.getCodelessNumberValue()
        );

        // The code is shown first so the watcher's country is switched before displayNumberValue
        // validates the stored number against it.
        displayCodeValue();
        displayNumberValue();
    }

    /**
     * Does nothing until updateLayout has set mPhoneField.
     */
    private void onNewCodeValue(PhoneInputField.CodesDictionary.Code code) {

        if (mPhoneField == null) {
            return;
        }

        mPhoneField.select(code);
        displayCodeValue();

        requestNumberInputKeyboard();

        if (mListener != null) {
            mListener.onValueChanged(PhoneInputWidget.this);
        }
    }

    private void onNewNumberValue(String value) {
        if (mPhoneField == null) {
            return;
        }

        // Stores only the national digits; the dialing code lives separately as the selected code.
        mPhoneField.setCodelessNumberValue(value);

        if (mListener != null) {
            mListener.onValueChanged(PhoneInputWidget.this);
        }
    }

    private void displayNumberValue() {
        final PhoneInputField.CodesDictionary.Code code = mPhoneField.getSelectedCode();

        // With no code there is no region to format against, so the input is emptied.
        if (code == null) {
            mNumberEditText.setText("");
            return;
        }

        String number = mPhoneField.getCodelessNumberValue();

        // setText passes through the attached watcher's afterTextChanged, and the independent
        // check then reports valid or invalid for the whole stored number.
        mNumberEditText.setText(number);
        mTextWatcher.validatePhoneNumberIndependently(number, code);
    }

    private void displayCodeValue() {

        PhoneInputField.CodesDictionary.Code code = mPhoneField.getSelectedCode();

        setCodeFlag(code);

        // A null code clears the prefix text and the flag, but the watcher keeps whatever country
        // it had before.
        if (code == null) {
            mPrefixTextView.setText("");
            return;
        }

        // For example, a code whose prefix is "7" shows as "+7".
        mPrefixTextView.setText("+" + code.prefix);

        mTextWatcher.setCountryCode(code);
        // Rechecks the digits already typed against the new country, so the error state updates as
        // soon as the code changes.
        mTextWatcher.validatePhoneNumberIndependently(mNumberEditText.getText().toString(), code);
    }

    /**
     * These static forwarders let the anonymous listeners above reach the private handlers.
     */
    public static void forwardCodeChoice(PhoneInputWidget target, PhoneInputField.CodesDictionary.Code code) {
        target.onNewCodeValue(code);
    }

    public static void forwardPrefixClick(PhoneInputWidget target) {
        target.onPrefixClick();
    }

    public static void forwardFocusChange(PhoneInputWidget target, boolean isFocused) {
        target.showFocus(isFocused);
    }

    private void onPrefixClick() {
        // The widget's context must be a FragmentActivity, or this cast fails when the prefix is
        // tapped.
        PhoneCodeSelectDialog.newInstance((PhoneInputField)getField(), mCodeListener, null)
                .show(((FragmentActivity)getContext()).getSupportFragmentManager(), "code dialog");

        requestFocus();
    }

    private void setCodeFlag(PhoneInputField.CodesDictionary.Code code) {

        if (code == null) {
            mFlagImageView.setImageDrawable(null);
            return;
        }

        // Flag resources are looked up by the lower-cased code value; a result of zero or less
        // means there is no flag, and the image is cleared.
        int resId = FlagsStorage.getSmallFlagIdByCountryCode(code.value.toLowerCase());
        if (resId > 0) {
            mFlagImageView.setImageResource(resId);
        } else {
            mFlagImageView.setImageDrawable(null);
        }
    }

    /**
     * Does nothing if the views have not been inflated yet.
     */
    public void requestNumberInputKeyboard() {
        if (mNumberEditText == null) {
            return;
        }

        KeyboardUtils.showKeyboard(mNumberEditText);
        mNumberEditText.requestFocus();
    }

    private void showFocus(boolean focused) {
        // Colour changes are skipped until the base widget reports it is initialized.
        if (!isInitialized()) {
            return;
        }

        if (focused) {
            affectColor(getUiFactory().getIconActivatedColor());
        } else {
            affectColor(getUiFactory().getIconPrimaryColor());
        }
    }

    @Override
    public void affectColor(int color) {
        super.affectColor(color);

    }

    @Override
    public void clearFocus() {
        super.clearFocus();

        // Resets the icon colour to the unfocused one and also drops focus from the inner edit
        // text, which super.clearFocus alone may not reach.
        showFocus(false);

        if (mNumberEditText != null) {
            mNumberEditText.clearFocus();
        }
    }

    /**
     * True once onViewInflated has found the number input.
     */
    public boolean isReadyForInput() {
        return mNumberEditText != null;
    }


    /**
     * Colours both the number and the code underlines together so the two halves read as one
     * field.
     */
    private void errorLineStyle(){
        KeyboardUtils.setBackground(mNumberTextBottomLine,
                ColorResolver.getColorDrawable(getContext(), R.color.universal_formbuilder_error_color));
        KeyboardUtils.setBackground(mCodeTextBottomLine,
                ColorResolver.getColorDrawable(getContext(), R.color.universal_formbuilder_error_color));

    }

    private void normalLineStyle(){
        KeyboardUtils.setBackground(mNumberTextBottomLine,
                ColorResolver.getColorDrawable(getContext(), R.color.dark_sky_blue));
        KeyboardUtils.setBackground(mCodeTextBottomLine,
                ColorResolver.getColorDrawable(getContext(), R.color.dark_sky_blue));
    }

    @Override
    public void onFormatting(Phonenumber.PhoneNumber phone, boolean isValid) {
        AppLog.warning(TAG, "During phone formatting: '" + phone.toString() + "', strictValidation: " + isValid);

        // The national number is a long, stored as its decimal string.
        onNewNumberValue(String.valueOf(phone.getNationalNumber()));

        setIsValueValid(isValid);

        normalLineStyle();
        showFocus(true);
    }

    @Override
    public void onValidPhone(Phonenumber.PhoneNumber phone) {
        AppLog.warning(TAG, "Valid phone number: " + phone.toString());

        // Clears any earlier error text, restores the normal underline colours and marks the value
        // valid.
        hideErrorText();
        showFocus(true);
        onNewNumberValue(String.valueOf(phone.getNationalNumber()));
        setIsValueValid(true);
        normalLineStyle();
    }

    @Override
    public void onInvalidPhone(Phonenumber.PhoneNumber phone) {
        AppLog.warning(TAG, "Invalid phone number: " + phone.toString());
        // Shows the error message and red underlines while still storing the typed digits.
        showErrorText(getResources().getString(R.string.realstatus_invalid_phone_number_offile));
        onNewNumberValue(String.valueOf(phone.getNationalNumber()));
        errorLineStyle();
        setIsValueValid(false);
    }

    @Override
    public void onBadTypo() {
    }

    @Override
    public void onNotFormattedType() {
        // Called when fewer than three formatted characters remain, so the field's number is
        // emptied.
        onNewNumberValue("");
    }

    /**
     * Detaches the watcher from the edit text; does nothing if the views were never inflated.
     */
    public void recyclePhoneFormatter() {
        if (mNumberEditText == null) {
            return;
        }

        mNumberEditText.removeTextChangedListener(mTextWatcher);
        AppLog.warning(TAG, "Recycle phone formatter");
    }
}
