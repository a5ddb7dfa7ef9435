/*
 * Renders a phone-number field as two parts: a tappable prefix area with the selected country code
 * and its flag, and a number EditText fed through a PhoneFormatWatcher. updateLayout wires
 * everything once a field is set. It registers this widget as the watcher's listener and attaches
 * the watcher to the EditText. It then pushes the field's stored code and codeless number into the
 * views. The watcher's callbacks write the national number back into the PhoneInputField, set the
 * valid flag and restyle the bottom lines, while a code picked in PhoneCodeSelectDialog goes
 * through onNewCodeValue. The views found in onViewInflated must exist before updateLayout runs,
 * since it and the display helpers use them without null checks.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.model.v5.field.PhoneInputField;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

import unnamed.AppLogger;
import ru.lorrevio.client.util.FlagsStorage;
import unnamed.PhoneFormatWatcher;
import unnamed.KeyboardUtils;

public class PhoneInputWidget extends FormBuilderFieldWidget implements PhoneFormatWatcher.Listener {

    private static final String TAG = PhoneInputWidget.class.getSimpleName();

    /**
     * One watcher for the widget's lifetime; it holds the current code via setCode, is attached to
     * the number EditText in updateLayout and detached in recyclePhoneFormatter.
     */
    private PhoneFormatWatcher mTextWatcher = new PhoneFormatWatcher();

    /**
     * Receives the code chosen in the prefix dialog; a cancel leaves the current code and number
     * as they are.
     */
    private PhoneCodeSelectDialog.CodePickupListener mCodeListener = new PhoneCodeSelectDialog.CodePickupListener() {
        @Override
        public void onChoose(PhoneInputField.CodesDictionary.Code selectedCode) {
            onNewCodeValue(selectedCode);
        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Assigned in updateLayout; until then onNewCodeValue and onNewNumberValue return early
     * without touching the model.
     */
    private PhoneInputField mPhoneField;

    private ViewGroup mPrefixGroup;
    private ViewGroup mNumberGroup;
    private TextView mPrefixTextView;
    private EditText mNumberEditText;
    private ImageView mFlagImageView;

    private View mNumberTextBottomLine;
    private View mCodeTextBottomLine;

    public PhoneInputWidget(Context context) {
        super(context);
    }

    public PhoneInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhoneInputWidget(IFormBuilderUiFactory builderUiFactory, IField field, IFieldOptions options) {
        super(builderUiFactory, field, options);
    }

    /**
     * Shows the field's selected code: flag first, then "+" and the prefix, e.g. a code whose
     * prefix is 7 shows "+7". With a code, the watcher is switched to it and the digits already in
     * the EditText are reformatted for it, which can fire the watcher callbacks and so write the
     * number back into the field. With no code the prefix text is blanked and the watcher keeps
     * whatever code it had.
     */
    private void displayCodeValue() {
        final PhoneInputField.CodesDictionary.Code selectedCode = mPhoneField.getSelectedCode();

        setCodeFlag(selectedCode);

        if (selectedCode == null) {
            mPrefixTextView.setText("");
        } else {
            mPrefixTextView.setText("+" + selectedCode.prefix);
            mTextWatcher.setCode(selectedCode);
            mTextWatcher.format(mNumberEditText.getText().toString(), selectedCode);
        }
    }

    /**
     * Copies the stored codeless number into the EditText and runs the watcher's format over it
     * with the selected code, which here may be null, unlike the guarded call in displayCodeValue.
     */
    private void displayNumberValue() {
        final PhoneInputField.CodesDictionary.Code selectedCode = mPhoneField.getSelectedCode();

        final String value = mPhoneField.getCodelessNumberValue();

        mNumberEditText.setText(value);

        mTextWatcher.format(value, selectedCode);
    }

    /**
     * Both bottom lines get the same colour so prefix and number read as one control;
     * normalLineStyle is the counterpart.
     */
    private void errorLineStyle() {
        mNumberTextBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), 2131100349));
        mCodeTextBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), 2131100349));
    }

    @Override
    public int getLayoutResId() {
        return 2131559209;
    }

    /**
     * True once onViewInflated has found the number EditText.
     */
    public boolean isReadyForInput() {
        return (mNumberEditText != null);
    }

    private void normalLineStyle() {
        mNumberTextBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099841));
        mCodeTextBottomLine.setBackgroundColor(ContextCompat.getColor(getContext(), 2131099841));
    }

    /**
     * Order matters: the model is updated first so displayCodeValue reads the new code, then the
     * keyboard is raised for number entry, and listeners are told last, when the field already
     * holds the new code.
     */
    private void onNewCodeValue(PhoneInputField.CodesDictionary.Code selectedCode) {
        if (mPhoneField == null) {
            return;
        }

        mPhoneField.select(selectedCode);

        displayCodeValue();

        requestNumberInputKeyboard();

        if (mListener != null) {
            mListener.onValueChanged(this);
        }
    }

    /**
     * Stores digits without the country code; listeners are notified on every call, even when the
     * value did not change.
     */
    private void onNewNumberValue(String value) {
        if (mPhoneField == null) {
            return;
        }

        mPhoneField.setCodelessNumberValue(value);

        if (mListener != null) {
            mListener.onValueChanged(this);
        }
    }

    @Override
    public void onBadTypo() {
        // nothing todo
    }

    /**
     * Formatting in progress: stores the national number, takes validity from the watcher's strict
     * flag, and keeps the normal line colour and active icon colour. Unlike onValidPhone it leaves
     * any error text on screen.
     */
    @Override
    public void onFormatting(Phonenumber.PhoneNumber phoneNumber, boolean correctFormatting) {
        AppLogger.info(TAG, "During phone formatting: '" + phoneNumber.toString() + "', strictValidation: " + correctFormatting);

        // The national number is a long turned into a string, e.g. 9001234567 is stored as
        // "9001234567".
        onNewNumberValue(Long.toString(phoneNumber.getNationalNumber()));

        setIsValueValid(correctFormatting);

        normalLineStyle();
        showFocus(true);
    }

    /**
     * The field still receives the national number of the rejected input; the error text and error
     * line colour are shown and the value is marked invalid.
     */
    @Override
    public void onInvalidPhone(Phonenumber.PhoneNumber phoneNumber) {
        AppLogger.info(TAG, "Invalid phone number: " + phoneNumber.toString());

        showErrorText(getResources().getString(2131887929));

        onNewNumberValue(Long.toString(phoneNumber.getNationalNumber()));

        errorLineStyle();

        setIsValueValid(false);
    }

    /**
     * Clears the stored number when the watcher reports input it does not format.
     */
    @Override
    public void onNotFormattedType() {
        onNewNumberValue("");
    }

    /**
     * Opens the code picker through the hosting activity's fragment manager, so the widget's
     * context must be a FragmentActivity; the choice comes back through mCodeListener.
     */
    private void onPrefixClick() {
        PhoneCodeSelectDialog.newInstance((PhoneInputField) getField(), mCodeListener, null).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "code dialog");

        requestFocus();
    }

    /**
     * Clears any error before storing the number and marking the value valid.
     */
    @Override
    public void onValidPhone(Phonenumber.PhoneNumber phoneNumber) {
        AppLogger.info(TAG, "Valid phone number: " + phoneNumber.toString());

        hideErrorText();
        showFocus(true);

        onNewNumberValue(Long.toString(phoneNumber.getNationalNumber()));

        setIsValueValid(true);

        normalLineStyle();
    }

    /**
     * Both groups contain children with the same ids (editText, bottomLine), so each lookup is
     * scoped to its own group; a lookup from this view would find only the first match.
     */
    @Override
    public void onViewInflated() {
        super.onViewInflated();

        mPrefixGroup = (ViewGroup) findViewById(R.id.prefix_area);
        mNumberGroup = (ViewGroup) findViewById(R.id.number_area);
        mPrefixTextView = (TextView) mPrefixGroup.findViewById(R.id.editText);
        mNumberEditText = (EditText) mNumberGroup.findViewById(R.id.editText);
        mFlagImageView = (ImageView) mPrefixGroup.findViewById(R.id.flag);

        mNumberTextBottomLine = mNumberGroup.findViewById(R.id.bottomLine);
        mCodeTextBottomLine = mPrefixGroup.findViewById(R.id.bottomLine);
    }

    /**
     * Detaches the watcher so text edits stop reaching the model; does nothing before inflation.
     */
    public void recyclePhoneFormatter() {
        if (mNumberEditText != null) {
            mNumberEditText.removeTextChangedListener(mTextWatcher);

            AppLogger.info(TAG, "Recycle phone formatter");
        }
    }

    public void requestNumberInputKeyboard() {
        if (mNumberEditText == null) {
            return;
        }

        KeyboardUtils.showKeyboard(mNumberEditText);
        mNumberEditText.requestFocus();
    }

    /**
     * The country code is lowercased with Locale.ROOT so the lookup key does not depend on the
     * device language; a non-positive id means no flag and clears the image.
     */
    private void setCodeFlag(PhoneInputField.CodesDictionary.Code selectedCode) {
        if (selectedCode == null) {
            mFlagImageView.setImageDrawable(null);
            return;
        }

        final int resId = FlagsStorage.getSmallFlagIdByCountryCode(selectedCode.value.toLowerCase(Locale.ROOT));

        if (resId > 0) {
            mFlagImageView.setImageResource(resId);
        } else {
            mFlagImageView.setImageDrawable(null);
        }
    }

    /**
     * Does nothing until the base widget reports itself initialised; then picks the activated or
     * primary icon colour from the UI factory.
     */
    private void showFocus(boolean isFocused) {
        if (!isInitialized()) {
            return;
        }

        if (isFocused) {
            affectColor(getUiFactory().getIconActivatedColor());
        } else {
            affectColor(getUiFactory().getIconPrimaryColor());
        }
    }

    /**
     * Also drops focus from the EditText, which, if it was focused, runs the focus listener set in
     * updateLayout.
     */
    @Override
    public void clearFocus() {
        super.clearFocus();

        showFocus(false);

        if (mNumberEditText != null) {
            mNumberEditText.clearFocus();
        }
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        // With no field the method stops here, leaving the watcher unattached and the views empty.
        if (getField() == null) {
            return;
        }

        AppLogger.info(TAG, "Populating phone input widget...");

        final Drawable disabledBG = KeyboardUtils.createColorDrawable(getContext(), getUiFactory().getControlDisabledColor());

        KeyboardUtils.setBackground(mPrefixGroup, disabledBG);

        // Any focus change hides the error text, so an invalid-number message goes away as soon as
        // focus moves.
        mNumberEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hideErrorText();
                showFocus(hasFocus);
            }
        });

        // The listener is set before the watcher is attached, so every text change from then on
        // has a receiver.
        mTextWatcher.setListener(this);
        mNumberEditText.addTextChangedListener(mTextWatcher);

        mPrefixGroup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPrefixClick();
            }
        });

        mPhoneField = ((PhoneInputField) getField());

        // Passes the field's current code back through select, so the display below reads whatever
        // select leaves as the selected code.
        mPhoneField.select(((PhoneInputField) getField()).getSelectedCode());

        AppLogger.info(TAG, "Selected code at begin: " + mPhoneField.getSelectedCode() + ", Full phone: " + mPhoneField.getPhoneValue() + ", Codeless phone: " + mPhoneField.getCodelessNumberValue());

        // Code first, so the watcher already holds the code when displayNumberValue formats the
        // stored number.
        displayCodeValue();
        displayNumberValue();
    }

    @Override
    public void affectColor(int color) {
        super.affectColor(color);
    }
}
