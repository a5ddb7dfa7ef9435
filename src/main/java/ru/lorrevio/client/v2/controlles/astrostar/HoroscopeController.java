/*
 * Requests horoscope promo data, places horoscope orders, sends horoscope statistics events and
 * caches whether horoscopes are available, all through the network calls manager. Promo and order
 * methods build a dedicated response handler class, get an API call from the manager and pass it
 * with the caller's callback to bindAndExecute. The handlers later take the callback back through
 * the package-private release methods, which forward to unbindCallback. Stat and availability
 * methods bind an empty Callbacks.Callback and unbind it by that type when the reply or error
 * arrives. Availability is stored in the session settings gateway passed in, and it is requested
 * only when no value is stored yet.
 */
package ru.lorrevio.client.v2.controlles.astrostar;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget;
import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.process.IApiCall;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.AvailabitlityAllowResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class HoroscopeController extends BaseController {

    public static final String TAG = HoroscopeController.class.getSimpleName();

    private final MambaNetworkCallsManager networkCallsManager;

    /**
     * Receives the personal promo recipient and preview text; errors arrive through the inherited
     * controller callback.
     */
    public interface PersonalPromoCallback extends Callbacks.ControllerCallback {

        void onPromoReady(IHoroscopeRecipient horoscopeRecipient, String previewText);

    }

    /**
     * Same as the personal promo callback, plus the compatibility target.
     */
    public interface CompatiblePromoCallback extends Callbacks.ControllerCallback {

        void onPromoReady(IHoroscopeRecipient horoscopeRecipient, ICompatibleHoroscopeTarget name, String previewText);

    }

    /**
     * Receives the URL returned for a placed order.
     */
    public interface OrderCallback extends Callbacks.ControllerCallback {

        void onOrderPlaceReady(String url);

    }

    @Inject
    public HoroscopeController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    public void getPersonalPromoData(ViewMediator viewMediator, PersonalPromoCallback callback) {
        LogHelper.d(TAG, "Request personal horoscope.");

        // A new handler is created for each request, so each request has its own binding to the
        // caller's callback.
        ControllerApiResponse promoHandler = new PersonalPromoResponseHandler(this, viewMediator);

        IApiCall apiCall = networkCallsManager.getPromoHoroscopePersona(promoHandler);
        bindAndExecute(viewMediator, callback, apiCall);
    }

    public void getCompatibilityPromoData(long userId, ViewMediator viewMediator, CompatiblePromoCallback callback) {
        LogHelper.d(TAG, "Request compatibility horoscope.");

        ControllerApiResponse promoHandler = new CompatiblePromoResponseHandler(this, viewMediator);

        IApiCall apiCall = networkCallsManager.getPromoHoroscopeCompatibility(userId, promoHandler);
        bindAndExecute(viewMediator, callback, apiCall);
    }

    /**
     * Shortcut for a personal order: userId 0 selects the personal branch of the overload below.
     */
    public void order(String gender, String name, Date birthDate, ViewMediator viewMediator, OrderCallback callback) {
        order(0, gender, name, birthDate, viewMediator, callback);
    }

    public void order(final long userId, String gender, String name, Date birthDate, ViewMediator viewMediator, OrderCallback callback) {
        // A userId of 0 means a personal order; any other value, for example 42, sends a
        // compatibility order for that user.
        boolean isPersonal = (userId == 0);
        LogHelper.d(TAG, "Order horoscope. isPersonal: " + isPersonal);

        IApiCall apiCall;
        // The same mediator is passed twice: once to bind the response, and once for the stat
        // event the handler sends after a successful order.
        ControllerApiResponse responseCallback = new OrderResponseHandler(this, viewMediator, isPersonal, viewMediator);

        if (isPersonal) {
            apiCall = networkCallsManager.postPersonalHoroscopeOrder(gender, name, birthDate, responseCallback);
        } else {
            apiCall = networkCallsManager.postCompatibilityHoroscopeOrder(userId, gender, name, birthDate, responseCallback);
        }

        bindAndExecute(viewMediator, callback, apiCall);
    }

    public void statHitCompatibility(final String eventName, ViewMediator viewMediator) {
        LogHelper.v(TAG, "Compatibility horoscope stat hit: " + eventName);

        IApiCall apiCall;
        // A plain ApiResponseCallback, not a controller handler, so notices are forwarded to the
        // controller by hand and the reply is only used to unbind.
        ApiResponseCallback<RetrofitResponseApi6> responseCallback = new ApiResponseCallback<RetrofitResponseApi6>() {
            @Override
            public void onApiNotice(ApiNotice notice) {
                HoroscopeController.this.onNotice(notice);
            }

            @Override
            public void onError(ApiError error) {
                // Errors are dropped after unbinding; a stat hit reports nothing to anyone.
                unbindCallback(this, Callbacks.Callback.class);
            }

            @Override
            public void onApiResponse(RetrofitResponseApi6 item) {
                unbindCallback(this, Callbacks.Callback.class);
            }
        };

        apiCall = networkCallsManager.postCompatibilityHoroscopeEvent(eventName, responseCallback);

        // An empty callback is bound so the request has something to bind; the handler above
        // unbinds it by the Callbacks.Callback type.
        bindAndExecute(viewMediator, new Callbacks.Callback() {}, apiCall);
    }

    /**
     * Same flow as statHitCompatibility, sent to the personal horoscope event endpoint.
     */
    public void statHitPersonal(final String eventName, ViewMediator viewMediator) {
        LogHelper.v(TAG, "Personal horoscope stat hit: " + eventName);

        IApiCall apiCall;
        ApiResponseCallback<RetrofitResponseApi6> responseCallback = new ApiResponseCallback<RetrofitResponseApi6>() {
            @Override
            public void onApiNotice(ApiNotice notice) {
                HoroscopeController.this.onNotice(notice);
            }

            @Override
            public void onError(ApiError error) {
                unbindCallback(this, Callbacks.Callback.class);
            }

            @Override
            public void onApiResponse(RetrofitResponseApi6 item) {
                unbindCallback(this, Callbacks.Callback.class);
            }
        };

        apiCall = networkCallsManager.postPersonalHoroscopeEvent(eventName, responseCallback);

        bindAndExecute(viewMediator, new Callbacks.Callback() {}, apiCall);
    }

    public void updateAvailability(ViewMediator vm, ISessionSettingsGateway settings) {
        LogHelper.v(TAG, "Update horoscope availability");

        // A null value means availability has not been stored yet; a stored true or false skips
        // the request.
        if (settings.isHoroscopeAvailable() != null) {
            //already updated
            return;
        }

        IApiCall apiCall;

        // The handler writes its result into the settings gateway captured from the arguments, not
        // into any caller callback.
        ControllerApiResponse<AvailabitlityAllowResponse> controllerResponseCallback = new ControllerApiResponse<AvailabitlityAllowResponse>(vm) {
            @Override
            public void onApiResponse(AvailabitlityAllowResponse item) {
                LogHelper.d(TAG, "Update horoscope availability set: " + item.isAvailable());
                settings.setHoroscopeAvailability(item.isAvailable());
                unbindCallback(this, Callbacks.Callback.class);
            }

            @Override
            public void onBeforeErrorResolved(ProcessErrorInfo error) {
                // Resolvable errors store nothing, so a later call will ask again.
                if (error.isResolvable()) {
                    return;
                }

                LogHelper.d(TAG, "Update horoscope availability request error");
                // An error that cannot be resolved stores false, which makes later calls skip the
                // request.
                settings.setHoroscopeAvailability(false);
                unbindCallback(this, Callbacks.Callback.class);
            }
        };

        apiCall = networkCallsManager.isHoroscopeAvailable(controllerResponseCallback);

        // As with the stat hits, an empty callback is bound and then released by type in the
        // handler.
        bindAndExecute(vm, new Callbacks.Callback() {}, apiCall);
    }

    // Give the response handlers access to unbindCallback
    Callbacks.Callback releasePersonalPromoSuccessCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    Callbacks.Callback releasePersonalPromoErrorCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    Callbacks.Callback releaseCompatiblePromoSuccessCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    Callbacks.Callback releaseCompatiblePromoErrorCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    Callbacks.Callback releaseOrderSuccessCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    Callbacks.Callback releaseOrderErrorCallback(ApiResponseCallback callback, Class<? extends Callbacks.Callback> callbackClass) {
        return unbindCallback(callback, callbackClass);
    }
}
