/*
 * Singleton controller that requests the user's mini profile to learn VIP status. isVip creates a
 * VipStatusCallback for the mediator, gets the mini-profile request from MambaNetworkCallsManager,
 * and passes it with the caller's delegate to the inherited bindAndExecute. The callback later
 * calls back through the static helpers. The two unbind methods look up the delegate, and
 * getAccountGateway lets the callback write the result into the shared IAccountGateway.
 */
package ru.lorrevio.client.v2.controlles.products;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.holder.IMiniProfileHolder;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class VipStatusController extends BaseController {

    public final MambaNetworkCallsManager networkCallsManager;

    public final IAccountGateway accountGateway;

    @Inject
    public VipStatusController(MambaNetworkCallsManager networkCallsManager, IAccountGateway accountGateway) {
        this.networkCallsManager = networkCallsManager;
        this.accountGateway = accountGateway;
    }

    // Lets the callback class unbind the delegate on a successful response
    public static Callbacks.Callback unbindResponseCallback(VipStatusController controller,
                                                            ApiResponseCallback callback, Class callbackClass) {
        // Both unbind helpers forward unchanged to the inherited unbindCallback. VipStatusCallback
        // treats a null return as no delegate.
        return controller.unbindCallback(callback, callbackClass);
    }

    // Lets the callback class unbind the delegate on an error
    public static Callbacks.Callback unbindErrorCallback(VipStatusController controller,
                                                         ApiResponseCallback callback, Class callbackClass) {
        return controller.unbindCallback(callback, callbackClass);
    }

    public void isVip(ViewMediator mediator, Callbacks.VipStatusCallback callback) {

        ApiResponseCallback<IMiniProfileHolder> networkCallback = createMiniProfileCallback(mediator);

        bindAndExecute(mediator, callback, networkCallsManager.getMiniProfile(networkCallback));
    }

    /**
     * Exposes the gateway so VipStatusCallback can record the VIP flag after each non-null
     * response.
     */
    public static IAccountGateway getAccountGateway(VipStatusController controller) {
        return controller.accountGateway;
    }

    /**
     * Each request gets a fresh callback that holds this controller as its owner.
     */
    public final ApiResponseCallback<IMiniProfileHolder> createMiniProfileCallback(ViewMediator owner) {
        return new VipStatusCallback(this, owner);
    }
}
