/*
 * Reads and changes account settings through the API: it fetches the search visibility status,
 * sets a new visibility, and disables incognito. Requests that read a value use a get listener
 * that forwards the object, and requests that change a value use a post listener that only reports
 * success. In both cases the caller's callback is bound to the call with bindAndExecute and later
 * retrieved by the listener with unbindCallback. Only errors that are not resolvable are passed to
 * callers.
 */
package ru.lorrevio.client.v2.controlles.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Controller that manages the work of various settings on client-side
 */
@Singleton
public class SettingsController extends BaseController {

    public static final String TAG = SettingsController.class.getSimpleName();

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public SettingsController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    public void getSearchVisibility(@NonNull final ViewMediator mediator,
                                    @NonNull final Callbacks.ObjectCallback<ISearchVisibilityStatus> getCallback) {
        // The raw type lets the generic factory's result fit whatever callback type
        // getSearchVisibilityStatus expects.
        ApiResponseCallback getResponseCallback = createSettingGetCallback(mediator);
        bindAndExecute(mediator, getCallback,
                networkCallsManager.getSearchVisibilityStatus(getResponseCallback));
    }

    public void setSearchVisibility(@NonNull final ViewMediator mediator,
                                    SearchVisibility currentSettings,
                                    @NonNull final Callbacks.SettingChangeCallback changeCallback) {
        // currentSettings is forwarded to the network manager as given, with no check here.
        ApiResponseCallback<IApiData> settingsCallback = createSettingPostCallback(mediator);
        bindAndExecute(mediator, changeCallback,
                networkCallsManager.setSearchVisibilityStatus(settingsCallback, currentSettings));
    }

    public void disableIncognito(@NonNull final ViewMediator mediator,
                                 @Nullable final Callbacks.SettingChangeCallback changeCallback) {
        // changeCallback may be null. The post listener already skips notification when
        // unbindCallback returns null.
        ApiResponseCallback<IApiData> settingsCallback = createSettingPostCallback(mediator);
        bindAndExecute(mediator, changeCallback,
                networkCallsManager.disableIncognito(settingsCallback));
    }

    /**
     * Returns callback that is used to handle POST response from API
     *
     * @return callback
     */
    public final ApiResponseCallback<IApiData> createSettingPostCallback(@NonNull final ViewMediator mediator) {
        return new SettingPostListener(mediator);
    }

    /**
     * Returns callback that is used to handle GET response from API
     *
     * @return callback
     */
    public final <T> ApiResponseCallback<T> createSettingGetCallback(final @NonNull ViewMediator mediator) {
        // The listener is raw, so the type parameter T is not checked when the result is assigned.
        return new SettingGetListener(mediator);
    }

    public final void logMessage(String message) {
        LogHelper.i(TAG, message);
    }

    /**
     * Listener for setting change requests
     */
    public class SettingPostListener extends BaseController.ControllerApiResponse<IApiData> {

        public SettingPostListener(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(IApiData response) {
            logMessage("SettingPostListener onApiResponse");
            // The change response body is not read; any reply counts as success.
            final Callbacks.SettingChangeCallback callback = (Callbacks.SettingChangeCallback) SettingsController.this.unbindCallback(this, Callbacks.SettingChangeCallback.class);
            if (null == callback) {
                return;
            }
            callback.onSettingsChangeSuccess();
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            logMessage("SettingPostListener onBeforeErrorResolved");
            // Unlike the get path's null-payload case, a resolvable error leaves the caller's
            // callback bound.
            if (!error.isResolvable()) {
                final Callbacks.SettingChangeCallback callback = (Callbacks.SettingChangeCallback) SettingsController.this.unbindCallback(this, Callbacks.SettingChangeCallback.class);
                if (!error.isResolvable() && null != callback) {
                    callback.onError(error);
                }
            }
        }

    }

    /**
     * Listener for setting retrieval requests
     */
    public class SettingGetListener extends BaseController.ControllerApiResponse {

        public SettingGetListener(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(Object response) {
            logMessage("SettingGetListener onApiResponse");
            final Callbacks.ObjectCallback callback = (Callbacks.ObjectCallback) SettingsController.this.unbindCallback(this, Callbacks.ObjectCallback.class);
            if (null == callback) {
                return;
            }
            // A null payload is reported as onError(null), so ObjectCallback.onError must accept
            // null.
            if (null != response) {
                callback.onObjectReceived(response);
            } else {
                callback.onError(null);
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            logMessage("SettingGetListener onBeforeErrorResolved");
            if (!error.isResolvable()) {
                // The callback is unbound only inside the unresolvable branch, so it stays bound
                // while the base class handles a resolvable error.
                final Callbacks.ObjectCallback callback = (Callbacks.ObjectCallback) SettingsController.this.unbindCallback(this, Callbacks.ObjectCallback.class);
                if (null != callback) {
                    callback.onError(error);
                }
            }
        }

    }
}
