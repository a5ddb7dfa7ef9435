/*
 * Sends analytics events through the network calls manager and reports the outcome to the caller's
 * ApiCallback. Each public method creates a new SendEventCallback tied to the optional view
 * mediator. It then asks the manager for an API call built from an event type, an event id and a
 * source, and passes that call and the caller's callback to bindAndExecute. When the response
 * arrives, the handler gets the caller's callback back through the package-private release
 * methods, which forward to unbindCallback.
 */
package ru.lorrevio.client.v2.controlles.analytics;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.coubstat.CoubstatEventId;
import ru.lorrevio.client.model.coubstat.CoubstatEventType;
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.process.IApiCall;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class AnalyticsController extends BaseController {

    public static final String TAG = AnalyticsController.class.getSimpleName();

    /**
     * Builds every event request; injected once through the constructor.
     */
    private final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public AnalyticsController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Send OPEN event to coubstat
     *
     * @param showcaseId - event id
     * @param from       - source of the event
     * @param callback   - callback
     */
    public void sendCoubstatOpenShowcaseEvent(@Nullable ViewMediator viewMediator, CoubstatEventId showcaseId, CoubstatFromEvent from, Callbacks.ApiCallback callback) {
        LogHelper.d(TAG, "Send coubstat event");

        // A new handler is created for each request, so each request keeps its own binding to the
        // caller's callback.
        ApiResponseCallback<IApiData> responseCallback = createResponseCallback(viewMediator);

        IApiCall apiCall = networkCallsManager.sendCoubstatEvent(CoubstatEventType.OPEN, showcaseId, from, responseCallback);
        // The caller's callback is bound together with the call; SendEventCallback later takes it
        // back by type to report success or error.
        bindAndExecute(viewMediator, callback, apiCall);
    }

    /**
     * Send SEARCH_SHOW event to coubstat
     *
     * @param from     - source of the event
     * @param action   - event type
     * @param callback - callback
     */
    public void sendCoubstatSearchShowEvent(@Nullable ViewMediator viewMediator, CoubstatFromEvent from, CoubstatEventType action, Callbacks.ApiCallback callback) {
        LogHelper.d(TAG, "Send coubstat search show event");

        ApiResponseCallback<IApiData> responseCallback = createResponseCallback(viewMediator);

        // Unlike the open event, the id here is always SEARCH_SHOW and the caller chooses the
        // event type.
        IApiCall apiCall = networkCallsManager.sendCoubstatEvent(action, CoubstatEventId.SEARCH_SHOW, from, responseCallback);
        bindAndExecute(viewMediator, callback, apiCall);
    }

    private ApiResponseCallback<IApiData> createResponseCallback(ViewMediator viewMediator) {
        return new SendEventCallback(this, viewMediator);
    }

    // Give the response handler access to unbindCallback
    Callbacks.Callback releaseSuccessCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    Callbacks.Callback releaseErrorCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

}
