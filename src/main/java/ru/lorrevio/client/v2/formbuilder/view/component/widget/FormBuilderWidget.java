/*
 * Base FrameLayout that inflates a layout chosen by its subclass and keeps the UI factory that
 * supplies its context. init must run before initView, because initView uses the inflater that
 * init creates; the Context-only constructors leave both unset. initView clears earlier children
 * before inflating into this frame.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

@Deprecated
public abstract class FormBuilderWidget extends FrameLayout {

    private IFormBuilderUiFactory mUiFactory;
    private LayoutInflater mInflater;
    private boolean mIsInitialized = false;

    public FormBuilderWidget(@NonNull Context context) {
        super(context);
    }

    public FormBuilderWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormBuilderWidget(IFormBuilderUiFactory uiFactory) {
        super(uiFactory.getContext());
        init(uiFactory);
    }

    public void init(IFormBuilderUiFactory uiFactory) {
        mUiFactory = uiFactory;
        mInflater = LayoutInflater.from(uiFactory.getContext());
        mIsInitialized = true;
    }

    public boolean isInitialized() {
        return mIsInitialized;
    }

    public IFormBuilderUiFactory getUiFactory() {
        return mUiFactory;
    }

    public void initView() {
        removeAllViews();
        mInflater.inflate(getLayoutResId(), this);
        onViewInflated();
        // Runs after onViewInflated, so subclasses fill in views they have already found.
        updateLayout();
    }

    public void updateLayout() {

    }

    public abstract void onViewInflated();

    public abstract int getLayoutResId();

}
