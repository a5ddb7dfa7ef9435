package unnamed;

import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget;
import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * The answer to the compatibility horoscope request: its recipient, target and preview text (any
 * may be absent); errors go to onError.
 */
public interface CompatibilityHoroscopeCallback extends Callbacks.ControllerCallback {

    void onCompatibilityHoroscopeLoaded(IHoroscopeRecipient horoscopeRecipient, ICompatibleHoroscopeTarget target, String previewText);
}
