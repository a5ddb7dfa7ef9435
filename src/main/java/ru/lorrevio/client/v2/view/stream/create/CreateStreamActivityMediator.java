/*
 * Drives the stream-creation activity as a two-state machine: the creation form (0) and the
 * privacy-type picker (1). The current state and the chosen access type live in MediatorState,
 * which is saved to the instance Bundle and restored in onViewCreated, so the same screen comes
 * back after recreation. A navigation event opens the picker. A selection event from the picker
 * goes back and records the chosen type. Back navigation closes the activity from the form and
 * returns to the form from the picker. The picker's options come from an in-memory settings field
 * with PUBLIC and FAVOURITES variants, built in onMediatorCreate.
 */
package ru.lorrevio.client.v2.view.stream.create;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.model.api.StreamAccessType;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.stream.list.VariantsFragmentMediator;

public class CreateStreamActivityMediator extends ActivityMediator<CreateStreamActivity>
        implements EventListener {

    public static final String LOG_TAG5 = "CreateStreamActivityMediator";

    public static final int STATE_CREATE_STREAM = 0;
    public static final int STATE_PRIVACY_SETTINGS = 1;

    public ISettingsField settingsField;

    public MediatorState state = new MediatorState();

    @IntDef({STATE_CREATE_STREAM, STATE_PRIVACY_SETTINGS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    @Override
    public List<Integer> defineSourceCategories() {
        // These are the categories checked in onNavigationUpdate (30) and onDataUpdate (21).
        return Arrays.asList(
                30,
                21
        );
    }

    public final void onVariantSelected(ISettingsVariant variant) {
        // Only a value equal to FAVOURITES' string gives FAVOURITES. Any other value falls back to
        // PUBLIC.
        MediatorState.setSelectedType(state, variant.getValue().equals(StreamAccessType.FAVOURITES.toString()) ? StreamAccessType.FAVOURITES : StreamAccessType.PUBLIC);
    }

    public final void closeScreen() {
        LogHelper.i(LOG_TAG5, "Closing creating stream screen...");
        mView.finish();
    }

    /**
     * The UI is switched before the state is stored. A value other than the two constants changes
     * no UI but is still stored.
     */
    public final void changeState(@State int newState) {
        LogHelper.i(LOG_TAG5, "Change screen state to " + newState);
        switch (newState) {
            case STATE_PRIVACY_SETTINGS:
                showPrivacySettings();
                break;
            case STATE_CREATE_STREAM:
                mView.showAsCreateSettings();
                break;
        }

        MediatorState.setCurrentState(state, newState);
    }

    /**
     * The current type is passed as its toString() form, matching how the variant values are built
     * in onMediatorCreate.
     */
    public final void showPrivacySettings() {
        mView.showAsPrivacySettings(
                settingsField,
                MediatorState.getSelectedType(state).toString()
        );
    }

    @Override
    public void onDataUpdate(int category, int message, @Nullable Bundle data) {
        // Category 21 with message 37 first navigates back, which through the activity's
        // onBackPressed returns the state to the form. Only then is the variant stored under
        // EVENT_ARG_VARIANT applied. Missing data or a missing variant only navigates back.
        if (category == 21
                && message == 37) {
            mView.onBackPressed();
            if (data != null) {
                ISettingsVariant selectedVariant = data.getParcelable(VariantsFragmentMediator.EVENT_ARG_VARIANT);
                if (selectedVariant != null) {
                    onVariantSelected(selectedVariant);
                }
            }
        }
    }

    @Override
    public void onMediatorCreate() {
        // Both variant values are StreamAccessType strings, which onVariantSelected and
        // showPrivacySettings rely on. Only the favourites variant gets a description.
        DummySettingsField dummySettingsField = new DummySettingsField("create_settings", mView.getString(R.string.stream_type_title));
        dummySettingsField.addVariant(new DummyVariant(mView.getString(R.string.stream_create_settings_all), StreamAccessType.PUBLIC.toString()));
        dummySettingsField.addVariant(new DummyVariant(mView.getString(R.string.stream_create_settings_favorite)
                , StreamAccessType.FAVOURITES.toString()
                , mView.getString(R.string.stream_create_settings_favorite_description)));
        settingsField = dummySettingsField;
    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorDestroy() {

    }

    @Override
    public void onMediatorStop() {

    }

    public void onNavigationBack() {
        LogHelper.i(LOG_TAG5, "Back navigation to previous screen");
        //close or pop back stack
        if (MediatorState.getCurrentState(state) == STATE_CREATE_STREAM) {
            closeScreen();
        } else {
            MediatorState.setCurrentState(state, STATE_CREATE_STREAM);
            changeState(MediatorState.getCurrentState(state));
        }
    }

    @Override
    public void onNavigationUpdate(int category, int type) {
        // Category 30 with type 23 opens the picker; all other events are ignored.
        if (category == 30
                && type == 23) {
            changeState(STATE_PRIVACY_SETTINGS);
        }
    }

    @Override
    public void onSaveViewState(Bundle outState) {
        // The mediator's state goes into outState before the superclass writes its own.
        MediatorState.saveState(state, outState);
        super.onSaveViewState(outState);
    }

    public void onViewCreated(Bundle state) {
        // A null Bundle means a fresh start with the defaults (form, PUBLIC). Either way
        // changeState shows the screen for the current state.
        if (state != null) {
            this.state = MediatorState.restoreState(state);
        }

        changeState(MediatorState.getCurrentState(this.state));
    }

    /**
     * Holds the two persisted values and is accessed through static helpers. Each setter returns
     * the value it stored.
     */
    public static class MediatorState {

        public int currentState = STATE_CREATE_STREAM;
        public StreamAccessType selectedType = StreamAccessType.PUBLIC;

        private static final String ARG_CURRENT_STATE = "bundle_current_state";
        private static final String ARG_SELECTED_TYPE = "bundle_selected_type";

        public static void saveState(MediatorState state, Bundle outState) {
            state.writeToBundle(outState);
        }

        public static MediatorState restoreState(Bundle state) {
            return fromBundle(state);
        }

        public static MediatorState fromBundle(@NonNull Bundle from) {
            MediatorState fragmentState = new MediatorState();

            fragmentState.currentState = from.getInt(ARG_CURRENT_STATE, STATE_CREATE_STREAM);
            // The access type is saved by ordinal, so reordering StreamAccessType constants
            // changes what an old Bundle restores. A missing key reads as 0, the first constant.
            fragmentState.selectedType = StreamAccessType.values()[from.getInt(ARG_SELECTED_TYPE)];

            return fragmentState;
        }

        public final void writeToBundle(@NonNull Bundle to) {
            to.putInt(ARG_CURRENT_STATE, currentState);
            to.putInt(ARG_SELECTED_TYPE, selectedType.ordinal());
        }

        public static StreamAccessType getSelectedType(MediatorState state) {
            return state.selectedType;
        }

        public static int getCurrentState(MediatorState state) {
            return state.currentState;
        }

        public static int setCurrentState(MediatorState state, int currentState) {
            state.currentState = currentState;
            return currentState;
        }

        public static StreamAccessType setSelectedType(MediatorState state, StreamAccessType selectedType) {
            state.selectedType = selectedType;
            return selectedType;
        }
    }

    /**
     * Parcelable settings field whose name, label and variants are written and read back in the
     * same order.
     */
    public static class DummySettingsField implements ISettingsField {

        public String fieldName;
        public String fieldLabel;
        public ArrayList<DummyVariant> variants = new ArrayList<>();

        public DummySettingsField(String name, String label) {
            fieldName = name;
            fieldLabel = label;
        }

        public void addVariant(DummyVariant dummyVariant) {
            variants.add(dummyVariant);
        }

        @Override public String getLabel() {
            return fieldLabel;
        }
        @Override public String getName() {
            return fieldName;
        }
        @Override public List<ISettingsVariant> getVariants() {
            // The raw cast returns the same ArrayList typed as List<ISettingsVariant>, so changes
            // made through either one are seen by both.
            return (List)variants;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fieldName);
            dest.writeString(this.fieldLabel);
            dest.writeTypedList(this.variants);
        }

        public DummySettingsField(Parcel in) {
            this.fieldName = in.readString();
            this.fieldLabel = in.readString();
            // Reads back the list written by writeTypedList, using DummyVariant's CREATOR.
            this.variants = in.createTypedArrayList(DummyVariant.CREATOR);
        }

        public static final Parcelable.Creator<DummySettingsField> CREATOR = new Parcelable.Creator<DummySettingsField>() {
            @Override
            public DummySettingsField createFromParcel(Parcel source) {
                return new DummySettingsField(source);
            }

            @Override
            public DummySettingsField[] newArray(int size) {
                return new DummySettingsField[size];
            }
        };
    }

    /**
     * A variant built with the two-argument constructor has a null description, which round-trips
     * through the Parcel as null.
     */
    public static class DummyVariant implements ISettingsVariant {

        public String variantName;
        public String variantValue;
        public String variantDescription;

        public DummyVariant(String name, String value) {
            variantName = name;
            variantValue = value;
        }

        public DummyVariant(String name, String value, String description) {
            variantName = name;
            variantValue = value;
            variantDescription = description;
        }

        @Override public String getDescription() {
            return variantDescription;
        }
        @Override public String getName() {
            return variantName;
        }
        @Override public String getValue() {
            return variantValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.variantName);
            dest.writeString(this.variantValue);
            dest.writeString(this.variantDescription);
        }

        public DummyVariant(Parcel in) {
            this.variantName = in.readString();
            this.variantValue = in.readString();
            this.variantDescription = in.readString();
        }

        public static final Parcelable.Creator<DummyVariant> CREATOR = new Parcelable.Creator<DummyVariant>() {
            @Override
            public DummyVariant createFromParcel(Parcel source) {
                return new DummyVariant(source);
            }

            @Override
            public DummyVariant[] newArray(int size) {
                return new DummyVariant[size];
            }
        };
    }
}
