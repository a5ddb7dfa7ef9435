/*
 * Singleton controller that fetches the complaint causes available for a user, complaint type and
 * object. getComplaintCauses creates a ComplaintCausesResponse through createResponseCallback and
 * builds the network call around it. It then binds the view's ObjectCallback to that call with
 * bindAndExecute. The response later retrieves the callback through the static unbind helpers,
 * which both delegate to unbindCallback.
 */
package ru.lorrevio.client.v2.controlles.complaint;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.model.api.IComplaint;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Контроллер жалоб на пользователя
 */
@Singleton
public class ComplaintController extends BaseController {

    public final static String LOG_TAG = "ComplaintController";

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public ComplaintController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Being final, this method cannot be overridden by subclasses; each call returns a new
     * response instance.
     */
    public final ApiResponseCallback<IComplaintCausesList> createResponseCallback(ViewMediator mediator) {
        return new ComplaintCausesResponse(this, mediator);
    }

    /**
     * userId, type and objectId are passed unchanged to the network manager, and no validation
     * happens here.
     */
    public void getComplaintCauses(ViewMediator mediator, int userId, IComplaint.ComplaintType type,
                                   int objectId, Callbacks.ObjectCallback<IComplaintCausesList> callback) {
        ApiResponseCallback<IComplaintCausesList> rawApiCallback = createResponseCallback(mediator);

        bindAndExecute(mediator, callback, networkCallsManager.getComplaintCauses(userId,
                type, objectId, rawApiCallback));
    }

    /**
     * Delegates to unbindCallback exactly as the error variant does.
     */
    public static Callbacks.Callback unbindComplaintCallbackOnSuccess(ComplaintController controller,
            ApiResponseCallback apiResponse, Class lookupClass) {
        return controller.unbindCallback(apiResponse, lookupClass);
    }

    public static Callbacks.Callback unbindComplaintCallbackOnError(ComplaintController controller,
            ApiResponseCallback apiResponse, Class lookupClass) {
        return controller.unbindCallback(apiResponse, lookupClass);
    }

    public static String getLogTag() {
        return LOG_TAG;
    }
}
