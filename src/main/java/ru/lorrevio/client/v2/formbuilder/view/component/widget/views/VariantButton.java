/*
 * Inflates one selectable variant row into a container and keeps three flags in step: its own
 * selected state, the view's selected flag and the variant's flag. Call bind before setSelected,
 * because setSelected writes through to the bound variant.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

import ru.lorrevio.client.R;

public class VariantButton {

    private boolean mIsSelected;
    private View mRootView;
    TextView mTitle;
    private IVariant mVariant;

    private IFormBuilderUiFactory mUiFactory;

    public VariantButton(IFormBuilderUiFactory uiFactory, ViewGroup container) {
        mUiFactory = uiFactory;

        // The row is inflated with attachToRoot false and then added explicitly, so each new
        // button is appended to the end of container.
        mRootView = LayoutInflater.from(mUiFactory.getContext()).inflate(
                mUiFactory.getVariantButtonLayoutResId(), container, false);

        container.addView(mRootView);

        mTitle = (TextView) mRootView.findViewById(R.id.title);
    }

    private void updateBySelected() {
        mRootView.setSelected(mIsSelected);
    }

    public void bind(IVariant variant) {
        mVariant = variant;

        mTitle.setText(variant.getName());

        // Copies the model's stored selection onto the newly bound view.
        setSelected(variant.isSelected());
    }

    public IVariant getVariant() {
        return mVariant;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        mRootView.setOnClickListener(listener);
    }

    /**
     * Updates the field, the model and the view together; a button that has not been bound has no
     * variant to write to.
     */
    public void setSelected(boolean state) {
        mIsSelected = state;
        mVariant.setSelected(state);
        updateBySelected();
    }
}
