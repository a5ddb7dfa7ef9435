/*
 * Singleton controller that starts the featured-photos request and ties its result to a caller's
 * ObjectCallback. getFeaturedPhotos builds a FeaturePhotoCallback for the mediator, asks
 * MambaNetworkCallsManager for the request, and hands the mediator, the delegate and the request
 * to the inherited bindAndExecute. When the response or an error arrives, FeaturePhotoCallback
 * calls back in through the two static unbind helpers to look up the delegate.
 */
package ru.lorrevio.client.v2.controlles.products;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class FeaturePhotoController extends BaseController {

    public final MambaNetworkCallsManager networkCallsManager;

    @Inject
    public FeaturePhotoController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    // Lets the callback class unbind the delegate on a successful response
    public static Callbacks.Callback unbindResponseCallback(FeaturePhotoController controller,
                                                            ApiResponseCallback callback, Class callbackClass) {
        // Same call as unbindErrorCallback. FeaturePhotoCallback treats a null result as no
        // delegate and skips notifying.
        return controller.unbindCallback(callback, callbackClass);
    }

    // Lets the callback class unbind the delegate on an error
    public static Callbacks.Callback unbindErrorCallback(FeaturePhotoController controller,
                                                         ApiResponseCallback callback, Class callbackClass) {
        return controller.unbindCallback(callback, callbackClass);
    }

    public void getFeaturedPhotos(ViewMediator mediator,
                                  Callbacks.ObjectCallback<FeaturedPhotos> callback) {
        ApiResponseCallback<FeaturedPhotos> networkCallback = createFeaturedPhotosCallback(mediator);
        bindAndExecute(mediator, callback, networkCallsManager.getFeaturedPhotos(networkCallback));
    }

    /**
     * Each call returns a new callback, so two requests never share one callback object.
     */
    public final ApiResponseCallback<FeaturedPhotos> createFeaturedPhotosCallback(ViewMediator owner) {
        return new FeaturePhotoCallback(this, owner);
    }
}
