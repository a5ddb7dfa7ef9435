package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import ru.lorrevio.client.v2.formbuilder.model.IVariant;

/**
 * The variants of a form field as single-choice rows (SingleSelectDialog's list): each row shows
 * the variant's name.
 */
public class VariantAdapter extends ArrayAdapter<IVariant> {

    public VariantAdapter(Context context, List<IVariant> variants) {
        super(context, android.R.layout.simple_list_item_single_choice, variants);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        IVariant variant = getItem(position);
        view.setText(variant != null ? variant.getName() : null);
        return view;
    }
}
