/*
 * Builds a multi-choice list from the field's variants in the arguments and ticks each row whose
 * variant equals one in the chosen list. On OK, it writes every row's checked state back into its
 * variant object, reports the checked variants and dismisses. The listener is held in a plain
 * field set by the host after newInstance, not in the arguments. The OK handler checks the
 * listener for null and dismisses either way.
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
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;

/**
 * The form builder's multi-choice dialog: the field's variants as a checked list, the widget's
 * current choice ticked. OK marks the ticked variants selected and hands them to the listener.
 */
public class MultiSelectDialogFragment extends MambaDialogFragment {

    /**
     * Called from OK with the variants checked at that moment, in the field's order. The list may
     * be empty.
     */
    public interface VariantsSelectionListener {
        void variantsSelected(ArrayList<IVariant> selectedVariants);
    }

    /**
     * Null until setVariantsSelectionListener is called; OK then only writes the flags and
     * dismisses.
     */
    private VariantsSelectionListener mSelectionListener;

    /**
     * Expects the IField under "formbuilder.field" and the chosen variants under
     * "formbuilder.variant".
     */
    public static MultiSelectDialogFragment newInstance(Bundle arguments) {
        MultiSelectDialogFragment dialogFragment = new MultiSelectDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both values come from the bundle built for newInstance; chosen may be null, which leaves
        // every row unticked.
        final IField field = getArguments().getParcelable("formbuilder.field");
        ArrayList<IVariant> chosen = getArguments().getParcelableArrayList("formbuilder.variant");
        final List<IVariant> variants = field.getVariants();

        View view = inflater.inflate(R.layout.formbuilder_dialog_choices, container, false);
        ((TextView) view.findViewById(R.id.txt_title)).setText(Html.fromHtml(field.getName()));

        // Row i of the adapter stays at index i of variants; the ticking loop and the OK loop both
        // rely on that match.
        List<CharSequence> names = new ArrayList<>();
        for (IVariant variant : variants) {
            names.add(Html.fromHtml(variant.getName()));
        }
        final ListView listVariants = (ListView) view.findViewById(R.id.list_variants);
        listVariants.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listVariants.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_multiple_choice, names));
        // contains compares with equals, so a chosen entry ticks a row only if it equals that
        // variant.
        for (int i = 0; i < variants.size(); i++) {
            listVariants.setItemChecked(i, chosen != null && chosen.contains(variants.get(i)));
        }

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<IVariant> selected = new ArrayList<>();
                for (int i = 0; i < variants.size(); i++) {
                    IVariant variant = variants.get(i);
                    // Unchecked variants are set false too, so after OK the field's variants
                    // mirror the list. Example: with three variants and rows 0 and 2 checked,
                    // selected is [v0, v2] and v1.isSelected() is false.
                    variant.setSelected(listVariants.isItemChecked(i));
                    if (variant.isSelected()) {
                        selected.add(variant);
                    }
                }
                if (mSelectionListener != null) {
                    mSelectionListener.variantsSelected(selected);
                }
                dismiss();
            }
        });
        return view;
    }

    public void setVariantsSelectionListener(VariantsSelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }
}
