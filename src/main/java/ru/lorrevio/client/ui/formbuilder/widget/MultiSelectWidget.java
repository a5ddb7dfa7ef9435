/*
 * A multiple-choice field whose chosen variants are held in selectedVariants. The list is loaded
 * from the field's selection flags on populate, replaced wholesale by MultiSelectDialogFragment's
 * result, and written back as flags on persist. getValue sends the chosen variants' values as a
 * JSON array. The displayed text joins the names of only those listed variants whose own flag is
 * set.
 */
package ru.lorrevio.client.ui.formbuilder.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import ru.lorrevio.client.ui.formbuilder.BaseSpinnerWidget;
import ru.lorrevio.client.ui.formbuilder.widget.dialog.MultiSelectDialogFragment;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;

public class MultiSelectWidget extends BaseSpinnerWidget {

    /**
     * The dialog callback may replace this list with another instance, so any outside reference to
     * the old list stops tracking the selection.
     */
    public ArrayList<IVariant> selectedVariants = new ArrayList<IVariant>();

    public MultiSelectWidget(Context context, FieldDtoV5 field) {
        super(context, field);
    }

    @Override
    public void clearView() {
        // An emptied list makes updateWidgetText fall back to the field-name hint.
        selectedVariants.clear();
        updateWidgetText();
    }

    @Override
    public FieldValue getValue() {
        selectedVariants.isEmpty();
        JSONArray jsonArray = new JSONArray();
        for (IVariant variant : selectedVariants) {
            // Values are added in list order; an empty selection yields an empty array rather than
            // FieldValue.EMPTY.
            jsonArray.put(variant.getValue());
        }
        FieldValue fieldValue = new FieldValue();
        fieldValue.put(mField.getFormName(), jsonArray);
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
    public void persistFieldValuesInForm() {
        // Clears all flags in the field, then marks matching variants as selected.
        for (IVariant fieldVariant : this.mField.getVariants()) {
            fieldVariant.setSelected(false);
        }
        if (selectedVariants == null || selectedVariants.isEmpty()) {
            return;
        }

        // Matching uses equals, so the dialog's variant objects need not be the same instances as
        // the field's, and every equal variant in the field is flagged.
        for (IVariant variant : selectedVariants) {
            List<IVariant> allVariants = this.mField.getVariants();
            for (IVariant fromDbVariant : allVariants) {
                if (variant.equals(fromDbVariant)) {
                    fromDbVariant.setSelected(true);
                }
            }
        }
    }

    @Override
    public void populateWidgetIfNeeded() {
        // collectSelectedVariants appends without clearing, so the list is emptied first.
        selectedVariants.clear();
        collectSelectedVariants();
        updateWidgetText();
    }

    @Override
    public void showDialog() {
        super.showDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("formbuilder.field", mField);
        bundle.putParcelableArrayList("formbuilder.variant", selectedVariants);
        MultiSelectDialogFragment dialog = MultiSelectDialogFragment.newInstance(bundle);
        dialog.setVariantsSelectionListener(new MultiSelectDialogFragment.VariantsSelectionListener() {
            @Override
            public void variantsSelected(ArrayList<IVariant> selectedVariants) {
                // Replaces the list instead of copying into it, so the dialog's list becomes the
                // widget's state.
                MultiSelectWidget.this.selectedVariants = selectedVariants;
                updateWidgetText();
            }
        });
        dialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "multi-choice-dialog");
    }

    public final void updateWidgetText() {

        if (selectedVariants.isEmpty()) {
            setWidgetHint(mField.getName());
            return;
        }
        StringBuilder textBuilder = new StringBuilder();

        Iterator<IVariant> iterator = selectedVariants.iterator();

        while (iterator.hasNext()) {
            IVariant selectedVariant = iterator.next();
            // Listed variants whose own flag is false are left out of the text. If none are
            // flagged, the text becomes empty and no hint is shown, since the list itself is not
            // empty.
            if (selectedVariant.isSelected()) {
                if (textBuilder.length() > 0) {
                    textBuilder.append(", ");
                }
                // Html.fromHtml renders the name's markup, and appending the resulting Spanned
                // keeps only its characters in the plain string.
                textBuilder.append(Html.fromHtml(selectedVariant.getName()));
            }
        }

        setWidgetText(textBuilder.toString());
    }

    public final void collectSelectedVariants() {
        // Appends every flagged variant in field order, so calling this twice without clearing
        // duplicates the entries.
        for (IVariant v : mField.getVariants()) {
            if (v.isSelected()) {
                selectedVariants.add(v);
            }
        }
    }

}
