/*
 * Hosts a toolbar screen that lists stream list settings fields in a vertical RecyclerView.
 * newInstance packs the fields and the settings object into the fragment arguments. createMediator
 * later unpacks them to build a StreamListSettingsFragmentMediator, which hands the list adapter
 * back through setAdapter. onCreateView inflates the layout, binds views and sets up the toolbar
 * before returning the root view.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

public class StreamListSettingsFragment extends ToolbarBaseFragment<StreamListSettingsFragmentMediator> {

    public static final String TAG = StreamListSettingsFragment.class.getSimpleName();
    public static final String EXTRA_FIELDS = TAG + "_extra_fields";
    public static final String EXTRA_SETTINGS = TAG + "_extra_settings";

    @BindView(R.id.fields_list)
    public RecyclerView mFieldsList;

    public static StreamListSettingsFragment newInstance(List<ISettingsField> fields, IStreamListSettings setting) {
        StreamListSettingsFragment fragment = new StreamListSettingsFragment();
        Bundle args = new Bundle();
        // The list is copied into a new ArrayList because putParcelableArrayList accepts only an
        // ArrayList.
        args.putParcelableArrayList(EXTRA_FIELDS, new ArrayList<>(fields));
        args.putParcelable(EXTRA_SETTINGS, setting);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupViews(View v) {
        ButterKnife.bind(this, v);
        mFieldsList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.streams_list_settings_fragment, container, false);
        // Views must be bound before initToolbar runs, and mFieldsList gets its layout manager
        // here so that an adapter set later can lay out rows.
        setupViews(v);
        initToolbar(v);
        return v;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    public void setAdapter(SettingsFieldsAdapter adapter) {
        // A null adapter is ignored, leaving any adapter already on the list in place.
        if (adapter != null) {
            mFieldsList.setAdapter(adapter);
        }
    }

    @Override
    public StreamListSettingsFragmentMediator createMediator() {
        // Relies on the arguments written by newInstance; a fragment created any other way has no
        // arguments, and this line then throws.
        ArrayList<ISettingsField> fields = getArguments().getParcelableArrayList(EXTRA_FIELDS);
        IStreamListSettings settings = getArguments().getParcelable(EXTRA_SETTINGS);
        return new StreamListSettingsFragmentMediator(fields, settings);
    }
}
