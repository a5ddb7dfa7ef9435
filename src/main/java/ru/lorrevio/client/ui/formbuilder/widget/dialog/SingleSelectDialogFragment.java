/*
 * Shows the field's variants as a single-choice list and checks the row equal to the current
 * variant. On OK it passes the checked variant to the listener set by the host, then dismisses.
 * Unlike the multi-choice dialog, it reads FieldDtoV5 and VariantDtoV5 fields directly and changes
 * no variant state.
 */
package ru.lorrevio.client.ui.formbuilder.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.fragment.dialog.MambaDialogFragment;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.model.v5.VariantDtoV5;

/**
 * The form builder's single-choice dialog: the field's variants as a single-choice list, the
 * current variant checked. OK hands the checked variant to the listener.
 */
public class SingleSelectDialogFragment extends MambaDialogFragment {

    /**
     * Called at most once per OK press, with a variant taken from the field's list. A press with
     * no row checked gives no call.
     */
    public interface VariantSelectionListener {
        void variantSelected(VariantDtoV5 variant);
    }

    private VariantSelectionListener mSelectionListener;

    /**
     * Expects the FieldDtoV5 under "formbuilder.field" and the current variant under
     * "formbuilder.variant".
     */
    public static SingleSelectDialogFragment newInstance(Bundle arguments) {
        SingleSelectDialogFragment dialogFragment = new SingleSelectDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The field must be present in the arguments. When chosen equals none of the variants, no
        // row starts checked.
        final FieldDtoV5 field = getArguments().getParcelable("formbuilder.field");
        VariantDtoV5 chosen = getArguments().getParcelable("formbuilder.variant");
        final List<VariantDtoV5> variants = field.variants;

        View view = inflater.inflate(R.layout.formbuilder_dialog_choices, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(Html.fromHtml(field.name));

        // Row positions match indices in variants, which lets the OK handler map the checked
        // position back to a variant.
        List<CharSequence> names = new ArrayList<>();
        for (VariantDtoV5 variant : variants) {
            names.add(Html.fromHtml(variant.name));
        }
        final ListView listVariants = (ListView) view.findViewById(R.id.list_variants);
        listVariants.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listVariants.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_single_choice, names));
        // contains and indexOf both compare with equals, so a copy of the current variant read
        // from the bundle still finds its row.
        if (variants.contains(chosen)) {
            listVariants.setItemChecked(variants.indexOf(chosen), true);
        }

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVALID_POSITION comes back when nothing is checked, for example with no current
                // variant and no tap before OK. The dialog then closes with no callback.
                int position = listVariants.getCheckedItemPosition();
                if (position != ListView.INVALID_POSITION && mSelectionListener != null) {
                    mSelectionListener.variantSelected(variants.get(position));
                }
                dismiss();
            }
        });
        return view;
    }

    public void setVariantSelectionListener(VariantSelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }
}
