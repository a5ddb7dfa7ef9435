/*
 * Drives the settings field list. It creates the field adapter once, turns field taps into a
 * navigation event carrying the tapped field, and applies variant choices that arrive as data
 * events. The settings object is passed to the adapter and updated in place, after which the
 * adapter is told to redraw.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

public class StreamListSettingsFragmentMediator extends FragmentMediator<StreamListSettingsFragment> implements SettingsFieldsAdapter.OnFieldClickListener, EventListener {

    public static final String TAG = "StreamListSettingsFragmentMediator";
    public static final String EVENT_ARG_FIELD = TAG + "_event_arg_field";

    public SettingsFieldsAdapter adapter;

    public List<ISettingsField> fields;
    public IStreamListSettings settings;

    public StreamListSettingsFragmentMediator(List<ISettingsField> fields, IStreamListSettings settings) {
        this.fields = fields;
        this.settings = settings;
    }

    @Override
    public void onMediatorCreate() {
    }

    @Override
    public void onMediatorStart() {
        // The adapter is built only on the first start and reused on later starts, so its click
        // listener survives stop/start cycles; mView must be attached by this point.
        if (null == adapter) {
            adapter = new SettingsFieldsAdapter(mView.getActivity(), fields, settings);
            adapter.setFieldClickListener(this);
        }
        mView.setAdapter(adapter);
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {
    }

    @Override
    public List<Integer> defineSourceCategories() {
        // Subscribes this mediator to data events from source category 21 only.
        return Arrays.asList(21);
    }

    @Override
    public void onDataUpdate(int source, int event, @Nullable Bundle params) {
        switch (source) {
            case 21: {
                switch (event) {
                    case 37:
                        // Only event 37 with a non-null bundle is handled; the bundle carries the
                        // chosen variant and the name of the field it belongs to.
                        if (params != null) {
                            ISettingsVariant variant = params.getParcelable(VariantsFragmentMediator.EVENT_ARG_VARIANT);
                            String fieldName = params.getString(VariantsFragmentMediator.EVENT_ARG_FIELD_NAME);
                            applyVariant(fieldName, variant);
                        }
                }
                break;
            }
        }
    }

    public final void applyVariant(String fieldName, ISettingsVariant variant) {
        // fieldName must not be null, because a switch on a null String throws
        // NullPointerException; unrecognised names leave settings unchanged.
        switch (fieldName) {
            case "sorting":
                settings.setSortType(IStreamListSettings.SortType.getSortType(variant.getValue()));
                break;
            case "ageRange":
                // The variant value must be a decimal integer string, for example "25" becomes 25;
                // any other text throws NumberFormatException.
                settings.setAgeRange(Integer.parseInt(variant.getValue()));
                break;
            case "gender":
                settings.setGender(variant.getValue());
                break;
            default:
                break;
        }
        // Every row is redrawn, even for unrecognised field names; this requires onMediatorStart
        // to have created the adapter already.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFieldClick(ISettingsField field) {
        Bundle args = new Bundle();
        // The tapped field travels in the bundle under EVENT_ARG_FIELD, sent as navigation source
        // 21, event 23.
        args.putParcelable(EVENT_ARG_FIELD, field);
        notifyNavigation(21, 23, args);
    }

    @Override
    public void onNavigationUpdate(int source, int event) {
    }
}
