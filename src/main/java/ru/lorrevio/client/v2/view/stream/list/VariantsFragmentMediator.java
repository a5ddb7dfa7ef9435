/*
 * Drives a list for choosing one variant of a single settings field. The mediator holds the field
 * and the currently selected variant value. When it first starts, it builds a
 * SettingsVariantsAdapter from the field's variants and label, then hands that adapter to the
 * fragment. When the adapter reports a choice, the mediator packs the field name and the chosen
 * variant into a Bundle and passes it on through notifyDataUpdate, so whoever listens learns which
 * field changed and to what.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.os.Bundle;

import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

public class VariantsFragmentMediator extends FragmentMediator<VariantsFragment> implements SettingsVariantsAdapter.OnVariantSelectedListener {

    public static final String TAG = VariantsFragmentMediator.class.getSimpleName();

    /**
     * Both keys are prefixed with the class's simple name, and they are the only keys put into the
     * Bundle sent by onVariantSelected.
     */
    public static final String EVENT_ARG_FIELD_NAME = TAG + "_event_arg_field_name";
    public static final String EVENT_ARG_VARIANT = TAG + "_event_arg_variant";

    public SettingsVariantsAdapter adapter;

    public String selectedVariant;

    public ISettingsField field;

    /**
     * Constructor
     *
     * @param field - settings field
     * @param variant - current variant
     */
    public VariantsFragmentMediator(ISettingsField field, String variant) {
        this.field = field;
        this.selectedVariant = variant;
    }

    @Override
    public void onMediatorCreate() {

    }

    @Override
    public void onMediatorStart() {

        // The adapter is built only on the first start and is reused after a stop and restart, so
        // a selection made on it is kept; every start still reattaches it to the fragment's view.
        if (adapter == null) {
            adapter = new SettingsVariantsAdapter(mView.getActivity(),
                    field.getVariants(), field.getLabel());
            adapter.setVariantSelectedListener(this);
            // selectedVariant is only the value passed to the constructor, so later choices are
            // not written back into this field.
            adapter.setSelected(selectedVariant);
        }
        mView.setAdapter(adapter);
    }

    @Override
    public void onMediatorDestroy() {

    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onVariantSelected(ISettingsVariant variant) {
        Bundle data = new Bundle();
        data.putString(EVENT_ARG_FIELD_NAME, field.getName());
        data.putParcelable(EVENT_ARG_VARIANT, variant);
        // The two integer arguments are passed through unchanged, and the Bundle carries the field
        // name plus the variant as a Parcelable.
        notifyDataUpdate(21, 37, data);
    }
}
