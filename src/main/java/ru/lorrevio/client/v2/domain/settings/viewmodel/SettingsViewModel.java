/*
 * Holds the local state of a group of server-backed settings and reports on their loading and
 * changing to one listener. Each type from getSettingTypes gets a SettingState in the map at
 * construction. init then asks the subclass to fetch every type, and the get callbacks store the
 * mapped reply. A change shows the new value at once and keeps the last confirmed value, and the
 * change callback either confirms the new value or rolls back to the old one.
 */
package ru.lorrevio.client.v2.domain.settings.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public abstract class SettingsViewModel<T extends SettingsViewModel.SettingType> {

    public interface SettingType {

    }

    public interface SettingsModelListener<T> {
        void onInitLoadingStarted();
        void onInitLoadingFinished();
        void onSettingSuccessInited(T type);
        void onSettingFailedInited(T type);

        void onSettingStartUpdating(T type);
        void onSettingSuccessUpdated(T type);
        void onSettingFailedUpdated(T type);
    }

    /**
     * Per-setting record. value is what the UI should show, and confirmedValue is the last value
     * the server accepted or returned. valid is false while a change is pending, and loaded turns
     * true only after a successful fetch.
     */
    public class SettingState {
        public boolean loaded = false;
        public boolean valid = false;
        @NonNull
        public Object value;
        @NonNull
        public Object confirmedValue;

        public SettingState(@NonNull Object defaultValue) {
            value = defaultValue;
            confirmedValue = defaultValue;
        }

    }

    /**
     * Called from the base constructor before subclass fields are set, as is getDefaultValue.
     */
    public abstract T[] getSettingTypes();

    @NonNull
    public abstract Object getDefaultValue(T type);

    public abstract void initSetting(ViewMediator viewMediator, T type, Callbacks.ObjectCallback objectCallback);

    public abstract Object mapServerValue(T type, Object value);

    /**
     * Returning true makes the three-argument changeSetting refetch the setting after a successful
     * change instead of trusting the sent value.
     */
    public boolean isNeedToRefreshSettingAfterUpdate(T type) {
        return false;
    }

    public abstract void changeSettingImpl(ViewMediator viewMediator, T type, Object newValue, Callbacks.SettingChangeCallback settingChangeCallback);

    public final String logTag = getClass().getSimpleName();
    /**
     * Keyed by the types from getSettingTypes. A type not listed there has no entry, and
     * getSettingState returns null for it.
     */
    public final Map<T, SettingState> settings = new HashMap<>();
    /**
     * Holds at most one listener. subscribe replaces it, and every notify method skips the call
     * while it is null.
     */
    @Nullable
    public SettingsModelListener<T> listener = null;

    public SettingsViewModel() {
        for (T type : getSettingTypes()) {
            settings.put(type, new SettingState(getDefaultValue(type)));
        }
    }

    /**
     * Fires onInitLoadingStarted and then one fetch per type. The finish event comes from
     * notifySettingSuccessLoaded once every state is loaded, so a type whose fetch fails or never
     * calls back keeps that event from firing.
     */
    public final void init(ViewMediator viewMediator) {
        log("init");
        notifyInitLoadingStarted();
        for (T type : getSettingTypes()) {
            initSetting(viewMediator, type, createGetCallback(type));
        }
    }

    public final void subscribe(SettingsModelListener<T> listener) {
        log("subscribe");
        this.listener = listener;
    }

    public final void unsubscribe() {
        log("unsubscribe");
        this.listener = null;
    }

    /**
     * Picks the callback. With refresh, a success triggers a new fetch whose reply sets both
     * values; otherwise, a success confirms the value that was sent.
     */
    public final void changeSetting(ViewMediator viewMediator, T type, Object newValue) {
        log("change settings, type = " + type.toString());
        notifySettingStartUpdating(type, newValue);
        if (isNeedToRefreshSettingAfterUpdate(type)) {
            changeSettingImpl(viewMediator, type, newValue, createRefreshChangeCallback(viewMediator, type));
        } else {
            changeSettingImpl(viewMediator, type, newValue, createChangeCallback(type));
        }
    }

    /**
     * Updates the state like the other overload but hands the caller's callback straight to
     * changeSettingImpl, so confirming or rolling back the state is left to that callback.
     */
    public final void changeSetting(ViewMediator viewMediator, T type, Object newValue, Callbacks.SettingChangeCallback settingChangeCallback) {
        log("change settings, type = " + type.toString());
        notifySettingStartUpdating(type, newValue);
        changeSettingImpl(viewMediator, type, newValue, settingChangeCallback);
    }


    /**
     * R is inferred at the call site, so a mismatched type fails with ClassCastException there,
     * not here.
     */
    @NonNull
    public <R> R getSettingValue(T type) {
        return (R) getSettingState(type).value;
    }

    public boolean isLoaded(T type) {
        return getSettingState(type).loaded;
    }

    public boolean isValid(T type) {
        return getSettingState(type).valid;
    }

    /**
     * Returns true for an empty map.
     */
    public final boolean isAllLoaded() {
        for (SettingState settingState : settings.values()) {
            if (!settingState.loaded) {
                return false;
            }
        }
        return true;
    }


    public final SettingState getSettingState(T type) {
        return settings.get(type);
    }

    public final Callbacks.SettingChangeCallback createChangeCallback(final T settingType) {
        return new Callbacks.SettingChangeCallback() {

            @Override
            public void onSettingsChangeSuccess() {
                log("setting change success, type = " + settingType.toString());
                notifySettingSuccessUpdated(settingType);
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                log("setting change error, type = " + settingType.toString());
                notifySettingFailedUpdated(settingType);
            }
        };
    }

    /**
     * Holds the mediator weakly so the pending request does not keep it alive. If the mediator is
     * gone when the change succeeds, no fetch is made and the state stays invalid with the sent
     * value.
     */
    public final Callbacks.SettingChangeCallback createRefreshChangeCallback(ViewMediator viewMediator, final T settingType) {
        final WeakReference<ViewMediator> mediatorRef = new WeakReference<>(viewMediator);

        return new Callbacks.SettingChangeCallback() {

            @Override
            public void onSettingsChangeSuccess() {
                log("setting change before update success, type = " + settingType.toString());
                ViewMediator viewMediator = mediatorRef.get();
                if (viewMediator != null) {
                    initSetting(viewMediator, settingType, createGetCallback(settingType));
                }
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                log("setting change error, type = " + settingType.toString());
                notifySettingFailedUpdated(settingType);
            }
        };
    }

    public final Callbacks.ObjectCallback createGetCallback(final T settingType) {
        return new Callbacks.ObjectCallback() {

            @Override
            public void onObjectReceived(Object object) {
                log("setting get success, type = " + settingType.toString());
                // A refetch after a change also lands here, so it reports onSettingSuccessInited
                // rather than an update event.
                notifySettingSuccessLoaded(settingType, SettingsViewModel.this.mapServerValue(settingType, object));
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                log("setting get error, type = " + settingType.toString());
                notifySettingFailedLoaded(settingType);
            }
        };

    }

    /**
     * Overwrites both value and confirmedValue with the server value, which drops any pending
     * local change. It checks after each success whether all types are loaded, so
     * onInitLoadingFinished fires again whenever a setting is refetched later.
     */
    public final void notifySettingSuccessLoaded(T type, Object value) {
        log("notifySettingSuccessLoaded, type = " + type.toString());
        SettingState settingState = getSettingState(type);
        settingState.loaded = true;
        settingState.valid = true;
        settingState.value = value;
        settingState.confirmedValue = value;
        if (listener != null) {
            listener.onSettingSuccessInited(type);
        }
        if (isAllLoaded()) {
            notifyInitLoadingFinished();
        }
    }

    /**
     * Leaves loaded, valid and value untouched; only the listener hears of the failure.
     */
    public final void notifySettingFailedLoaded(T type) {
        log("notifySettingFailedLoaded, type = " + type.toString());
        if (listener != null) {
            listener.onSettingFailedInited(type);
        }
    }

    public final void notifySettingStartUpdating(T type, Object newValue) {
        log("notifySettingStartUpdating, type = " + type.toString());
        SettingState settingState = getSettingState(type);
        // The shown value becomes the rollback point only when no earlier change is pending, so an
        // unconfirmed value is never kept as confirmed.
        if (settingState.valid) {
            settingState.confirmedValue = settingState.value;
        }
        settingState.valid = false;
        settingState.value = newValue;
        if (listener != null) {
            listener.onSettingStartUpdating(type);
        }
    }

    /**
     * Confirms whatever value is shown at reply time, which after two quick changes is the later
     * one.
     */
    public final void notifySettingSuccessUpdated(T type) {
        log("notifySettingSuccessUpdated, type = " + type.toString());
        SettingState settingState = getSettingState(type);
        settingState.confirmedValue = settingState.value;
        settingState.valid = true;

        if (listener != null) {
            listener.onSettingSuccessUpdated(type);
        }
    }

    /**
     * With confirmed A and a valid state, changing to B sets value B and valid false. Changing to
     * C before a reply keeps confirmed A, and a failure then restores A and sets valid true.
     */
    public final void notifySettingFailedUpdated(T type) {
        log("notifySettingFailedUpdated, type = " + type.toString());
        SettingState settingState = getSettingState(type);
        settingState.value = settingState.confirmedValue;
        settingState.valid = true;
        if (listener != null) {
            listener.onSettingFailedUpdated(type);
        }
    }

    public final void notifyInitLoadingStarted() {
        log("notifyInitLoadingStarted");
        if (listener != null) {
            listener.onInitLoadingStarted();
        }
    }

    public final void notifyInitLoadingFinished() {
        log("notifyInitLoadingFinished");
        if (listener != null) {
            listener.onInitLoadingFinished();
        }
    }

    public final void log(String text) {
        LogHelper.i(logTag, text);
    }


}
