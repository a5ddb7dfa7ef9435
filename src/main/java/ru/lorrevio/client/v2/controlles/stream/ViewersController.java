/*
 * Loads the viewer list of a stream. loadViewers pairs a new ViewersResponse with the caller's
 * ViewersCallback through bindAndExecute. The response later fetches that callback back via
 * unbindResponseCallback to deliver the data or the error.
 */
package ru.lorrevio.client.v2.controlles.stream;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class ViewersController extends BaseController {
    public static final String TAG = ViewersController.class.getSimpleName();

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public ViewersController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Lets the response classes of this package unbind their callbacks.
     */
    public Callbacks.Callback unbindResponseCallback(ApiResponseCallback callback, Class callbackClass) {
        return unbindCallback(callback, callbackClass);
    }

    public void loadViewers(ViewMediator mediator, int streamId, int onlineSize, int totalSize, ViewersCallback callback) {
        ViewersResponse apiCallback =
                new ViewersResponse(ViewersController.this, mediator);

        // getStreamViewers takes totalSize before onlineSize, the reverse of this method's
        // parameter order.
        bindAndExecute(mediator, callback, networkCallsManager.getStreamViewers(
                streamId, totalSize, onlineSize, apiCallback));
    }

    /**
     * Besides onViewersLoaded, ViewersResponse calls the inherited onError on unresolvable
     * failures.
     */
    public interface ViewersCallback extends Callbacks.ControllerCallback {

        void onViewersLoaded(IStreamViewers comments);

    }

}
