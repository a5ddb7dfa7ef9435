/*
 * Drives three account flows against the API: checking whether profile removal is allowed,
 * requesting removal, and restoring a removed profile. Each public method creates a listener for
 * its flow, passes it to the network manager, and binds the caller's callback to the resulting
 * call through bindAndExecute. When the reply or error arrives, the listener fetches that callback
 * back with unbindCallback and turns the response into a flow-specific callback method. Every
 * listener logs its entry point at info level through logMessage.
 */
package ru.lorrevio.client.v2.controlles.settings;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IRemoveProfileAllowedResponse;
import ru.lorrevio.client.v2.network.api.data.IRestoreProfileResponse;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Controller to manage removal of a profile
 */
public class RemoveProfileController extends BaseController {
    public static final String TAG = RemoveProfileController.class.getSimpleName();

    public static final String DEFAULT_REMOVE_PROFILE_REASON = "User deleted from Android app";

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public RemoveProfileController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Requests API call to check if account removal is allowed
     */
    public void checkRemoveProfileAllowed(@NonNull final ViewMediator mediator,
                                          @NonNull Callbacks.ObjectCallbackWithEmpty<IRemoveProfileAllowedResponse> callback) {
        // The listener is built first because isAllowedRemoveProfile needs it to report back.
        final ApiResponseCallback<IRemoveProfileAllowedResponse> removeProfileCallback = createAllowedResponseCallback(mediator);

        bindAndExecute(mediator, callback,
                networkCallsManager.isAllowedRemoveProfile(removeProfileCallback));
    }

    /**
     * Requests API call to remove account
     */
    public void requestProfileRemoval(@NonNull final ViewMediator mediator,
                                      @NonNull final Callbacks.SettingRemoveProfileCallback callback) {
        // The removal reply is only treated as a success signal; its IApiData body is not
        // inspected.
        final ApiResponseCallback<IApiData> removeProfileCallback = createRemoveResponseCallback(mediator);

        bindAndExecute(mediator, callback,
                networkCallsManager.requestAccountRemoval(removeProfileCallback));
    }

    /**
     * Requests API call to restore profile that has been deleted
     */
    public void restoreProfile(@NonNull final ViewMediator mediator,
                               @NonNull final Callbacks.RestoreProfileCallback callback) {
        final ApiResponseCallback<IRestoreProfileResponse> profileCallback = createRestoreResponseCallback(mediator);

        bindAndExecute(mediator, callback,
                networkCallsManager.restoreProfile(profileCallback));
    }

    /**
     * Returns callback that is used to handle response from API
     *
     * @return callback
     */
    public final ApiResponseCallback<IApiData> createRemoveResponseCallback(final ViewMediator mediator) {
        return new RemoveProfileListener(mediator);
    }

    /**
     * Returns callback that is used to handle response from API for restore
     *
     * @return callback
     */
    public final ApiResponseCallback<IRestoreProfileResponse> createRestoreResponseCallback(final ViewMediator mediator) {
        return new RestoreProfileListener(mediator);
    }

    /**
     * Returns callback that is used to handle response from API for deletion allowed check
     *
     * @return callback
     */
    public final ApiResponseCallback<IRemoveProfileAllowedResponse> createAllowedResponseCallback(final ViewMediator mediator) {
        return new AllowedCheckListener(mediator);
    }

    /**
     * Shared by all three listeners to trace which handler ran.
     */
    public final void logMessage(String message) {
        LogHelper.i(TAG, message);
    }

    /**
     * Callback listeners to restore requests
     */
    public class RestoreProfileListener extends BaseController.ControllerApiResponse<IRestoreProfileResponse> {

        public RestoreProfileListener(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(IRestoreProfileResponse response) {
            logMessage("RestoreProfileListener onApiResponse");
            final Callbacks.RestoreProfileCallback callback = (Callbacks.RestoreProfileCallback) RemoveProfileController.this.unbindCallback(this, Callbacks.RestoreProfileCallback.class);
            if (null == callback) {
                return;
            }
            // Success is decided by the payload rather than by the call succeeding. If the
            // response still reports the profile as deleted, onRestoreError is called instead. The
            // response is read without a null check, so it must be non-null.
            if (!response.isDeleted()) {
                callback.onRestoreSuccess();
            } else {
                callback.onRestoreError();
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            logMessage("RestoreProfileListener onBeforeErrorResolved");
            // The callback is unbound before the resolvability check, so a resolvable error also
            // detaches it and the caller hears nothing.
            final Callbacks.RestoreProfileCallback callback = (Callbacks.RestoreProfileCallback) RemoveProfileController.this.unbindCallback(this, Callbacks.RestoreProfileCallback.class);
            if (!error.isResolvable() && null != callback) {
                callback.onError(error);
            }
        }

    }

    /**
     * Callback that listens for the result of the removal allowed check
     */
    public class AllowedCheckListener extends BaseController.ControllerApiResponse<IRemoveProfileAllowedResponse> {

        public AllowedCheckListener(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            logMessage("DeleteAllowedListener onBeforeErrorResolved");
            // The raw callback type is used, so onObjectReceived below passes the response
            // unchecked.
            final Callbacks.ObjectCallbackWithEmpty callback = (Callbacks.ObjectCallbackWithEmpty) RemoveProfileController.this.unbindCallback(this, Callbacks.ObjectCallbackWithEmpty.class);
            if (!error.isResolvable() && null != callback) {
                callback.onError(error);
            }
        }

        @Override
        public void onApiResponse(IRemoveProfileAllowedResponse response) {
            logMessage("DeleteAllowedListener onApiResponse");
            final Callbacks.ObjectCallbackWithEmpty callback = (Callbacks.ObjectCallbackWithEmpty) RemoveProfileController.this.unbindCallback(this, Callbacks.ObjectCallbackWithEmpty.class);
            if (null == callback) {
                return;
            }
            // A null willBeAllowedAt() results in onObjectEmpty. Any non-null value passes the
            // whole response to onObjectReceived, so the caller reads the date from it.
            if (response.willBeAllowedAt() == null) {
                callback.onObjectEmpty();
            } else {
                callback.onObjectReceived(response);
            }
        }

    }

    /**
     * Callback listeners to remove requests
     */
    public class RemoveProfileListener extends BaseController.ControllerApiResponse<IApiData> {

        public RemoveProfileListener(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(IApiData response) {
            logMessage("RemoveProfileListener onApiResponse");
            final Callbacks.SettingRemoveProfileCallback callback = (Callbacks.SettingRemoveProfileCallback) RemoveProfileController.this.unbindCallback(this, Callbacks.SettingRemoveProfileCallback.class);
            if (null == callback) {
                return;
            }
            callback.onRemoveProfileSuccess();
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            logMessage("RemoveProfileListener onBeforeErrorResolved");
            final Callbacks.SettingRemoveProfileCallback callback = (Callbacks.SettingRemoveProfileCallback) RemoveProfileController.this.unbindCallback(this, Callbacks.SettingRemoveProfileCallback.class);
            if (!error.isResolvable() && null != callback) {
                // Error type -7 maps to onInvalidEmailError, and every other code goes to onError.
                // For example, 42 calls onError(error).
                final int resultCode = getErrorType();
                switch (resultCode) {
                    case -7:
                        callback.onInvalidEmailError();
                        break;
                    default:
                        callback.onError(error);
                }
            }
        }

    }
}
