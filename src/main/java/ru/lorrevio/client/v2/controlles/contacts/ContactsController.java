/*
 * Singleton controller that asks the server for the current user's place in search and delivers it
 * to a view ObjectCallback. getPlaceInSearch creates a PlaceInSearchResponse via
 * createResponseCallback and passes it to the network manager to build the call. It then binds the
 * mediator, callback and call together with bindAndExecute. PlaceInSearchResponse later retrieves
 * the callback through the static unbind helpers.
 */
package ru.lorrevio.client.v2.controlles.contacts;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Контроллер для взаимодействия с запросами контактов.
 */
@Singleton
public class ContactsController extends BaseController {

    public final static String LOG_TAG = "ContactsController";

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public ContactsController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Произвести запрос к серверу API по получению места пользователя в поиске
     */
    public void getPlaceInSearch(ViewMediator rootMediator, Callbacks.ObjectCallback<IPlaceInSearch> callback) {
        // Each request gets its own new response, so two requests never share a handler.
        ApiResponseCallback<IPlaceInSearch> rawApiCallback = createResponseCallback(rootMediator);

        bindAndExecute(rootMediator, callback, networkCallsManager.getPlaceInSearch(rawApiCallback));
    }

    /**
     * Вспомогательный метод для создания обработчика ответа на запрос места в поиске
     */
    public final ApiResponseCallback<IPlaceInSearch> createResponseCallback(ViewMediator mediator) {
        return new PlaceInSearchResponse(this, mediator);
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Both unbind helpers delegate identically to unbindCallback with the given response and
     * class.
     */
    public static Callbacks.Callback unbindContactsCallbackOnError(ContactsController controller,
            ApiResponseCallback apiResponse, Class lookupClass) {
        return controller.unbindCallback(apiResponse, lookupClass);
    }

    public static Callbacks.Callback unbindContactsCallbackOnSuccess(ContactsController controller,
            ApiResponseCallback apiResponse, Class lookupClass) {
        return controller.unbindCallback(apiResponse, lookupClass);
    }

}
