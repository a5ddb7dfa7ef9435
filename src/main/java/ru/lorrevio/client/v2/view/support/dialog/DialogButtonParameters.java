package ru.lorrevio.client.v2.view.support.dialog;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * One button of a dialog built by DialogManager: its label, what a click does (null: only closes
 * the dialog) and its text colour.
 */
public class DialogButtonParameters {

    @StringRes
    private final int mTitleRes;
    @Nullable
    private final View.OnClickListener mOnClickListener;
    @ColorInt
    private final int mColor;

    /**
     * A button in the dialog's default colour (-1 is AlertDialog's NO_COLOR).
     */
    public DialogButtonParameters(@StringRes int titleRes, @Nullable View.OnClickListener onClickListener) {
        this(titleRes, onClickListener, -1);
    }

    public DialogButtonParameters(@StringRes int titleRes, @Nullable View.OnClickListener onClickListener, @ColorInt int color) {
        mTitleRes = titleRes;
        mOnClickListener = onClickListener;
        mColor = color;
    }

    @StringRes
    public int getTitleRes() {
        return mTitleRes;
    }

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @ColorInt
    public int getColor() {
        return mColor;
    }
}
