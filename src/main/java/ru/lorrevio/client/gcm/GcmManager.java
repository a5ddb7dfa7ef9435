/*
 * Manages this client's push subscription on the server through a lazily created singleton. The
 * constructor injects its dependencies and then loads a GcmModel from session settings.
 * registerClient and unregisterClient send the model's token to the network manager; on success
 * they set the registered flag, persist the model, then forward the response. All state lives in
 * that one model, and saveGcmModel picks the save method from its registered flag.
 */
package ru.lorrevio.client.gcm;

import android.os.Build;

import java.util.Map;

import javax.inject.Inject;

import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.util.LocaleUtils;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.error.ApiError;

public class GcmManager {

    public static final String TAG = "GcmManager";
    public static GcmManager instance;

    @Inject
    public ProprietarySoftInformation softInformation;
    @Inject
    public ISessionSettingsGateway sessionSettings;
    @Inject
    public MambaNetworkManager networkManager;

    public final GcmModel model;

    /**
     * Synchronized so concurrent first calls cannot build two managers, each with its own injected
     * model.
     */
    public static synchronized GcmManager getInstance() {
        if (instance == null) {
            instance = new GcmManager();
        }

        return instance;
    }

    /**
     * Returns the value of the first map entry whose key, resolved through fromCode, has a code
     * equal to the argument. Unmatched or null codes fall back to SUBSCRIPTION_NONE. Iteration
     * order follows the map's own order.
     */
    public static SubscriptionType getSubscriptionTypeByString(String code) {

        for (Map.Entry<String, SubscriptionType> subscriptionTypeEntry : SubscriptionType.sSubscriptionTypesMap.entrySet()) {
            if (SubscriptionType.fromCode(subscriptionTypeEntry.getKey()).getCode().equals(code)){
                return subscriptionTypeEntry.getValue();
            }
        }

        return SubscriptionType.SUBSCRIPTION_NONE;
    }

    public GcmManager() {
        // Injection must come first, because the next line uses the injected sessionSettings.
        Injector.getAppComponent().inject(this);

        model = sessionSettings.loadGcmModel();
    }

    public final PushTokenRetrieveStrategy createGcmRegistrationController() {
        // Which push provider is used comes from softInformation, not from this class.
        return  softInformation.getPushTokenRetrieveStrategy();
    }

    public void saveGcmModel() {
        // The registered flag decides which of the two gateway save methods stores the model.
        if (isTokenRegistered()) {
            sessionSettings.saveGcmModelWithActualData(model);
        } else {
            sessionSettings.saveGcmModel(model);
        }
    }

    public boolean isTokenAvailable() {
        return model.isTokenAvailable();
    }

    public boolean isTokenRegistered() {
        return model.isTokenRegistered();
    }

    public boolean isModelValid() {
        return model.isValid();
    }

    public String getToken() {
        return model.getToken();
    }

    /**
     * The registered flag is cleared and saved only on a successful server response; on error the
     * model is left as it was.
     */
    public void unregisterClient(final ApiResponseCallback<IApiData> callback) {
        unsubscribe(new ApiResponseCallback<IApiData>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onApiResponse(IApiData data) {
                setTokenRegistered(false);
                saveGcmModel();
                callback.onApiResponse(data);
            }
        });
    }

    /**
     * On success the flag is set to true before saving, so the saved model already counts as
     * registered.
     */
    public void registerClient(final ApiResponseCallback<IApiData> callback) {
        subscribe(new ApiResponseCallback<IApiData>() {
            @Override
            public void onError(ApiError error) {
                callback.onError(error);
            }

            @Override
            public void onApiResponse(IApiData data) {
                setTokenRegistered(true);
                saveGcmModel();
                callback.onApiResponse(data);
            }
        });
    }

    public void setToken(String token) {
        model.setToken(token);
    }

    public void setTokenRegistered(boolean status) {
        model.setTokenRegistered(status);
    }

    /**
     * Clears only the registered flag; the token string stays in the model, so isTokenAvailable is
     * unchanged.
     */
    public void clearGcmToken() {
        setTokenRegistered(false);
        saveGcmModel();
    }

    /**
     * Without a token this only logs and never calls the callback, so a caller waiting for a
     * result gets none.
     */
    public void subscribe(ApiResponseCallback<IApiData> callback) {
        if (!isTokenAvailable()) {
            LogHelper.w(TAG, "Cannot subscribe because gcm token is not available");
        } else {
            updatePushRegistration(true, callback);
        }
    }

    public void unsubscribe(final ApiResponseCallback<IApiData> callback) {
        if (!isTokenAvailable()) {
            LogHelper.w(TAG, "Cannot unsubscribe because gcm token is not available");
            // Callers must handle a null error here, since there is no server error to pass.
            callback.onError(null);
        } else {
            updatePushRegistration(false, callback);
        }
    }

    public final void updatePushRegistration(final boolean isSubscribe, final ApiResponseCallback<IApiData> callback) {
        if (isSubscribe) {
            // Sends the token together with the current OS release and language code.
            networkManager.registerPushConsumer(getToken(), Build.VERSION.RELEASE, false, LocaleUtils.getLanguageCode(), callback);
        } else {
            networkManager.unregisterPushConsumer(getToken(), callback);
        }
    }
}
