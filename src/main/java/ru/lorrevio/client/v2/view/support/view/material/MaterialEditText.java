/*
 * Wraps an inflated input layout into one field whose leading icon and underline are tinted by
 * state. The tint is the focus color while the inner EditText has focus, the unfocused color
 * otherwise, and the error color after setErrorState(true). The constructor loads the three colors
 * and then inflates and wires the child views, because initViews already tints with those colors.
 * Focus changes reach the tint through focusListener, which setEnabled detaches and reattaches. A
 * later focus change replaces an error tint while the error message stays visible.
 */
package ru.lorrevio.client.v2.view.support.view.material;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;

public class MaterialEditText extends FrameLayout {

    public static final String LOG_TAG = MaterialEditText.class.getSimpleName();

    public ViewGroup rootLayout;
    public ImageView iconView;
    public ImageView errorIconView;
    public EditText editText;
    public ViewGroup errorContainer;
    public TextView errorTextView;
    public View underlineView;

    /**
     * Set once in loadColors. Until then each is 0, which is a fully transparent color.
     */
    public int focusColor;
    public int unfocusColor;
    public int errorColor;

    /**
     * Kept in a field so setEnabled can reattach the same listener after removing it.
     */
    public OnFocusChangeListener focusListener;

    public MaterialEditText(Context context) {
        this(context, null, 0);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initViews, which reads unfocusColor and errorColor. In the reverse order
        // the icons would be tinted with 0.
        loadColors(context);
        initViews(context);
    }

    public static void handleFocusChange(MaterialEditText his, boolean hasFocus) {
        his.updateFocusColor(hasFocus);
    }

    public final void updateFocusColor(boolean hasFocus) {
        applyTint(hasFocus ? focusColor : unfocusColor);
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
        // super.clearFocus only clears focus held by this FrameLayout, so the inner EditText is
        // cleared here. The tint is reset directly because a disabled field has no listener to do
        // it.
        editText.clearFocus();
        updateFocusColor(false);
    }

    public final void applyTint(int color) {
        iconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        underlineView.setBackgroundColor(color);
        refreshDrawableState();
    }

    public final void initViews(Context context) {
        // attachToRoot is true, so the returned view is this FrameLayout and the lookups below
        // search the inflated children.
        rootLayout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.view_material_edit_text, this, true);
        errorContainer = rootLayout.findViewById(R.id.container_error_message);
        iconView = rootLayout.findViewById(R.id.icon);
        errorIconView = rootLayout.findViewById(R.id.icon_error);
        editText = rootLayout.findViewById(R.id.input);
        errorTextView = rootLayout.findViewById(R.id.text_error);
        underlineView = rootLayout.findViewById(R.id.underline);

        focusListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                handleFocusChange(MaterialEditText.this, hasFocus);
            }
        };

        // errorIconView keeps the error color for its whole life. Only iconView and the underline
        // are retinted later.
        iconView.setColorFilter(unfocusColor, PorterDuff.Mode.SRC_IN);
        errorIconView.setColorFilter(errorColor, PorterDuff.Mode.SRC_IN);

        editText.setOnFocusChangeListener(focusListener);
        // Starts with the error block GONE, so it takes no space, and with the unfocused tint.
        setErrorState(false);
    }

    public final void loadColors(Context context) {
        Resources res = context.getResources();
        focusColor = res.getColor(2131099811);
        unfocusColor = res.getColor(2131100254);
        errorColor = res.getColor(2131099919);
    }

    public void setErrorState(boolean error) {
        // Clearing an error goes back to the unfocused tint even if the field has focus at that
        // moment.
        applyTint(error ? errorColor : unfocusColor);
        errorContainer.setVisibility(error ? VISIBLE : GONE);
    }


    public Editable getText() {
        return editText.getText();
    }

    public void setErrorMessage(String message) {
        errorTextView.setText(message);
    }

    public void setIcon(int res) {
        iconView.setImageResource(res);
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        editText.setEnabled(enabled);

        if (enabled) {
            editText.setOnFocusChangeListener(focusListener);
        } else {
            // The tint is reset before the listener is dropped, because no focus event is handled
            // while the field is disabled.
            updateFocusColor(false);
            editText.setOnFocusChangeListener(null);
        }
    }
}
