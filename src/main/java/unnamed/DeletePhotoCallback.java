package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * The answer to deleting one photo: deleted, or the server no longer has it; other errors go to
 * {@link #onError}.
 */
public interface DeletePhotoCallback extends Callbacks.ControllerCallback {

    void onSuccess();

    void onPhotoNotFound();
}
