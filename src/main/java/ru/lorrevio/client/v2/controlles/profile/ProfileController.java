/*
 * Singleton controller for the signed-in user's profile data and a few profile actions. Each
 * loader or action builds a request-specific ControllerApiResponse subclass for the mediator, gets
 * the matching request from MambaNetworkCallsManager, and hands the mediator, the caller's
 * delegate and the request to the inherited bindAndExecute. When the network answers, the inner
 * callback calls a static unbind helper to look up the delegate of its type, checks the response,
 * and reports success or an error. Errors are forwarded only when ProcessErrorInfo says they are
 * not resolvable. updateCoordsForce is the one call that runs its request directly.
 */
package ru.lorrevio.client.v2.controlles.profile;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.api.v5.Profile;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.ICredentials;
import ru.lorrevio.client.v2.network.api.data.IProfileEmail;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;
import ru.lorrevio.client.v2.network.api.data.holder.IProfileHolder;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class ProfileController extends BaseController {

    /**
     * Log tag shared by every LogHelper call in the controller and its callbacks.
     */
    public static final String TAG = "ProfileController";

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public ProfileController(MambaNetworkCallsManager networkCallsManager, AnalyticsManager analyticsManager) {
        this.networkCallsManager = networkCallsManager;
    }



    // region Loading methods

    public void getProfile(ViewMediator mediator, Callbacks.ObjectCallback<Profile> profileCallback) {
        // Results arrive as IProfileHolder, and ProfileObjectCallback unwraps the Profile before
        // the delegate sees it.
        ApiResponseCallback<IProfileHolder> networkCallback = createProfileCallback(mediator);
        bindAndExecute(mediator, profileCallback, networkCallsManager.getProfile(networkCallback));
    }

    public void updateProfile(ViewMediator mediator) {
        // The mediator may be null here, so the log names either its class or a null mediator.
        LogHelper.d(TAG, "Update mini profile with " +
                (mediator == null ? " null mediator" : mediator.getClass().getSimpleName()));
        ApiResponseCallback<IMiniProfileHolder> networkCallback = createMiniProfileCallback(mediator);
        // Passes null for the delegate, so the caller gets no result object from this call.
        bindAndExecute(mediator, null, networkCallsManager.getMiniProfile(networkCallback));
    }

    public void getCredentials(ViewMediator mediator, Callbacks.CredentialsCallback credentialsCallback) {
        // CredentialsCallback passes the response on without a null check.
        ApiResponseCallback<ICredentials> networkCallback = createCredentialsCallback(mediator);
        bindAndExecute(mediator, credentialsCallback, networkCallsManager.getCredentials(networkCallback));
    }

    public void getProfileEmail(ViewMediator mediator, Callbacks.ObjectCallback<IProfileEmail> emailsCallback) {
        ApiResponseCallback<IProfileEmail> networkCallback = createEmailCallback(mediator);

        // EmailCallback reports a null response as onError(null).
        bindAndExecute(mediator, emailsCallback, networkCallsManager.getProfileEmail(networkCallback));
    }

    // endregion

    public void updateCoordsForce(double latitude, double longitude) {
        // The callback is built inline and the request is executed directly instead of through
        // bindAndExecute, so no mediator or delegate is involved. Responses and errors are
        // dropped, and only notices are passed to the inherited onNotice.
        networkCallsManager.updateCoord(latitude, longitude, new ApiResponseCallback<IApiData>() {
            @Override
            public void onApiResponse(IApiData response) {
            }

            @Override
            public void onError(ApiError error) {
            }

            @Override
            public void onApiNotice(ApiNotice notice) {
                onNotice(notice);
            }
        }).execute();
    }

    public void addToFavorites(ViewMediator mediator, int userId, Callbacks.ApiCallback favoritesDelegate) {
        ApiResponseCallback<IApiData> networkCallback = createDefaultApiCallback(mediator);
        // createDefaultApiCallback sets allowEmpty to false, so a null response is reported as an
        // error.
        bindAndExecute(mediator, favoritesDelegate, networkCallsManager.addToFavorites(userId, networkCallback));
    }

    public void removeFromFavorites(ViewMediator mediator, int userId, Callbacks.ApiCallback removeFavoritesDelegate) {
        // Removal uses allowEmpty set to true, so a null response still counts as success with an
        // empty message.
        ApiResponseCallback<IApiData> networkCallback = createApiCallbackWithFlag(mediator, true);
        bindAndExecute(mediator, removeFavoritesDelegate, networkCallsManager.removeAnketaFromFavorite(userId, networkCallback));
    }

    public void addToIgnored(ViewMediator mediator, int userId, Callbacks.ApiCallback ignoredDelegate) {
        // Same handling as addToFavorites: a null response is reported as an error.
        ApiResponseCallback<IApiData> networkCallback = createDefaultApiCallback(mediator);
        bindAndExecute(mediator, ignoredDelegate, networkCallsManager.addAnketaToIgnore(userId, networkCallback));
    }

    public final ApiResponseCallback<IProfileHolder> createProfileCallback(ViewMediator owner) {
        // Each factory method in this group returns a new callback for every request.
        return new ProfileObjectCallback(this, owner);
    }

    public final ApiResponseCallback<IMiniProfileHolder> createMiniProfileCallback(ViewMediator owner) {
        return new MiniProfileCallback(this, owner);
    }

    public final ApiResponseCallback<IProfileEmail> createEmailCallback(ViewMediator owner) {
        return new EmailCallback(this, owner);
    }

    public final ApiResponseCallback<ICredentials> createCredentialsCallback(ViewMediator owner) {
        return new CredentialsCallback(this, owner);
    }

    public final ApiResponseCallback<IApiData> createDefaultApiCallback(ViewMediator owner) {
        // The default is strict, with allowEmpty false.
        return createApiCallbackWithFlag(owner, false);
    }

    public final ApiResponseCallback<IApiData> createApiCallbackWithFlag(ViewMediator owner, boolean allowEmpty) {
        // ApiResultCallback is a non-static inner class, so it is bound to this controller, which
        // its methods reach as ProfileController.this.
        return new ApiResultCallback(owner, allowEmpty);
    }

    /**
     * Shared callback for actions whose result is plain IApiData. It reports a message string to a
     * Callbacks.ApiCallback delegate.
     */
    public class ApiResultCallback extends ControllerApiResponse<IApiData> {

        // When set, an empty response is still reported as a success
        public final boolean allowEmpty;

        public ApiResultCallback(ViewMediator mediator, boolean allowEmpty) {
            super(mediator);
            this.allowEmpty = allowEmpty;
        }

        @Override
        public void onBeforeErrorResolved(final ProcessErrorInfo errorInfo) {
            if (!errorInfo.isResolvable()) {
                final Callbacks.ApiCallback nonVisualCallback = (Callbacks.ApiCallback)
                        unbindApiErrorCallback(ProfileController.this, ApiResultCallback.this, Callbacks.ApiCallback.class);
                if (nonVisualCallback != null) {
                    nonVisualCallback.onError(errorInfo);
                }
            }
        }

        @Override
        public void onApiResponse(IApiData response) {
            final Callbacks.ApiCallback nonVisualCallback = (Callbacks.ApiCallback)
                    unbindApiSuccessCallback(ProfileController.this, ApiResultCallback.this, Callbacks.ApiCallback.class);
            if (nonVisualCallback != null) {
                // Example: with allowEmpty false, a null response gives onError(null); with
                // allowEmpty true, it gives onSuccess(""). A non-null response gives onSuccess
                // with its getMessage() value.
                if (!allowEmpty && response == null) {
                    LogHelper.e(TAG, "Failed to send a post");
                    nonVisualCallback.onError(null);
                } else {
                    nonVisualCallback.onSuccess(response != null ? response.getMessage() : "");
                }
            }
        }
    }

    /**
     * Unwraps the full Profile from an IProfileHolder for an ObjectCallback<Profile> delegate.
     */
    public class ProfileObjectCallback extends ControllerApiResponse<IProfileHolder> {

        private ProfileController owner;

        public ProfileObjectCallback(ProfileController owner, ViewMediator mediator) {
            super(mediator);
            this.owner = owner;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            if (!errorInfo.isResolvable()) {
                final Callbacks.ObjectCallback<Profile> nonVisualCallback = (Callbacks.ObjectCallback)
                        unbindProfileErrorCallback(owner, ProfileObjectCallback.this, Callbacks.ObjectCallback.class);
                // Besides the non-resolvable check, the inherited couldBeResolved must also return
                // false before the delegate is told.
                if (nonVisualCallback != null && !couldBeResolved()) {
                    nonVisualCallback.onError(errorInfo);
                }
            }
        }

        @Override
        public void onApiResponse(IProfileHolder response) {
            final Callbacks.ObjectCallback<Profile> nonVisualCallback = (Callbacks.ObjectCallback)
                    unbindProfileCallback(owner, ProfileObjectCallback.this, Callbacks.ObjectCallback.class);
            // Without a delegate there is no one to tell, so nothing is logged either.
            if (nonVisualCallback == null) {
                return;
            }
            // isInstance is false both for a null profile and for any content that is not a
            // Profile, so the cast below cannot fail. For example, a holder whose getProfile() is
            // null is logged and reported as onError(null).
            if (response == null || !Profile.class.isInstance(response.getProfile())) {
                LogHelper.writeFailedToLoadError(TAG, "Profile");
                nonVisualCallback.onError(null);
                return;
            }
            nonVisualCallback.onObjectReceived((Profile) response.getProfile());
        }
    }

    /**
     * Reports getAnketaMini() to a ProfileMiniCallback delegate and logs each step at debug or
     * verbose level.
     */
    public class MiniProfileCallback extends ControllerApiResponse<IMiniProfileHolder> {
        private final ProfileController owner;

        public MiniProfileCallback(ProfileController owner, ViewMediator mediator) {
            super(mediator);
            this.owner = owner;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            if (!errorInfo.isResolvable()) {
                LogHelper.d(TAG, "Mini profile callback. On before error resolved with " + errorInfo);
                final Callbacks.ProfileMiniCallback callback = (Callbacks.ProfileMiniCallback)
                        unbindMiniProfileErrorCallback(owner, MiniProfileCallback.this, Callbacks.ProfileMiniCallback.class);
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        }

        @Override
        public void onApiResponse(IMiniProfileHolder response) {
            // String.valueOf prints "null" for a null response instead of throwing.
            LogHelper.d(TAG, "Mini profile  callback. On API response: " + String.valueOf(response));
            final Callbacks.ProfileMiniCallback callback = (Callbacks.ProfileMiniCallback)
                    unbindMiniProfileCallback(owner, MiniProfileCallback.this, Callbacks.ProfileMiniCallback.class);
            if (callback == null) {
                return;
            }

            // Any of three failures gives onError(null): no response, a response whose
            // isAuthorized is false, or one with a null getAnketaMini(). Only a non-null,
            // authorized response with a mini profile reaches onProfileMiniAvailable.
            if (response == null || !response.isAuthorized() || response.getAnketaMini() == null) {
                LogHelper.v(TAG, "Mini profile  unavailable. Failed");
                callback.onError(null);
            } else {
                callback.onProfileMiniAvailable(response.getAnketaMini());
            }
        }
    }

    /**
     * Passes an IProfileEmail response unchanged to an ObjectCallback delegate.
     */
    public class EmailCallback extends ControllerApiResponse<IProfileEmail> {
        private final ProfileController owner;

        public EmailCallback(ProfileController owner, ViewMediator mediator) {
            super(mediator);
            this.owner = owner;
        }

        @Override
        public void onApiResponse(IProfileEmail response) {
            final Callbacks.ObjectCallback<IProfileEmail> nonVisualCallback = (Callbacks.ObjectCallback)
                    unbindEmailCallback(owner, EmailCallback.this, Callbacks.ObjectCallback.class);
            if (nonVisualCallback == null) {
                return;
            }

            // A null response is logged through writeFailedToLoadError and reported as
            // onError(null).
            if (response == null) {
                LogHelper.writeFailedToLoadError(TAG, "Email profiles");
                nonVisualCallback.onError(null);
                return;
            }

            nonVisualCallback.onObjectReceived(response);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            if (!errorInfo.isResolvable()) {
                final Callbacks.ObjectCallback<IProfileEmail> nonVisualCallback = (Callbacks.ObjectCallback)
                        unbindEmailErrorCallback(owner, EmailCallback.this, Callbacks.ObjectCallback.class);
                if (nonVisualCallback != null) {
                    nonVisualCallback.onError(errorInfo);
                }
            }
        }
    }

    /**
     * Forwards ICredentials to a CredentialsCallback delegate.
     */
    public class CredentialsCallback extends ControllerApiResponse<ICredentials> {

        private final ProfileController owner;

        public CredentialsCallback(ProfileController owner, ViewMediator mediator) {
            super(mediator);
            this.owner = owner;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Like the other callbacks, the delegate is looked up and reported only for
            // unresolvable errors.
            LogHelper.d(TAG, "Credentials loading error. ErrorInfo: " + errorInfo);
            // The log above runs for every error, resolvable or not, while only this check gates
            // the delegate.
            if (!errorInfo.isResolvable()) {
                final Callbacks.CredentialsCallback nonVisualCallback = (Callbacks.CredentialsCallback)
                        unbindCredentialsErrorCallback(owner, CredentialsCallback.this, Callbacks.CredentialsCallback.class);
                if (nonVisualCallback != null) {
                    nonVisualCallback.onError(errorInfo);
                }
            }
        }

        @Override
        public void onApiResponse(ICredentials response) {
            final Callbacks.CredentialsCallback nonVisualCallback = (Callbacks.CredentialsCallback)
                    unbindCredentialsCallback(owner, CredentialsCallback.this, Callbacks.CredentialsCallback.class);
            if (nonVisualCallback == null) {
                return;
            }

            LogHelper.d(TAG, "Credentials loading succeed");
            // Unlike the other callbacks here, there is no response null check, so a null response
            // reaches onCredentials as is.
            nonVisualCallback.onCredentials(response);
        }
    }

    // region Unbinding operations

    public static Callbacks.Callback unbindMiniProfileErrorCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        // Each static helper in this region forwards unchanged to the inherited unbindCallback,
        // and the separate names only mark which callback and path is asking. Every caller treats
        // a null result as no delegate and skips notifying.
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindMiniProfileCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindProfileErrorCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindCredentialsErrorCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindCredentialsCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindEmailErrorCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindEmailCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindProfileCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindApiSuccessCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        return owner.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindApiErrorCallback(ProfileController owner, ApiResponseCallback callback, Class callbackClass) {
        // ApiResultCallback uses this helper on the error path and unbindApiSuccessCallback on the
        // response path.
        return owner.unbindCallback(callback, callbackClass);
    }

    // endregion

}
