package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * The answer to placing a featured-photo order: placed, already placed, cancelled, no longer
 * available, or another error through {@link #onError}.
 */
public interface FeaturedPhotoPlaceCallback extends Callbacks.ControllerCallback {

    void onSuccess();

    void onAlreadyPlaced();

    void onOrderCancelled();

    void onOrderNotAvailable();
}
