/*
 * Adapts the featured-photos network result for FeaturePhotoController. When the request finishes,
 * it looks up the ObjectCallback delegate bound to this network callback through the controller
 * and forwards the outcome to it. A non-null FeaturedPhotos goes to onObjectReceived, and a null
 * one becomes onError(null). An error reaches the delegate only when ProcessErrorInfo reports it
 * as not resolvable.
 */
package ru.lorrevio.client.v2.controlles.products;

import androidx.annotation.Nullable;

import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class FeaturePhotoCallback extends BaseController.ControllerApiResponse<FeaturedPhotos> {
    private final FeaturePhotoController owner;

    public FeaturePhotoCallback(FeaturePhotoController owner, ViewMediator mediator) {
        // ControllerApiResponse is an inner class of BaseController, so its enclosing instance
        // must be supplied with owner.super. The owner is also kept so the static unbind helpers
        // can be reached.
        owner.super(mediator);
        this.owner = owner;
    }

    @Override
    public void onBeforeErrorResolved(@Nullable ProcessErrorInfo errorInfo) {
        if (!errorInfo.isResolvable()) {
            Callbacks.ObjectCallback<FeaturedPhotos> nonVisualCallback = (Callbacks.ObjectCallback)
                    FeaturePhotoController.unbindErrorCallback(owner, FeaturePhotoCallback.this, Callbacks.ObjectCallback.class);
            if (nonVisualCallback != null) {
                nonVisualCallback.onError(errorInfo);
            }
        }
    }

    @Override
    public void onApiResponse(FeaturedPhotos response) {
        final Callbacks.ObjectCallback<FeaturedPhotos> nonVisualCallback = (Callbacks.ObjectCallback)
                FeaturePhotoController.unbindResponseCallback(owner, FeaturePhotoCallback.this, Callbacks.ObjectCallback.class);
        // With no delegate found, the result is dropped without logging.
        if (nonVisualCallback == null) {
            return;
        }
        if (response != null) {
            nonVisualCallback.onObjectReceived(response);
        } else {
            nonVisualCallback.onError(null);
        }
    }
}
