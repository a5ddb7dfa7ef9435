package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.model.api.IStreamFullInfo;

/**
 * The answer to joining a stream: its full info, joining not allowed (HTTP 405), or the error
 * through {@link #onError}.
 */
public interface JoinStreamCallback extends Callbacks.ControllerCallback {

    void onSuccess(IStreamFullInfo streamFullInfo);

    void onJoinRestricted();
}
