/*
 * Base class for form widgets that show one field: it binds the field and its options to the
 * inflated layout, shows or hides the field's error, and reports validity changes. The
 * three-argument constructor runs init, which stores field and options before initView inflates
 * the layout. initView then finds the shared views in onViewInflated and calls updateLayout, which
 * syncs the error display and then applies the options. Value changes go to the options' listener
 * with the field, and validity changes go to mListener with the widget.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

import unnamed.AppLog;

public abstract class FormBuilderFieldWidget extends FormBuilderWidget {

    private static final String TAG = "FormBuilderWidget";

    /**
     * Tracks attachment through the attach and detach callbacks, and isAttachedToWindow reports
     * this flag.
     */
    private boolean mAttachedToWindow = false;

    private ImageView mIconView;
    protected TextView mMainTextView;
    protected TextView mNameTextView;
    protected TextView mHintTextView;
    protected TextView mErrorTextView;
    protected View mErrorContainer;

    protected boolean mValueIsValid = true;

    private IField mField;
    private IFieldOptions mOptions;
    protected OnInputValueUpdatedListener mListener;

    public FormBuilderFieldWidget(@NonNull Context context) {
        super(context);
    }

    public FormBuilderFieldWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormBuilderFieldWidget(IFormBuilderUiFactory uiFactory, IField field, IFieldOptions options) {
        super(uiFactory);
        init(uiFactory, field, options);
    }

    @Override
    public boolean isAttachedToWindow() {
        return mAttachedToWindow;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mAttachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttachedToWindow = false;
    }

    /**
     * mField and mOptions must be set before initView, because initView calls getLayoutResId and
     * updateLayout, which both read the field. setEnabled runs last, once the views exist.
     */
    public void init(IFormBuilderUiFactory uiFactory, IField field, IFieldOptions options) {
        init(uiFactory);
        mField = field;
        mOptions = options;
        initView();
        setEnabled(mField.isEnabled());
    }

    @Override
    public void onViewInflated() {
        // A layout may lack any of these ids, which leaves the view null, so most helpers below
        // check for null first.
        mMainTextView = (TextView)findViewById(R.id.fb_widget_main_textview);
        mNameTextView = (TextView)findViewById(R.id.fb_widget_name_textview);
        mHintTextView = (TextView)findViewById(R.id.fb_widget_hint_textview);
        mErrorTextView = (TextView)findViewById(R.id.fb_widget_error_textview);
        mIconView = (ImageView)findViewById(R.id.fb_widget_icon);
        mErrorContainer = findViewById(R.id.fb_widget_error_container);
    }

    public IField getField() {
        return mField;
    }

    public boolean hasOptions() {
        return mOptions != null;
    }

    public IFieldOptions getOptions() {
        return mOptions;
    }

    /**
     * The layout the UI factory gives the field's input type; widgets with a layout of their own
     * override this.
     */
    @Override
    public int getLayoutResId() {
        // Needs mField, which init sets before initView asks for this id.
        return getUiFactory().getFieldLayoutResId(mField.getInputType());
    }

    /**
     * Tells the options' value listener, if any, that the user changed the field's value.
     */
    protected void notifyValueChanged() {
        if (mOptions != null && mOptions.getOnValueChangeListener() != null) {
            mOptions.getOnValueChangeListener().onValueChanged(mField);
        }
    }

    /**
     * Does nothing when the field has no error, so any earlier error text stays shown.
     */
    public void showErrorText() {
        if (!mField.hasError())
            return;

        showErrorText(mField.getError());
    }

    public void showErrorText(String text) {
        // The icon is tinted with the error color even when the layout has no error container.
        affectColor(getUiFactory().getErrorColor());
        if (mErrorContainer != null) {
            mErrorContainer.setVisibility(View.VISIBLE);
            mErrorTextView.setText(text);
        }
    }

    /**
     * Shows the field's name above its value; layouts without a name label keep their look.
     */
    public void showNameText(String name) {
        if (mNameTextView != null) {
            mNameTextView.setText(name);
            mNameTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the name label but keeps its room, so the row keeps its height.
     */
    public void hideNameText() {
        if (mNameTextView != null) {
            mNameTextView.setVisibility(INVISIBLE);
        }
    }

    /**
     * Shows the field's description under it, where the layout has a hint label and the field has
     * a description.
     */
    public void showHintText() {
        if (mHintTextView != null && mField != null && !TextUtils.isEmpty(mField.getDescription())) {
            mHintTextView.setText(mField.getDescription());
            mHintTextView.setVisibility(VISIBLE);
        }
    }

    /**
     * Sets the field's icon; 0 (no icon for the field) leaves the layout's icon.
     */
    public void setIcon(int iconResId) {
        if (mIconView != null && iconResId != 0) {
            mIconView.setImageResource(iconResId);
        }
    }

    public void affectColor(int color) {
        if (mIconView != null)
            mIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void hideErrorText() {
        // Sets the icon tint back to the primary color, undoing the error tint from showErrorText.
        affectColor(getUiFactory().getIconPrimaryColor());
        if (mErrorContainer != null) {
            mErrorContainer.setVisibility(View.GONE);
            mErrorTextView.setText(null);
        }
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        // Widgets made from a Context alone have no field until init runs, so inflating them stops
        // here.
        if (mField == null)
            return;

        AppLog.warning(TAG, "Populating: " + getClass().getSimpleName());

        if (mField.hasError()) {
            showErrorText();
        } else {
            hideErrorText();
        }

        // Options are applied after the error state, so a hidden field is set GONE whatever its
        // error.
        applyOptions();
    }

    public void applyOptions() {
        if (hasOptions()) {
            // Once set to GONE, the widget is not made visible again here when the option changes,
            // and the icon and name settings are skipped.
            if (!mOptions.isVisible()) {
                setVisibility(GONE);
                return;
            }
            if (mIconView != null) {
                mIconView.setVisibility(mOptions.isShowIcon() ? VISIBLE : GONE);
            }
            if (mMainTextView != null) {
                // The name is set as the main text's hint, so it shows only while that text is
                // empty.
                if (mOptions.shouldShowNameInMainText() && !TextUtils.isEmpty(getField().getName())) {
                    mMainTextView.setHint(getField().getName());
                }
            }
        }
    }

    public void setOnValueChangedListener(OnInputValueUpdatedListener listener) {
        mListener = listener;
    }

    public void setIsValueValid(boolean isValid) {

        // Only a real change of validity is reported. The flag starts true, so a first call with
        // true notifies nobody.
        if (mValueIsValid != isValid) {
            mValueIsValid = isValid;
            if (mListener != null) {
                mListener.onValueValidStateChanged(this, isValid);
            }
        }
    }

    /**
     * Told of a field whose value the user changed (the form's view model listens through the
     * field options).
     */
    public interface OnValueChangeListener {

        void onValueChanged(IField field);
    }

    /**
     * W lets a listener receive the concrete widget type, while mListener is held as a raw type.
     */
    public interface OnInputValueUpdatedListener<W extends FormBuilderFieldWidget> {

        void onValueChanged(W widget);
        void onValueValidStateChanged(W widget, boolean isValid);

    }
}
