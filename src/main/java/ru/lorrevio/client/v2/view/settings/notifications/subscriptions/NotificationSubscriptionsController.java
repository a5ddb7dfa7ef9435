/*
 * Singleton controller that loads and saves notification subscription groups and registers the
 * push token with the server. For loading and saving, a public method builds a response object
 * tied to a ViewMediator, then bindAndExecute links the caller's callback to it. When the answer
 * arrives, that response unbinds the callback and forwards either data or error. The push token
 * path keeps its callbacks in callbackAdapter instead. registerGcm asks tokenStrategy for a token,
 * and TokenCallback then decides whether to register, re-register, or unregister the old token
 * before registering the new one. unsubscribe drops the pending callbacks of a mediator from both
 * stores.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.gcm.GcmManager;
import ru.lorrevio.client.gcm.PushTokenRetrieveStrategy;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.CallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscription;
import ru.lorrevio.client.v2.network.api.data.notification.subscriptions.INotificationSubscriptionGroups;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm;

@Singleton
public class NotificationSubscriptionsController extends BaseController {
    public static final String TAG = NotificationSubscriptionsController.class.getSimpleName();

    /**
     * Stores callbacks for the register and unregister requests, keyed by mediator and response
     * object. Entries are added in registerGcmClient and unregisterGcmClient, taken out by
     * GcmResponseCallback, and dropped per mediator in unsubscribe.
     */
    public CallbackAdapter<ViewMediator, ApiResponseCallback, ApiCallback> callbackAdapter =
            new CallbackAdapter<>();

    public MambaNetworkCallsManager networkCallsManager;
    /**
     * Stays null until the first registerGcm call and is then reused. Because the controller is a
     * singleton, its in-progress flag is shared by every caller.
     */
    public PushTokenRetrieveStrategy tokenStrategy;

    @Inject
    public NotificationSubscriptionsController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Даёт внутренним callback доступ к защищённому onNotice() родительского класса BaseController.
     */
    private void dispatchNotice(ApiNotice notice) {
        onNotice(notice);
    }

    public void getNotificationSettings(@NonNull ViewMediator mediator, @NonNull ObjectCallback<INotificationSubscriptionGroups> callback) {
        ApiResponseCallback<INotificationSubscriptionGroups>
                responseCallback = createGroupsCallback(mediator);

        // The response object is created before the request so it can be passed to the request.
        // bindAndExecute then ties the caller's callback to it, and GroupsResponseCallback later
        // takes it back by type ObjectCallback.
        bindAndExecute(mediator, callback, networkCallsManager.getNotificationSubscriptions(responseCallback));
    }

    /**
     * Данный метод производит регистрацию GCM токена на сервере, если это необходимо<br>
     * Также он производит отписку от старого GCM токена, если необходимо<br>
     *
     * @param mediator {@link ViewMediator}
     * @param listener {@link OnGcmRegistrationStateChanged}
     */
    public void registerGcm(final ViewMediator mediator, @Nullable final OnGcmRegistrationStateChanged listener) {
        if (tokenStrategy == null) {
            // Created lazily on the first registration attempt.
            tokenStrategy = GcmManager.getInstance().createGcmRegistrationController();
            LogHelper.d(TAG, "GCM registration controller created: " + tokenStrategy.hashCode());
        }

        // Запрашиваем токен, только если регистрация ещё не идёт
        if (!tokenStrategy.isRegistrationInProgress()) {
            LogHelper.d(TAG, "GCM registration in progress: " + tokenStrategy.isRegistrationInProgress());
            // TokenCallback keeps the mediator and listener until the token arrives. A second call
            // made while retrieval is in progress sends no new request, and its listener is never
            // called.
            tokenStrategy.retrieveToken(new NotificationSubscriptionsController.TokenCallback(this, mediator, listener));
        }
    }

    public void saveNotificationSettings(@NonNull ViewMediator mediator,
                                         @NonNull List<? extends INotificationSubscription> items,
                                         @NonNull ApiCallback callback) {
        ApiResponseCallback<IApiData> responseCallback = createSaveCallback(mediator);

        // Follows the same bind-and-execute pattern as loading. SaveResponseCallback later takes
        // back the caller's callback by type ApiCallback.
        bindAndExecute(mediator, callback, networkCallsManager.subscribeOnPushes(items, responseCallback));
    }

    /**
     * Отписка от GCM события. Используется в {@link #registerGcm(ViewMediator, OnGcmRegistrationStateChanged)}
     *
     * @param mediator {@link ViewMediator}
     */
    public void unregisterGcm(final ViewMediator mediator, @Nullable final OnGcmRegistrationStateChanged listener) {
        // With no token there is nothing to unregister. The listener gets onNoToken and no request
        // is sent.
        if (!GcmManager.getInstance().isTokenAvailable()) {
            if (listener != null) {
                listener.onNoToken();
            }
            return;
        }
        // Translates the server result for the listener: an error becomes onFailed and a success
        // becomes onComplete. A null listener makes both outcomes log only.
        unregisterGcmClient(mediator, new ApiCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                LogHelper.d(TAG, "Gcm unregistered error");
                if (listener != null) {
                    listener.onFailed();
                }
            }

            @Override
            public void onSuccess(String message) {
                LogHelper.d(TAG, "Gcm unregistered successfully");
                if (listener != null) {
                    listener.onComplete();
                }
            }
        });
    }

    /**
     * Вызов данного метода приводит к отключению всех запросов, ожидающих отдачи ответа данному мэдиатору.
     */
    @Override
    public void unsubscribe(ViewMediator mediator) {
        // Both stores must be cleared. Load and save callbacks live in the base class, while push
        // token callbacks live in callbackAdapter.
        super.unsubscribe(mediator);

        callbackAdapter.unsubscribe(mediator);
    }

    /**
     * Регистрация полученного GCM токена пользователя
     *
     * @param mediator {@link ViewMediator}
     * @param pushPass токен пользователя
     * @param callback {@link ApiCallback}
     */
    public final void registerGcmClient(final ViewMediator mediator, String pushPass, final ApiCallback callback) {
        // The new token is set and saved locally before the server confirms it. A failed request
        // therefore still leaves the new token stored.
        GcmManager.getInstance().setToken(pushPass);

        // сохраним данные GCM локально
        GcmManager.getInstance().saveGcmModel();

        ApiResponseCallback<IApiData> responseCallback = createGcmCallback(mediator);
        // The callback is bound before registerClient is called, so it is already in place
        // whenever the response arrives.
        callbackAdapter.subscribe(mediator, callback, responseCallback);
        GcmManager.getInstance().registerClient(responseCallback);
    }

    public final void unregisterGcmClient(final ViewMediator mediator, final ApiCallback callback) {
        ApiResponseCallback<IApiData> responseCallback = createGcmCallback(mediator);
        callbackAdapter.subscribe(mediator, callback, responseCallback);
        GcmManager.getInstance().unregisterClient(responseCallback);
    }

    /// region *** Callbacks factory section ***
    /**
     * @return {@link ApiResponseCallback<INotificationSubscriptionGroups>}
     */
    public final ApiResponseCallback<INotificationSubscriptionGroups> createGroupsCallback(final ViewMediator mediator) {
        return new GroupsResponseCallback(this, mediator);
    }

    public final ApiResponseCallback<IApiData> createGcmCallback(final ViewMediator mediator) {
        // Push token responses always pass true as the background flag to ControllerApiResponse.
        return new GcmResponseCallback(this, mediator, true);
    }

    /**
     * Возвращает callback для обработки как ошибок, так и успешного ответа.
     *
     * @return {@link ApiResponseCallback<IApiData>}
     */
    public final ApiResponseCallback<IApiData> createSaveCallback(final ViewMediator mediator) {
        return new SaveResponseCallback(this, mediator);
    }

    @NonNull
    public final ApiCallback createGcmRegistrationCallback(@Nullable final OnGcmRegistrationStateChanged listener) {
        // Used for every registration. Errors are only logged, and the listener is not told of
        // them. Only a success reaches listener.onComplete.
        return new ApiCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                LogHelper.d(TAG, "Gcm registered error");
            }

            @Override
            public void onSuccess(String message) {
                LogHelper.d(TAG, "Gcm registered successfully");
                if (listener != null) {
                    listener.onComplete();
                }
            }
        };
    }
    /// endregion *** Callbacks factory section ***

    /**
     * Callback для обработки изменений сосотяния регистрации GCM события
     */
    public interface OnGcmRegistrationStateChanged {
        /**
         * Регистрация или отписка GCM успешно завершена
         */
        void onComplete();

        /**
         * Ошибка при отписке GCM
         */
        void onFailed();

        /**
         * GCM токен недоступен
         */
        void onNoToken();
    }

    /// region *** Deprecated section ***
    @Deprecated
    public void getNotificationSettings(
            @NonNull final ObjectCallback<INotificationSubscriptionGroups> callback,
            boolean isUsedForBackgroundAsyncProcess) {
        // Deprecated load that binds to no mediator, so unsubscribe cannot cancel it. Null data is
        // logged and reported as onError(null), the same as a network error.
        ApiResponseCallback<INotificationSubscriptionGroups> responseCallback
                = new ApiResponseCallback<INotificationSubscriptionGroups>() {
            @Override
            public void onApiResponse(INotificationSubscriptionGroups data) {
                if (data != null) {
                    callback.onObjectReceived(data);

                } else {
                    LogHelper.writeFailedToLoadError(TAG, "SubscriptionGroups");
                    callback.onError(null);
                }
            }

            @Override
            public void onApiNotice(ApiNotice notice) {
                dispatchNotice(notice);
            }

            @Override
            public void onError(ApiError response) {
                callback.onError(null);
            }
        };

        // When the flag is true, both notices and API errors get the ignoreAll algorithm. When it
        // is false, the callback keeps its defaults.
        if (isUsedForBackgroundAsyncProcess) {
            responseCallback.setIgnoreNoticeAlgorithm(IgnoreAlgorithm.ignoreAll());
            responseCallback.setIgnoreApiErrorAlgorithm(IgnoreAlgorithm.ignoreAll());
        }

        // Executed directly instead of through bindAndExecute, so the callback is called even if
        // the screen is gone.
        networkCallsManager.getNotificationSubscriptions(responseCallback).execute();
    }

    @Deprecated
    public void saveNotificationSettings(@NonNull List<? extends INotificationSubscription> items,
                                         @Nullable final ApiCallback callback) {

        ApiResponseCallback<IApiData> responseCallback = new ApiResponseCallback<IApiData>() {
            @Override
            public void onApiNotice(ApiNotice notice) {
                dispatchNotice(notice);
            }

            @Override
            public void onApiResponse(IApiData data) {
                // The callback may be null, so each branch checks it. A success passes a null
                // message.
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(ApiError response) {
                if (callback != null) {
                    callback.onError(null);
                }
            }
        };

        networkCallsManager.subscribeOnPushes(items, responseCallback).execute();
    }
    /// endregion *** Deprecated section ***


    private static class GroupsResponseCallback extends ControllerApiResponse<INotificationSubscriptionGroups> {
        private final NotificationSubscriptionsController controller;

        public GroupsResponseCallback(NotificationSubscriptionsController controller, ViewMediator mediator) {
            // A qualified superclass constructor call. Since ControllerApiResponse is constructed
            // through the controller instance, this static nested class must name that instance
            // explicitly.
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Resolvable errors return without unbinding or reporting anything here. Only
            // unresolvable ones take back the callback and pass errorInfo on.
            if (errorInfo.isResolvable()) {
                return;
            }
            ObjectCallback<INotificationSubscriptionGroups> callback =
                    controller.unbindCallback(this, ObjectCallback.class);
            if (callback != null) {
                callback.onError(errorInfo);
            }
        }

        @Override
        public void onApiResponse(INotificationSubscriptionGroups apiData) {
            ObjectCallback<INotificationSubscriptionGroups> callback
                    = controller.unbindCallback(this, ObjectCallback.class);

            // A null result means no callback is bound to this response any more, so the data is
            // dropped.
            if (callback == null)
                return;

            if (apiData != null) {
                callback.onObjectReceived(apiData);

            } else {
                // A response without data is logged and reported as an error with null info.
                LogHelper.writeFailedToLoadError(TAG, "SubscriptionGroups");
                callback.onError(null);
            }
        }
    }

    private static class SaveResponseCallback extends ControllerApiResponse<IApiData> {
        private final NotificationSubscriptionsController controller;

        public SaveResponseCallback(NotificationSubscriptionsController controller, ViewMediator mediator) {
            controller.super(mediator);
            this.controller = controller;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Follows the same resolvable-error rule as GroupsResponseCallback.
            if (errorInfo.isResolvable()) {
                return;
            }
            ApiCallback callback = controller.unbindCallback(this, ApiCallback.class);

            if (callback != null) {
                callback.onError(errorInfo);
            }
        }

        @Override
        public void onApiResponse(@NonNull IApiData apiData) {
            ApiCallback callback = controller.unbindCallback(this, Callbacks.ApiCallback.class);

            if (callback != null) {
                // A success is reported with a null message. The returned data is not forwarded.
                callback.onSuccess(null);
            }
        }
    }

    private static class GcmResponseCallback extends ControllerApiResponse<IApiData> {
        private final NotificationSubscriptionsController controller;

        public GcmResponseCallback(NotificationSubscriptionsController controller, ViewMediator ownerMediator, boolean isUsedForBackgroundAsyncProcess) {
            // Uses the two-argument constructor, which carries the background flag set by
            // createGcmCallback.
            controller.super(ownerMediator, isUsedForBackgroundAsyncProcess);
            this.controller = controller;
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Unlike the load and save responses, this one has no resolvable check. Every error is
            // forwarded to the callback taken from callbackAdapter.
            Callbacks.ApiCallback lastBindedCallback
                    = controller.callbackAdapter.extractCallback(this);

            if (lastBindedCallback != null) {
                lastBindedCallback.onError(errorInfo);
            }
        }

        @Override
        public void onApiResponse(@NonNull IApiData apiData) {
            Callbacks.ApiCallback lastBindedCallback = controller.callbackAdapter.extractCallback(this);

            if (lastBindedCallback != null)
                lastBindedCallback.onSuccess(null);
        }
    }

    /**
     * Carries the mediator, listener and controller from registerGcm to the moment the token
     * arrives.
     */
    private class TokenCallback implements PushTokenRetrieveStrategy.PushTokenCallback {
        private final ViewMediator mediator;
        private final OnGcmRegistrationStateChanged listener;
        private final NotificationSubscriptionsController controller;

        public TokenCallback(NotificationSubscriptionsController controller, ViewMediator mediator, OnGcmRegistrationStateChanged listener) {
            this.controller = controller;
            this.mediator = mediator;
            this.listener = listener;
        }

        /**
         * Регистрирует полученный токен, если он ещё не зарегистрирован, данные GCM изменились или токен обновился.
         *
         * @param token - полученный токен, может быть null
         */
        @Override
        public void onTokenRetrieved(String token) {
            LogHelper.d(TAG, "GCM get token: " + token);

            // A null token does nothing, and the listener is not called.
            if (token != null) {
                // Checks run in order: first whether the token is registered, then whether the
                // stored data is valid, then whether the token changed. For example, with "A"
                // stored and registered and "B" received, the third branch unregisters "A", and
                // UnregisterCallback then registers "B".
                if (!GcmManager.getInstance().isTokenRegistered()) {
                    LogHelper.d(TAG, "GCM isn't registered. Start registration");
                    controller.registerGcmClient(mediator, token, controller.createGcmRegistrationCallback(listener));

                } else if (!GcmManager.getInstance().isModelValid()) {
                    LogHelper.d(TAG, "GCM data was changed. Start registration");
                    controller.registerGcmClient(mediator, token, controller.createGcmRegistrationCallback(listener));

                } else if (!GcmManager.getInstance().getToken().equals(token)) {
                    LogHelper.d(TAG, "GCM token was updated. Start unregister/register");
                    // The old token must be unregistered first. UnregisterCallback keeps the new
                    // token so it can be registered after the unregistration succeeds.
                    controller.unregisterGcm(mediator, new UnregisterCallback(this, token));
                } else {    //registered and valid, and token didn't change
                    LogHelper.d(TAG, "GCM is already registered. Gcm data is valid. Token didn't change");
                }
            }
        }

        private class UnregisterCallback implements OnGcmRegistrationStateChanged {

            private final TokenCallback tokenCallback;
            private final String token;

            public UnregisterCallback(TokenCallback tokenCallback, String token) {
                this.tokenCallback = tokenCallback;
                this.token = token;
            }

            @Override
            public void onComplete() {
                LogHelper.d(TAG, "GCM token unregistered");

                NotificationSubscriptionsController controller = tokenCallback.controller;
                // The new token is registered with the listener from the original registerGcm
                // call, so that listener receives onComplete once registration succeeds.
                controller.registerGcmClient(tokenCallback.mediator, token, controller.createGcmRegistrationCallback(tokenCallback.listener));
            }

            @Override
            public void onFailed() {
                // When unregistration fails, the new token is not registered and the original
                // listener is not told.
                LogHelper.e(TAG, "GCM doesn't unregistered");
            }

            @Override
            public void onNoToken() {
                LogHelper.e(TAG, "No token available");
            }
        }
    }
}
