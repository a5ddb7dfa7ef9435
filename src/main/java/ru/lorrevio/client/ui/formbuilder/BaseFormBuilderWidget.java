/*
 * Base for a single form-builder field widget. It holds the IField that describes the field, the
 * views a subclass inflates, and an optional value set from code. Subclasses build the root, title
 * and comment views and provide value, error and text handling through the abstract methods. The
 * helpers here compare fields by form name, store a string value keyed by that name, and switch
 * enabled state across the views.
 */
package ru.lorrevio.client.ui.formbuilder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

public abstract class BaseFormBuilderWidget {

    public final String TAG = getClass().getSimpleName();

    public          IField         mField;
    public          View           mRootView;
    public          TextView       mTitleView;
    public          TextView       mCommentsView;
    public          Context        mContext;
    public          LayoutInflater mInflater;
    public          FieldValue     mInternalValue;

    /**
     * Leaves context, inflater and field null, so getFormField returns null and any method that
     * reads mField would fail.
     */
    public BaseFormBuilderWidget() {}

    public BaseFormBuilderWidget(final Context context, final IField field) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mField = field;
    }

    public boolean isSameFormField(final FieldDtoV5 field) {
        // TextUtils.equals treats two null names as equal.
        return TextUtils.equals(mField.getFormName(), field.getFormName());
    }

    @Nullable
    public String getFormField() {
        if(mField != null) {
            return mField.getFormName();
        }
        return null;
    }

    public         abstract void populateWidgetIfNeeded();
    public         abstract View getView();
    public         abstract void showError();
    public         abstract void setWidgetText(String text);
    public         abstract void setWidgetHint(String text);
    public         abstract void clearView();
    public         abstract FieldValue getValue();
    public         abstract void persistFieldValuesInForm();
    public         abstract void setEnabled(boolean enable);

    public void dropInternalValue() {
        mInternalValue = null;
    }

    public void setValue(final String value) {
        // Builds a new pair on each call, keyed by the field's form name; for example, form name
        // "age" with value "30" gives key "age" and value "30".
        mInternalValue = new FieldValue();
        mInternalValue.put(mField.getFormName(), value);
    }

    /**
     * Holds a single key and value, and put overwrites both.
     */
    public static class FieldValue  {

        //Пустое значение
        public static FieldValue EMPTY = new FieldValue();

        public String key;
        public Object value;

        @SuppressWarnings("unused")
        public FieldValue() {}

        public void put(final String key, final Object val) {
            this.key = key;
            value = val;
        }

    }

    public void setEnable(final boolean enable) {
        // mRootView is set only when a subclass builds its view, so calling this earlier throws
        // NullPointerException. The title and comment views are optional.
        mRootView.setEnabled(enable);
        if(mTitleView != null) {
            mTitleView.setEnabled(enable);
        }
        if(mCommentsView != null) {
            mCommentsView.setEnabled(enable);
        }
    }
}
