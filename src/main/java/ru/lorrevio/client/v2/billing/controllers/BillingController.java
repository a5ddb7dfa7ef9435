/*
 * Runs billing network calls for screens: fetching a payment form, posting a promo code and
 * requesting a payment. Each request pairs a per-call response object with the caller's callback
 * under the screen's ViewMediator. When a response or error arrives, the response object looks
 * that callback up and skips the call if the lookup gives null. Promo code and payment results go
 * through PostPromoCodeCallback and RequestPaymentCallback, which unbind through the static
 * helpers here. unsubscribe removes a mediator from all four adapters.
 */
package ru.lorrevio.client.v2.billing.controllers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.api.retrofit.MambaCallback;
import ru.lorrevio.client.v2.billing.Constants;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.ApiCallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.CallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ObjectCallback;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.PromoCodeCallback;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ServerPurchaseCallback;
import ru.lorrevio.client.v2.controlles.callbacks.ObjectApiCallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.feature.promocode.data.remote.dto.IPromoCodeDto;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class BillingController extends BaseController {

    private static final String TAG = "[ Billing ] " + BillingController.class.getSimpleName();

    private final ObjectApiCallbackAdapter<List<PaymentType>> paymentTypesAdapter = new ObjectApiCallbackAdapter<>();
    /**
     * Holds the pairings for getPaymentsForm: each response object from
     * createObjectResponseCallback maps to the caller's ObjectCallback.
     */
    private final ObjectApiCallbackAdapter<PaymentForm> paymentFormAdapter = new ObjectApiCallbackAdapter<>();
    private final ApiCallbackAdapter<ServerPurchaseCallback> serverPurchaseAdapter = new ApiCallbackAdapter<>();
    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private final CallbackAdapter<ViewMediator, MambaCallback, ApiCallback> mediatorCallbackAdapter = new CallbackAdapter<>();

    /**
     * Returns call objects for postPromoCode and requestPayment, which bindAndExecute ties to the
     * mediator and callback. networkManager instead takes the response callback directly.
     */
    private final MambaNetworkCallsManager networkCallsManager;
    private final MambaNetworkManager networkManager;

    @Inject
    public BillingController(MambaNetworkCallsManager networkCallsManager, MambaNetworkManager networkManager) {
        this.networkCallsManager = networkCallsManager;
        this.networkManager = networkManager;
    }

    // Let the response callbacks of this package reach the protected unbindCallback.
    public static Callbacks.Callback unbindApiCallback(BillingController controller, ApiResponseCallback callback, Class callbackClass) {
        return controller.unbindCallback(callback, callbackClass);
    }

    /**
     * All four helpers make the same unbindCallback call; the names only keep the success and
     * error call sites apart.
     */
    public static Callbacks.Callback unbindApiCallbackOnError(BillingController controller, ApiResponseCallback callback, Class callbackClass) {
        return controller.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindPromoCodeCallback(BillingController controller, ApiResponseCallback callback, Class callbackClass) {
        return controller.unbindCallback(callback, callbackClass);
    }

    public static Callbacks.Callback unbindPromoCodeCallbackOnError(BillingController controller, ApiResponseCallback callback, Class callbackClass) {
        return controller.unbindCallback(callback, callbackClass);
    }

    /**
     * Uses the adapter path: the caller's callback is registered under paymentFormAdapter before
     * the request goes out.
     */
    public void getPaymentsForm(ViewMediator mediator, final @Constants.ProductService String productService,
                                final @Constants.ProductType String productType,
                                final int id,
                                final ObjectCallback<PaymentForm> callback) {

        bindAndExecuteObject(mediator, paymentFormAdapter, callback, new ApiRequest<PaymentForm>() {
            @Override
            public void send(@NonNull ApiResponseCallback<PaymentForm> apiCallback) {
                networkManager.getPaymentForm(productService, productType, id, apiCallback);
            }
        });
    }

    /**
     * The response callback is built first because the call object returned by postPromoCode
     * already carries it when bindAndExecute binds it.
     */
    public void postPromoCode(String promoCode, final ViewMediator mediator, final PromoCodeCallback callback) {
        ApiResponseCallback<IPromoCodeDto> apiCallback = createPromoCodeCallback(mediator);
        bindAndExecute(mediator, callback, networkCallsManager.postPromoCode(promoCode, apiCallback));
    }

    public void requestPayment(
            final ViewMediator mediator,
            @Constants.PaymentType String paymentType,
            @Constants.ProductType String productType,
            int countItems,
            @NonNull String id,
            final ApiCallback callback
    ) {
        ApiResponseCallback<IApiData> apiCallback = new RequestPaymentCallback(this, mediator);
        // Long.parseLong converts "42" to 42L but throws NumberFormatException for "12a", before
        // any binding or network call happens.
        bindAndExecute(mediator, callback, networkCallsManager.requestPayment(paymentType, productType, countItems, Long.parseLong(id), apiCallback));
    }

    /**
     * After this, a late response for the mediator can only reach its caller if the adapters still
     * return a callback; the null checks drop it otherwise.
     */
    @Override
    public void unsubscribe(@NonNull ViewMediator mediator) {
        paymentTypesAdapter.unsubscribe(mediator);
        paymentFormAdapter.unsubscribe(mediator);
        serverPurchaseAdapter.unsubscribe(mediator);
        mediatorCallbackAdapter.unsubscribe(mediator);
    }

    /**
     * Lets bindAndExecuteObject delay the network call until after subscription, since the request
     * needs the response callback created there.
     */
    private interface ApiRequest<Response> {
        void send(ApiResponseCallback<Response> callback);
    }

    private <ObjectResponse, ObjectCallbackAdapter extends ObjectApiCallbackAdapter<ObjectResponse>,
            Mediator extends ViewMediator, Callback extends ObjectCallback<ObjectResponse>, Request extends ApiRequest<ObjectResponse>>
    void bindAndExecuteObject(Mediator mediator, ObjectCallbackAdapter adapter, Callback callback, Request request) {
        ApiResponseCallback<ObjectResponse> apiCallback = createObjectResponseCallback(mediator, adapter);
        // Subscribing before send means a response delivered during send still finds the caller's
        // callback.
        adapter.subscribe(mediator, callback, apiCallback);
        request.send(apiCallback);
    }

    private <ObjectResponse, ObjectCallbackAdapter extends ObjectApiCallbackAdapter<ObjectResponse>>
    ApiResponseCallback<ObjectResponse> createObjectResponseCallback(ViewMediator mediator, final ObjectCallbackAdapter adapter) {
        return new ControllerApiResponse<ObjectResponse>(mediator) {
            @Override
            public void onApiResponse(ObjectResponse value) {
                // A null result means no callback is waiting, and the response is then dropped
                // without a call.
                ObjectCallback<ObjectResponse> callback = (ObjectCallback<ObjectResponse>)
                        adapter.extractCallback(this);
                if (callback != null) {
                    // A missing body counts as failure, reported as onError(null) with no error
                    // info.
                    if (value != null) {
                        callback.onObjectReceived(value);
                    } else {
                        callback.onError(null);
                    }
                }
            }


            @Override
            public void onBeforeErrorResolved(@Nullable ProcessErrorInfo error) {
                ObjectCallback<ObjectResponse> callback = (ObjectCallback<ObjectResponse>) adapter.extractCallback(this);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        };
    }

    private ApiResponseCallback<IPromoCodeDto> createPromoCodeCallback(ViewMediator mediator) {
        return new PostPromoCodeCallback(this, mediator);
    }

}
