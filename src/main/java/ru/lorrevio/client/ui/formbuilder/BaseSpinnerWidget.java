/*
 * Field widget shown as a tappable text row in place of a spinner, and subclasses supply the click
 * behaviour through getWidgetClickListener. getView builds the row, title and comment from the
 * field, then lets the subclass fill it. The text setters switch the value text between hint and
 * value colours, showError restyles the row, and showDialog hides the soft keyboard.
 */
package ru.lorrevio.client.ui.formbuilder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IField;

public abstract class BaseSpinnerWidget extends BaseFormBuilderWidget {

    public TextView mTextView;

    public BaseSpinnerWidget() {}

    public BaseSpinnerWidget(final Context context, final IField field) {
        super(context, field);
    }

    @Override
    public View getView() {
        // Each call inflates a new row with no parent and replaces every view field, so views from
        // an earlier call stop being updated.
        mRootView = mInflater.inflate(R.layout.formbuilder_spinner_widget, null);
        mTextView = (TextView) mRootView.findViewById(R.id.txt_value);
        mTitleView = (TextView) mRootView.findViewById(R.id.txt_title);
        mTitleView.setText(Html.fromHtml(mField.getName()));
        mCommentsView = (TextView) mRootView.findViewById(R.id.txt_comment);
        // The comment line is hidden when the description is null or empty, and otherwise shows
        // the description as HTML.
        if(TextUtils.isEmpty(mField.getDescription())) {
            mCommentsView.setVisibility(View.GONE);
        } else {
            mCommentsView.setVisibility(View.VISIBLE);
            mCommentsView.setText(Html.fromHtml(mField.getDescription()));
        }
        // Runs last, so the subclass can fill the views set above.
        populateWidgetIfNeeded();
        return mRootView;
    }

    public void showError() {
        mRootView.setBackgroundResource(R.drawable.error_field_bg);
        mTitleView.setTextColor(Color.WHITE);
        mCommentsView.setTextColor(Color.WHITE);
        // The error text replaces the description, and the comment line is shown even if getView
        // hid it.
        mCommentsView.setVisibility(View.VISIBLE);
        mCommentsView.setText(mField.getError());
    }

    @SuppressWarnings("deprecation")
    public void setEnabled(final boolean enable) {
        mTextView.setClickable(enable);
        mTextView.setEnabled(enable);
        // Disabling leaves any earlier listener attached, and only makes the view non-clickable.
        if (enable) {
            mTextView.setOnClickListener(getWidgetClickListener());
        }
    }

    public abstract View.OnClickListener getWidgetClickListener();

    public void setWidgetHint(final String hint) {
        mTextView.setText(Html.fromHtml(hint));
        // Hints use the plain hint colour, while setWidgetText uses a colour selector.
        mTextView.setTextColor(mContext.getResources().getColor(R.color.MambaHintColor));
    }

    @Nullable
    public View getClickableView() {
        return mTextView;
    }

    @SuppressWarnings("deprecation")
    public void setWidgetText(final String text) {
        mTextView.setText(Html.fromHtml(text));
        mTextView.setTextColor(mContext.getResources().getColorStateList(R.color.formfield_textcolor_selector));
    }

    public void showDialog() {
        // mContext must be an Activity, or this cast throws ClassCastException.
        final View currentFocus = ((Activity) mContext).getCurrentFocus();
        // Nothing happens when no view has focus.
        if (currentFocus != null) {
            ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            currentFocus.clearFocus();
        }
    }
}
