/*
 * Shows a dialog that lists the variants of the form `Field` stored in the arguments under
 * "formbuilder.field", rendering the title and each item as HTML. Tapping an item sends it to the
 * registered `GeoSelectionListener`, or asks the listener to open a separate selection screen when
 * the variant key is "other", and then dismisses the dialog. A listener must be set through
 * `setGeoSelectionListener` before the tap; without one a tap only dismisses. The adapter inflates
 * its rows with the inflater that `getView` creates.
 */
package ru.lorrevio.client.ui.formbuilder.widget.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.formbuilder.Field;
import ru.lorrevio.client.model.formbuilder.Variant;
import ru.lorrevio.client.ui.fragment.dialog.MambaDialogFragment;

public class GeoSelectDialogFragment extends MambaDialogFragment {

    /**
     * Callbacks from a tap: `geoSelected` receives a chosen variant, and `startGeoSelectActivity`
     * is called instead for the "other" entry.
     */
    public interface GeoSelectionListener {
        public void geoSelected(Variant variant);
        public void startGeoSelectActivity();
    }

    /**
     * Created lazily on the first `getView` call and then reused by the `GeoListAdapter` rows, so
     * rows are only built after `getView` has run.
     */
    private LayoutInflater mInflater;
    private GeoSelectionListener mSelectionListener;

    public static GeoSelectDialogFragment newInstance(Bundle arguments) {
        GeoSelectDialogFragment dialogFragment = new GeoSelectDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    @Override
    public View getView() {
        if(mInflater == null) {
            mInflater = LayoutInflater.from(getActivity());
        }

        // The arguments must hold a parcelable `Field` whose name and variants are non-null, or
        // the lines below fail.
        final Field field = getArguments().getParcelable("formbuilder.field");

        View view = mInflater.inflate(R.layout.formbuilder_dialog_choices, null, false);
        ((TextView)view.findViewById(R.id.txt_title)).setText(Html.fromHtml(field.name));

        // The OK button is hidden because a tap on a row already completes the choice.
        view.findViewById(R.id.btn_ok).setVisibility(View.GONE);

        final ListView listVariants = (ListView) view.findViewById(R.id.list_variants);
        listVariants.setAdapter(new GeoListAdapter(field));
        listVariants.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The list has no header, so the position indexes the variants directly; a null
                // entry just closes the dialog.
                Variant selectedVariant = field.variants.get(position);
                if(selectedVariant == null) {
                    dismiss();
                } else if(mSelectionListener == null) {
                    dismiss();
                } else {
                    // The match ignores case, so "OTHER" also opens the selection screen; the key
                    // must be non-null.
                    if(selectedVariant.key.equalsIgnoreCase("other")) {
                        mSelectionListener.startGeoSelectActivity();
                    } else {
                        mSelectionListener.geoSelected(selectedVariant);
                    }
                    dismiss();
                }
            }
        });

        return view;
    }

    public void setGeoSelectionListener(GeoSelectionListener selectionListener) {
        mSelectionListener = selectionListener;
    }

    private class GeoListAdapter extends BaseAdapter {

        private final Field mField;

        public GeoListAdapter(Field field) {
            mField = field;
        }

        @Override
        public int getCount() {
            return mField.variants.size();
        }

        @Override
        public Object getItem(int position) {
            return mField.variants.get(position).name;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler uses only the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on each call and `convertView` is not reused.
            TextView item = (TextView) mInflater.inflate(R.layout.formbuilder_listitem_simple, null, false);
            Variant variant = mField.variants.get(position);

            item.setText(Html.fromHtml(variant.name));

            return item;
        }
    }
}
