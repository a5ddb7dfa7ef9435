/*
 * Shows a single-select field as a set of buttons, one per variant, with at most one of them
 * marked selected. updateLayout rebuilds the buttons from the field's variants. Selecting a
 * button, either by a tap or because its variant arrives preselected, deselects the previous
 * button, writes the variant's value into the field and notifies listeners.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.view.View;
import android.view.ViewGroup;

import ru.lorrevio.client.R;

import java.util.List;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.views.VariantButton;

public class ButtonsSingleSelectFormBuilderWidget extends FormBuilderFieldWidget {

    /**
     * Holds the currently selected button, or null until one is chosen; it is used to clear the
     * previous selection.
     */
    private VariantButton mSelectedVariantButton;

    private ViewGroup mButtonsContainer;

    public ButtonsSingleSelectFormBuilderWidget(IFormBuilderUiFactory uiFactory, IField field,
                                                IFieldOptions options) {
        super(uiFactory, field, options);
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();

        // This is null if the layout lacks the id, and createVariantsButtons then does nothing.
        mButtonsContainer = (ViewGroup) findViewById(R.id.container);
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        if (getField() == null) {
            return;
        }

        final List<IVariant> variants = getField().getVariants();

        // A null or empty variant list returns before removeAllViews, so any buttons already in
        // the container stay.
        if (variants == null || variants.isEmpty()) {
            return;
        }

        createVariantsButtons(variants);
    }

    private void createVariantsButtons(List<IVariant> variants) {
        if (mButtonsContainer == null) {
            return;
        }

        mButtonsContainer.removeAllViews();

        for (final IVariant variant : variants) {

            final VariantButton button = new VariantButton(getUiFactory(), mButtonsContainer);
            button.bind(variant);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectVariant(button);
                    hideErrorText();
                }
            });

            // Preselection also goes through selectVariant, so during layout it writes the field
            // value and fires notifyValueChanged. If several variants are marked selected, the
            // last one wins.
            if (variant.isSelected()) {
                selectVariant(button);
            }
        }
    }

    private void selectVariant(VariantButton variantButton) {
        if (mSelectedVariantButton != null && mSelectedVariantButton != variantButton) {
            mSelectedVariantButton.setSelected(false);
        }

        variantButton.setSelected(true);
        mSelectedVariantButton = variantButton;

        // The field stores the variant's value, not its displayed name.
        getField().setStringValue(variantButton.getVariant().getValue());
        notifyValueChanged();
    }
}
