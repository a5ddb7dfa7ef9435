/*
 * Turns the server reply for the user's place in search into ObjectCallback calls. A non-null
 * result goes to onObjectReceived, and a null result is logged as an error and reported with
 * onError(null). An unresolvable error is reported with onError(info), while resolvable errors
 * leave the callback untouched here.
 */
package ru.lorrevio.client.v2.controlles.contacts;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Обрабатывает ответ с запросом о расстановке пользователя в поиске
 */
public class PlaceInSearchResponse extends BaseController.ControllerApiResponse<IPlaceInSearch> {

    private final ContactsController controller;

    public PlaceInSearchResponse(ContactsController controller, ViewMediator mediator) {
        // Qualified superclass constructor, required because ControllerApiResponse is an inner
        // class of BaseController.
        controller.super(mediator);
        this.controller = controller;
    }

    @Override
    public void onApiResponse(IPlaceInSearch result) {
        Callbacks.ObjectCallback callback = (Callbacks.ObjectCallback) ContactsController.unbindContactsCallbackOnError(controller,
                this, Callbacks.ObjectCallback.class);
        // When no callback is returned for this response, the result is dropped silently.
        if(null != callback) {
            if(null != result) {
                callback.onObjectReceived(result);
            } else {
                LogHelper.e(ContactsController.getLogTag(), "Get place in search");
                callback.onError(null);
            }
        }
    }

    @Override
    public void onBeforeErrorResolved(ProcessErrorInfo info) {
        if (!info.isResolvable()) {
            Callbacks.ControllerCallback callback = (Callbacks.ObjectCallback) ContactsController.unbindContactsCallbackOnSuccess(controller,
                    this, Callbacks.ObjectCallback.class);
            if(null != callback) {
                callback.onError(info);
            }
        }
    }

}
