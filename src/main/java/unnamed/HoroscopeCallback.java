package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * The answer to asking for the horoscope service's token: the token as JSON, or the error through
 * {@link #onError}.
 */
public interface HoroscopeCallback extends Callbacks.ControllerCallback {

    void onTokenLoaded(String tokenJson);
}
