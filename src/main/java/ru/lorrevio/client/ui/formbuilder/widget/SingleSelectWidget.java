/*
 * Keeps the user's choice in selectedVariant. The dialog's click callback sets it and shows its
 * name, and getValue sends its value under the field's form name. persistFieldValuesInForm copies
 * the choice back into the field's variants, and populateWidgetIfNeeded reads a selection from
 * them.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.ui.formbuilder.BaseSpinnerWidget;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.dialogs.SingleSelectDialog;

/**
 * Single-choice widget: a tap opens the field's variants (SingleSelectDialog); the chosen
 * variant's value is sent and its name shown.
 */
public class SingleSelectWidget extends BaseSpinnerWidget {

    /**
     * Null means nothing is chosen. getValue then returns FieldValue.EMPTY, and persist leaves the
     * field's variants untouched.
     */
    public IVariant selectedVariant;

    public SingleSelectWidget(Context context, FieldDtoV5 field) {
        super(context, field);
    }

    @Override
    public FieldValue getValue() {
        if (selectedVariant == null) {
            return FieldValue.EMPTY;
        }
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(), selectedVariant.getValue());
        return fieldValue;
    }

    @Override
    public void clearView() {
        selectedVariant = null;
        setWidgetHint(mField.getName());
    }

    @Override
    public void persistFieldValuesInForm() {
        if (selectedVariant == null) {
            return;
        }
        // Clears every selection first, so afterwards only variants equal to the chosen one stay
        // selected.
        mField.unselectAllVariants();
        for (IVariant variant : mField.getVariants()) {
            if (variant.equals(selectedVariant)) {
                variant.setSelected(true);
            }
        }
    }

    @Override
    public void populateWidgetIfNeeded() {
        // The loop does not stop at a match, so with several selected variants the last one wins.
        // If none is selected, selectedVariant keeps its earlier value.
        for (IVariant variant : mField.getVariants()) {
            if (variant.isSelected()) {
                selectedVariant = variant;
            }
        }
        if (selectedVariant == null) {
            setWidgetHint(mField.getName());
        } else {
            setWidgetText(selectedVariant.getName());
        }
    }

    @Override
    public View.OnClickListener getWidgetClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        };
    }

    @Override
    public void showDialog() {
        super.showDialog();
        // The dialog is built from mField's variants. mContext is cast to FragmentActivity, so any
        // other context type throws ClassCastException here.
        SingleSelectDialog dialog = SingleSelectDialog.newInstance(mField);
        dialog.setOnVariantClickListener(new SingleSelectDialog.OnVariantClickListener() {
            @Override
            public void onVariantClick(IVariant variant) {
                selectedVariant = variant;
                setWidgetText(variant.getName());
            }
        });
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "single-choice-dialog");
    }
}
