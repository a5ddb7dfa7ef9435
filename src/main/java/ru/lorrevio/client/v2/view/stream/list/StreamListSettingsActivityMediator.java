/*
 * Drives the stream list settings screen as a small state machine. The current state, the loaded
 * settings, the field list and the selected field name live in SettingsState, which is written to
 * and restored from the saved bundle. initData loads the settings through StreamController unless
 * the restored state already holds them, and showResult maps each state to one of the activity's
 * show methods. A navigation event of category 21 that carries a field switches to the variants
 * state. A data event 21/37 applies the chosen variant and saves the settings. A successful save
 * notifies event 31 of category 21 and then closes the screen, deferring the close while the
 * activity is not resumed.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.model.api.IStreamListSettings;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.stream.StreamController;
import ru.lorrevio.client.v2.event.EventListenerEx;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class StreamListSettingsActivityMediator
        extends ActivityMediator<StreamListSettingsActivity>
        implements ViewMediator.Representer, EventListenerEx {

    public static final String TAG = "StreamListSettingsActivityMediator";

    /**
     * Marker annotation kept only in source; it has no members and only documents the int state
     * values below.
     */
    @Retention(RetentionPolicy.SOURCE)
    public static @interface State {
    }

    /**
     * STATE_LOADING is the starting value both for a new SettingsState and for a bundle that lacks
     * the state key.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_LOADING = 0;
    public static final int STATE_SETTINGS = 1;
    public static final int STATE_SETTINGS_VARIANTS = 2;
    public static final int STATE_SAVING = 3;

    @Inject
    public StreamController streamController;

    /**
     * Set only in initData; both callbacks and onRetryRequest use it, so they rely on initData
     * having run first.
     */
    public ViewMediator.DataPresentAdapter dataAdapter;
    public SettingsState settingsState = new SettingsState();

    /**
     * Set when a save finishes while the activity is not resumed; onMediatorResume then performs
     * the deferred back press.
     */
    public boolean pendingClose;

    /**
     * Callback for the settings request
     */
    public Callbacks.StreamListSettingsCallback settingsCallback = new Callbacks.StreamListSettingsCallback() {
        @Override
        public void onStreamListSettingsReceived(IStreamListSettings settings, List<ISettingsField> fields) {
            LogHelper.d(TAG, "On settings received: " + settings);
            settingsState.settings = settings;
            settingsState.fields = fields;
            // The state is set before the adapter is notified, so anything representing the data
            // afterwards sees STATE_SETTINGS.
            settingsState.state = STATE_SETTINGS;
            dataAdapter.onDataInitComplete();
        }

        @Override
        public void onError(ProcessErrorInfo errorInfo) {
            LogHelper.writeFailedToLoadError(TAG, "settings");
            // STATE_ERROR is passed as the error code, but representInitError ignores the code and
            // always switches to the error state.
            dataAdapter.onDataInitError(STATE_ERROR);
        }
    };
    public Callbacks.ApiCallback saveCallback = new Callbacks.ApiCallback() {
        @Override
        public void onSuccess(String s) {
            onSettingsSaved();
        }

        @Override
        public void onError(ProcessErrorInfo errorInfo) {
            LogHelper.e(TAG, "Failed to save settings");
            // The edited settings stay in place, so the state afterwards is complete settings
            // marked as error.
            changeState(STATE_ERROR);
        }
    };

    public void changeState(int newState) {
        LogHelper.v(TAG, "Change state to=" + newState);
        settingsState.state = newState;
        // The state is recorded even while the view is stopped; onMediatorStart calls showResult
        // and displays it later.
        if (!mViewStopped) {
            showResult();
        }
    }

    @Override
    public List<Integer> defineSourceCategories() {
        // 21 is the only source category, and it matches the category checked in onDataUpdate and
        // onNavigationUpdate and sent by notifyDataUpdate.
        return Arrays.asList(21);
    }

    @Override
    public void onMediatorCreate() {
        // Inject dependencies and restore the saved state
        Injector.getAppComponent().inject(this);
        if (mSavedInstanceState != null) {
            // Restoring replaces the default state; if settings and fields were both saved,
            // initData later skips the network request.
            settingsState = SettingsState.restore(mSavedInstanceState);
        }
    }

    @Override
    public void onMediatorStart() {
        // Show UI based on a state
        showResult();
    }

    @Override
    public void onMediatorResume() {
        super.onMediatorResume();
        if (pendingClose) {
            // Close screen if it was requested during PAUSE lifecycle
            mView.onBackPressed();
            // The flag is cleared after the back press so that the next resume does not close the
            // screen again.
            pendingClose = false;
        }
    }

    @Override
    public void onSaveViewState(Bundle bundleToSave) {
        // The mediator's own keys are written before the base class adds its data to the same
        // bundle.
        settingsState.writeToBundle(bundleToSave);
        super.onSaveViewState(bundleToSave);
    }

    @Override
    public void onMediatorStop() {
        //nothing
    }

    @Override
    public void onMediatorDestroy() {
        // The subscription is removed and the reference is dropped once, and the null check stops
        // a second destroy from repeating this.
        if (streamController != null) {
            streamController.unsubscribe(this);
            streamController = null;
        }
    }

    public final void saveSettings() {
        LogHelper.d(TAG, "Request stream settings...");
        // The state switches to saving first, so the view shows the loading indicator while the
        // whole settings object is sent.
        changeState(STATE_SAVING);
        streamController.saveStreamListSettings(this, settingsState.settings, saveCallback);
    }

    public final void requestSettings() {
        LogHelper.d(TAG, "Request stream settings...");
        changeState(STATE_LOADING);
        // The loading state is shown before the request; the answer arrives in settingsCallback.
        streamController.getStreamListSettings(this, settingsCallback);
    }

    public final void onSettingsSaved() {
        LogHelper.d(TAG, "Settings were saved");
        // Listeners receive category 21, event 31 before the screen starts closing.
        notifyDataUpdate(21, 31);
        finishOrDefer();
    }

    public final void finishOrDefer() {
        // The back press happens only while the activity is resumed; otherwise the flag is left
        // for onMediatorResume.
        if (mView.isOnResumed()) {
            mView.onBackPressed();
        } else {
            pendingClose = true;
        }
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        this.dataAdapter = dataPresentAdapter;
        // For example, after a rotation with settings and fields saved, isComplete is true and the
        // data is reported ready without a new request.
        if (settingsState.isComplete()) {
            dataAdapter.onDataInitComplete();
        } else {
            requestSettings();
        }
    }

    @Override
    public void representInitData() {
        if (settingsState.state == STATE_ERROR) {
            // Complete settings in the error state mean the last save failed, so it is sent again.
            saveSettings();
        } else {
            // Any other state is re-applied as it is; a restored STATE_SETTINGS_VARIANTS shows the
            // variants page again for the saved field name.
            changeState(settingsState.state);
        }
    }

    @Override
    public void representInitError(int errorCode) {
        changeState(STATE_ERROR);
    }

    public void onRetryRequest() {
        // Invalidating the data sends the adapter back through initData, which requests the
        // settings again if they are still incomplete.
        dataAdapter.invalidateInitData();
    }

    public void showResult() {
        ISettingsField field;
        switch (settingsState.state) {
            case STATE_ERROR:
                mView.showError();
                break;
            case STATE_LOADING:
            case STATE_SAVING:
                mView.showLoading();
                break;
            case STATE_SETTINGS:
                mView.showMainSettings(settingsState.fields, settingsState.settings);
                break;
            case STATE_SETTINGS_VARIANTS:
                // If the saved field name matches no field, nothing is shown and the previous
                // views stay as they were.
                field = findField(settingsState.fieldName);
                if (field != null) {
                    String currentValue = getFieldValue(field.getName());
                    mView.showSettingsVariants(field, currentValue);
                }
                break;
        }
    }

    @Nullable
    public final ISettingsField findField(String fieldName) {
        // A null or empty name returns null without scanning the field list.
        if (!TextUtils.isEmpty(fieldName)) {
            for (ISettingsField field : settingsState.fields) {
                if (fieldName.equals(field.getName())) {
                    return field;
                }
            }
        }
        return null;
    }

    public final String getFieldValue(String fieldName) {
        // For example, the field "gender" yields String.valueOf(getGender()); a name that is not
        // listed falls through and returns an empty string.
        switch (fieldName) {
            case "sorting":
                return settingsState.settings.getSortType().getType();
            case "gender":
                return String.valueOf(settingsState.settings.getGender());
            case "ageRange":
                return String.valueOf(settingsState.settings.getAgeRange());
        }
        return "";
    }

    @Override
    public void onDataUpdate(int category, int event, @Nullable Bundle args) {
        if (category == 21) {
            switch (event) {
                // Only event 37 is handled; its args carry the chosen variant and the name of the
                // field it belongs to.
                case 37:
                    if (args != null) {
                        ISettingsVariant selectedVariant =
                                args.getParcelable(VariantsFragmentMediator.EVENT_ARG_VARIANT);
                        String fieldName = args.getString(VariantsFragmentMediator.EVENT_ARG_FIELD_NAME);
                        applyVariant(fieldName, selectedVariant);
                    }
                    break;
            }
        }
    }

    @Override
    public void onNavigationUpdate(int category, int event, @Nullable Bundle args) {
        switch (category) {
            case 21:
                if (args != null) {
                    // The event code is not checked; any category 21 navigation whose args hold a
                    // field opens that field's variants.
                    ISettingsField field = args.getParcelable(StreamListSettingsFragmentMediator.EVENT_ARG_FIELD);
                    if (field != null) {
                        onFieldSelected(field);
                    }
                }
                break;
        }
    }

    /**
     * The overload without args carries no field, so it is ignored.
     */
    @Override
    public void onNavigationUpdate(int category, int event) {
    }

    public final void applyVariant(String fieldName, ISettingsVariant selectedVariant) {
        // For example, an "ageRange" variant with value "25" sets the age range to 25, while a
        // non-numeric value makes parseInt throw NumberFormatException.
        switch (fieldName) {
            case "sorting":
                settingsState.settings.setSortType(IStreamListSettings.SortType.getSortType(selectedVariant.getValue()));
                break;
            case "gender":
                settingsState.settings.setGender(selectedVariant.getValue());
                break;
            case "ageRange":
                settingsState.settings.setAgeRange(Integer.parseInt(selectedVariant.getValue()));
                break;
        }
        // Saving happens after every variant choice, even when the field name matched none of the
        // cases and nothing changed.
        saveSettings();
    }

    public final void onFieldSelected(ISettingsField field) {
        // The name is stored before the state changes, so showResult can find the field with
        // findField.
        settingsState.fieldName = field.getName();
        changeState(STATE_SETTINGS_VARIANTS);
    }

    public void onNavigationBack() {
        LogHelper.i(TAG, "Back navigation to previous screen");
        // From saving or variants, back returns to the settings list; a save already sent is not
        // cancelled, so its callback can still close the screen.
        if (settingsState.state == STATE_SAVING || settingsState.state == STATE_SETTINGS_VARIANTS) {
            settingsState.state = STATE_SETTINGS;
            changeState(settingsState.state);
        } else {
            // From any other state, back finishes the activity without a result.
            closeScreen(false);
        }
    }

    public final void closeScreen(boolean result) {
        LogHelper.i(TAG, "Closing settings screen...");
        // The only caller in this class passes false, so RESULT_OK is set only if another caller
        // passes true.
        if (result) {
            mView.setResult(Activity.RESULT_OK);
        }
        mView.finish();
    }

    /**
     * Holds everything the screen needs to rebuild itself after recreation; settings and fields
     * come from the server, and fieldName is the field whose variants are shown.
     */
    public static class SettingsState {
        public int state = STATE_LOADING;
        public List<ISettingsField> fields;
        public IStreamListSettings settings;

        public String fieldName;

        public static SettingsState restore(Bundle bundle) {
            return fromBundle(bundle);
        }

        public final boolean isComplete() {
            // Both settings and fields must be present; the state value itself is not checked.
            return settings != null && fields != null;
        }

        public final void writeToBundle(@NonNull Bundle outBundle) {
            outBundle.putInt(KEY_CATEGORY_STATE, state);
            outBundle.putString(KEY_FIELD_NAME, fieldName);
            outBundle.putParcelable(KEY_SETTINGS, settings);
            // The fields are copied into an ArrayList because the bundle stores Parcelable lists
            // in that form, and null is kept as null.
            if (fields == null) {
                outBundle.putParcelableArrayList(KEY_FIELDS, null);
            } else {
                outBundle.putParcelableArrayList(KEY_FIELDS, new ArrayList<>(fields));
            }
        }

        @NonNull
        public static SettingsState fromBundle(@NonNull Bundle parcelableState) {
            SettingsState step = new SettingsState();
            // A missing state key falls back to STATE_LOADING, while missing settings or fields
            // stay null, so isComplete is false.
            step.state = parcelableState.getInt(KEY_CATEGORY_STATE, STATE_LOADING);
            step.fieldName = parcelableState.getString(KEY_FIELD_NAME);
            step.settings = parcelableState.getParcelable(KEY_SETTINGS);
            step.fields = parcelableState.getParcelableArrayList(KEY_FIELDS);
            return step;
        }

        /**
         * The four keys are used only by writeToBundle and fromBundle and must match between them.
         */
        private static final String KEY_CATEGORY_STATE = "bundle_current_state";
        private static final String KEY_SETTINGS = "bundle_settings";
        private static final String KEY_FIELDS = "bundle_field";
        private static final String KEY_FIELD_NAME = "bundle_current_field_name";
    }
}
