/*
 * Shows each IVariant in the platform's single-choice row layout, replacing the row text with the
 * variant's name.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.lorrevio.client.v2.formbuilder.model.IVariant;

/**
 * Lists a form field's variants by name for a single-choice dialog (SingleSelectDialog).
 */
public class VariantAdapter extends ArrayAdapter<IVariant> {

    public VariantAdapter(Context context, List<IVariant> variants) {
        super(context, android.R.layout.select_dialog_singlechoice, android.R.id.text1, variants);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // super.getView recycles or inflates the row and sets text1 from the item's toString();
        // the name is written over it afterwards, so the visible text is the name.
        View view = super.getView(position, convertView, parent);
        IVariant variant = getItem(position);
        if (variant != null) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(variant.getName());
        }
        return view;
    }
}
