/*
 * A single-choice location field whose chosen IVariant becomes the form value. On populate the
 * variant comes from the field's selection flags; later it comes from GeoSelectFragment when the
 * user picks one. A pick rewrites the field directly (flags, counter, string value, typed field
 * value) and drops any internal value, so getValue then falls through to mSelectedVariant.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.lorrevio.client.ui.formbuilder.BaseSpinnerWidget;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragment;

public class GeoSelectWidget extends BaseSpinnerWidget {

    /**
     * Null until populate finds a flagged variant or the user picks one.
     */
    public IVariant        mSelectedVariant;

    public GeoSelectWidget(Context context, FieldDtoV5 field) {
        super(context, field);
        new IntentFilter("geolist.intent.action");
    }

    @Override
    public FieldValue getValue() {
        // An internal value, when present, takes precedence over the chosen variant; the pick
        // callback drops it so that a fresh choice wins.
        if (null != mInternalValue) {
            return mInternalValue;
        }
        if (mSelectedVariant == null) {
            return FieldValue.EMPTY;
        }
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(),mSelectedVariant.getValue());
        return fieldValue;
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
    public void clearView() {

    }

    @Override
    public void persistFieldValuesInForm() {
        // With nothing picked, the field's flags are left as they are.
        if (mSelectedVariant == null) {
            return;
        }
        List<IVariant> allVariants = this.mField.getVariants();
        for (IVariant variant : allVariants) {
            // Only raises flags. Lowering the others is done by the pick callback, which clears
            // every flag before marking the new variant.
            if (variant.equals(mSelectedVariant)) {
                variant.setSelected(true);
            }
        }
    }

    @Override
    public void populateWidgetIfNeeded() {
        // The first variant flagged as selected wins and later flagged ones are ignored; with none
        // flagged, the field name is shown as the hint.
        if (mSelectedVariant == null) {
            List<IVariant> variants = this.mField.getVariants();

            for (IVariant variant : variants) {
                if (variant.isSelected()) {
                    mSelectedVariant = variant;
                    setWidgetText(variant.getName());
                    return;
                }
            }
            setWidgetHint(mField.getName());

        } else {
            setWidgetText(mSelectedVariant.getName());
        }
    }

    @Override
    public void showDialog() {
        super.showDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("formbuilder.field", mField);
        GeoSelectFragment dialog = GeoSelectFragment.newInstance(mField);
        dialog.setOnVariantClickListener(new GeoSelectFragment.OnVariantClickListener() {
            @Override
            public void onVariantClick(IVariant inVariant) {

                // All flags are cleared first, so only the picked variant is flagged afterwards.
                List<IVariant> currentVariants = mField.getVariants();
                for (IVariant v : currentVariants) {
                    v.setSelected(false);
                }

                // A variant not yet in the list is flagged and inserted at index 0, so it is also
                // the first one found flagged on the next populate.
                if (mField.getVariants().contains(inVariant)) {
                    final int selectedIndex = mField.getVariants().indexOf(inVariant);
                    ((IVariant) mField.getVariants().get(selectedIndex)).setSelected(true);

                } else {
                    inVariant.setSelected(true);
                    mField.addVariant(0, inVariant);
                }
                // The counter, string value and typed value are written at once, so the field
                // reflects the pick even before persistFieldValuesInForm runs.
                mField.setSelectedCounter(1);
                mField.setStringValue(inVariant.getValue());
                mField.setFieldValue(new ru.lorrevio.client.v2.formbuilder.model.v5.field.FieldValue.Builder()
                        .setType(4)
                        .setValue(inVariant.getValue())
                        .build());
                dropInternalValue();
                mSelectedVariant = inVariant;
                setWidgetText(mSelectedVariant.getName());
            }
        });
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "geo-list-dialog");
    }

}
