package ru.lorrevio.client.v2.formbuilder.view.component;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import ru.lorrevio.client.R;

import unnamed.KeyboardUtils;

/**
 * Resolves widget colors from the held context. Theme-attribute colors follow that context's
 * theme.
 */
@Deprecated
public class FormBuilderUiFactory implements IFormBuilderUiFactory {

    private final Context mContext;

    public FormBuilderUiFactory(Context context) {
        mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public int getControlDisabledColor() {
        // This comes from a fixed color resource with a null theme, so the theme does not affect
        // it.
        return ResourcesCompat.getColor(mContext.getResources(), R.color.text_disabled_dark, null);
    }

    @Override
    public int getErrorColor() {
        // This comes from a theme attribute, so it changes with the context's theme.
        return KeyboardUtils.getThemeColor(mContext, R.attr.refControlErrorColor);
    }

    @Override
    public int getIconActivatedColor() {
        return KeyboardUtils.getThemeColor(mContext, R.attr.refIconActivatedColor);
    }

    @Override
    public int getIconPrimaryColor() {
        return ResourcesCompat.getColor(mContext.getResources(),R.color.icon_primary_color, null);
    }

}
