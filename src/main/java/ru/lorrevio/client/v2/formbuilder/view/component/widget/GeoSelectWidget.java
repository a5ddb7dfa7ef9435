/*
 * Single-line select widget for a geography field. Populating the dialog opens a
 * GeoSelectFragment, and a click in it makes the chosen variant the only selected one, stores its
 * value in the field, notifies listeners and shows its name. Dismissing the fragment reports the
 * dialog as closed. updateLayout re-derives the field's string value from the first selected
 * variant.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;
import ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragment;

/**
 * version of SelectWidget for Geography
 *
 */

public class GeoSelectWidget extends SelectWidgetSingleLine {

    public static final String TAG_GEO_SELECT_FRAGMENT = "geo_select_fragment";

    public GeoSelectWidget(IFormBuilderUiFactory viewBuilder, IField field, IFieldOptions options) {
        super(viewBuilder, field, options);
    }

    @Override
    public void populateDialog() {
        super.populateDialog();

        GeoSelectFragment dialog = GeoSelectFragment.newInstance(getField());
        dialog.setOnVariantClickListener(new GeoSelectFragment.OnVariantClickListener() {
            @Override
            public void onVariantClick(IVariant variant) {
                // TODO search for selectioned element (calc it as single selected)
                for (IVariant variant_ : getField().getVariants()) {
                    // Clears every flag first, so that after this handler the picked variant is
                    // the only selected one.
                    variant_.setSelected(false);
                }
                // contains and indexOf rely on IVariant equality. A variant that is not found is
                // inserted at index 0; otherwise the equal instance already in the list is marked,
                // not the one passed in.
                if (!getField().getVariants().contains(variant)) {
                    variant.setSelected(true);
                    getField().getVariants().add(0, variant);
                } else {
                    int index = getField().getVariants().indexOf(variant);
                    getField().getVariants().get(index).setSelected(true);
                }

                getField().setStringValue(variant.getValue());

                notifyValueChanged();

                onDialogResult(variant.getName());
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onDialogClosed();
            }
        });

        // getContext must be a FragmentActivity, or this cast throws ClassCastException.
        dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), TAG_GEO_SELECT_FRAGMENT);
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        if (getField() == null)
            return;

        for (IVariant variant : getField().getVariants()) {
            if (variant.isSelected()) {
                // Stores the key of the first selected variant, whereas the click handler stores
                // the variant's value. Later selected variants are ignored because of the break.
                getField().setStringValue(variant.getKey());
                notifyValueChanged();
                break;
            }
        }
    }

}
