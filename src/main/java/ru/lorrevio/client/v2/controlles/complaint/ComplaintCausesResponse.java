/*
 * Delivers the list of complaint causes from the server to the view's ObjectCallback. A non-null
 * list goes to onObjectReceived. A null list is logged as a warning and reported through onError
 * with null. An unresolvable error is reported through onError with its ProcessErrorInfo, and
 * resolvable errors produce no callback call here.
 */
package ru.lorrevio.client.v2.controlles.complaint;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IComplaintCausesList;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Обрабатывает ответ с информацией о причинах жалоб.
 * Используется в {@link ru.lorrevio.client.v2.controlles.complaint.ComplaintController}
 */
public class ComplaintCausesResponse extends BaseController.ControllerApiResponse<IComplaintCausesList> {

    private final ComplaintController controller;

    public ComplaintCausesResponse(ComplaintController controller, ViewMediator mediator) {
        // ControllerApiResponse is an inner class, so it is constructed on the controller
        // instance.
        controller.super(mediator);
        this.controller = controller;
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo info) {
        if (!info.isResolvable()) {
            Callbacks.ControllerCallback callback = (Callbacks.ObjectCallback) ComplaintController.unbindComplaintCallbackOnError(
                    controller, this, Callbacks.ObjectCallback.class);
            if(null != callback) {
                callback.onError(info);
            }
        }
    }

    @Override
    public void onApiResponse(IComplaintCausesList result) {
        Callbacks.ObjectCallback callback = (Callbacks.ObjectCallback) ComplaintController.unbindComplaintCallbackOnSuccess(
                controller, this, Callbacks.ObjectCallback.class);
        if(null != callback) {
            // A null body is reported as an error with null info, since no ProcessErrorInfo exists
            // for it.
            if(null != result) {
                callback.onObjectReceived(result);
            } else {
                LogHelper.w(ComplaintController.getLogTag(), "Failed to load: complaints status");
                callback.onError(null);
            }
        }
    }

}
