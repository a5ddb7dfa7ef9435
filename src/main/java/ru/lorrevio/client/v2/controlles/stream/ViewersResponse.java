/*
 * Receives the stream viewers result requested by ViewersController.loadViewers and forwards it to
 * the bound ViewersCallback, logging the outcome under the controller's tag.
 */
package ru.lorrevio.client.v2.controlles.stream;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class ViewersResponse extends BaseController.ControllerApiResponse<IStreamViewers> {

    public final ViewersController controller;

    public ViewersResponse(ViewersController controller, ViewMediator mediator) {
        // ControllerApiResponse is an inner class of BaseController, so its constructor is invoked
        // on the controller as the enclosing instance.
        controller.super(mediator);

        this.controller = controller;
    }

    @Override
    public void onApiResponse(IStreamViewers data) {
        LogHelper.d(ViewersController.TAG, "Stream viewers list received");

        // The callback is taken off the controller before it is notified. A null result skips
        // notification, and the data is dropped.
        ViewersController.ViewersCallback callback = (ViewersController.ViewersCallback) controller.unbindResponseCallback(this,
                ViewersController.ViewersCallback.class);

        if(null != callback) {
            callback.onViewersLoaded(data);
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo info) {
        // Resolvable errors are neither logged nor reported here, and this method does not unbind
        // the callback for them.
        if(!info.isResolvable()) {
            ViewersController.ViewersCallback callback = (ViewersController.ViewersCallback)
                    controller.unbindResponseCallback(this, ViewersController.ViewersCallback.class);

            LogHelper.e(ViewersController.TAG, "Stream viewers list receiving error: " + info.toString());

            if(null != callback) {
                callback.onError(info);
            }
        }
    }
}
