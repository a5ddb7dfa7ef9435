package unnamed;

import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * The answer to the personal horoscope request: its recipient and preview text (either may be
 * absent); errors go to onError.
 */
public interface PersonalHoroscopeCallback extends Callbacks.ControllerCallback {

    void onPersonalHoroscopeLoaded(IHoroscopeRecipient horoscopeRecipient, String previewText);
}
