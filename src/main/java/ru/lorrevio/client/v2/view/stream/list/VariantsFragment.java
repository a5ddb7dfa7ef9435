/*
 * Shows the selectable variants of one settings field in a vertical RecyclerView under a toolbar.
 * newInstance stores the field and the currently selected value in the arguments. createMediator
 * restores the field into this fragment and passes both values to a VariantsFragmentMediator,
 * which supplies the list adapter via setAdapter. The field member is set only in createMediator,
 * so getToolbarTitle's result depends on whether that method has run.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

public class VariantsFragment extends ToolbarBaseFragment<VariantsFragmentMediator> {

    public static final String TAG = VariantsFragment.class.getSimpleName();
    public static final String EXTRA_VARIANTS = TAG + "_extra_variants";
    public static final String EXTRA_SELECTED_VARIANT = TAG + "_selected_variant_value";


    @BindView(R.id.variants_list)
    public RecyclerView mVariantsList;

    public ISettingsField field;

    public static VariantsFragment newInstance(ISettingsField field, String variantSelectedValue) {
        VariantsFragment fragment = new VariantsFragment();
        Bundle args = new Bundle();
        // The field itself is stored under the EXTRA_VARIANTS key, and createMediator reads it
        // back from there.
        args.putParcelable(EXTRA_VARIANTS, field);
        args.putString(EXTRA_SELECTED_VARIANT, variantSelectedValue);

        fragment.setArguments(args);
        return fragment;
    }

    public final void setupViews(View v) {
        ButterKnife.bind(this, v);
        mVariantsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public String getToolbarTitle() {
        // Falls back to the base class title while field is null, which holds before
        // createMediator runs or when it found no arguments; otherwise the title is empty.
        if (field == null) {
            return super.getToolbarTitle();
        } else {
            return "";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_list_settings_variants, container, false);
        setupViews(v);
        initToolbar(v);
        return v;
    }

    public void setAdapter(SettingsVariantsAdapter variantsAdapter) {
        // A null adapter is ignored, keeping whatever adapter the list already has.
        if (null != variantsAdapter) {
            mVariantsList.setAdapter(variantsAdapter);
        }
    }

    @Override
    public VariantsFragmentMediator createMediator() {
        Bundle args = getArguments();
        // The value stays empty only when there are no arguments at all; if the arguments lack the
        // key, getString returns null instead.
        String selectedVariantValue = "";
        if (args != null) {
            field = args.getParcelable(EXTRA_VARIANTS);
            selectedVariantValue = args.getString(EXTRA_SELECTED_VARIANT);
        }
        return new VariantsFragmentMediator(field, selectedVariantValue);
    }
}
