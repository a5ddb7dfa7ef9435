/*
 * Serves as the base for fields that open a dialog when tapped. The widget requests focus when the
 * dialog opens and clears it when the dialog closes. updateLayout highlights the main container,
 * sets the field's icon and primary color, shows or hides the field's error, and installs the
 * click listener that calls populateDialog. onDialogResult shows a non-empty chosen value in place
 * of the field name, while an empty value brings the name back.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

import unnamed.DrawableUtils;

public class DialogPickupFieldWidget extends FormBuilderFieldWidget {

    private static final String TAG = "DialogPickupFieldWidget";
    protected ViewGroup mMainContainer;

    public DialogPickupFieldWidget(IFormBuilderUiFactory uiFactory, IField field,
                                   IFieldOptions options) {
        super(uiFactory, field, options);
    }

    /**
     * This only requests focus; the dialog itself is built by overrides such as the one in
     * CalendarFieldWidget.
     */
    public void populateDialog() {
        requestFocus();
    }

    public void onDialogClosed() {
        clearFocus();
    }

    /**
     * Overrides must call super because this method owns the swap between showing the value and
     * showing the name.
     */
    @CallSuper
    public void onDialogResult(String value) {
        if (!TextUtils.isEmpty(value)) {
            mMainTextView.setVisibility(VISIBLE);
            mMainTextView.setText(value);

            // Without options the name is hidden, as when alwaysShowName is off.
            if (!hasOptions() || !getOptions().alwaysShowName()) {
                mNameTextView.setVisibility(GONE);
            }
        } else {
            mMainTextView.setVisibility(GONE);
            mNameTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        if (getField() == null) {
            return;
        }

        final Drawable highlightDrawable = DrawableUtils.createHighlightDrawable(getContext(),
                getUiFactory().getControlHighlightedColor());

        DrawableUtils.setBackground(mMainContainer, highlightDrawable);

        // The icon is looked up by form name. A non-positive id leaves the current icon in place.
        int iconResId = getUiFactory().getFieldIconResId(getField().getFormName());
        if (iconResId > 0) {
            setIcon(iconResId);
        }

        affectColor(getUiFactory().getIconPrimaryColor());

        if (getField().hasError()) {
            showErrorText(getField().getError());
        } else {
            hideErrorText();
        }

        // The listener is set on every updateLayout, replacing the previous one, and it makes the
        // whole widget the tap target.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                populateDialog();
            }
        });
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        mMainContainer = (ViewGroup) findViewById(R.id.fields_container);
    }
}
