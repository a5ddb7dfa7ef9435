package unnamed;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;

import java.util.Date;

/**
 * Receives the user's GDPR consent status: the date consent was given, no consent, or an error.
 */
public interface GdprStatusListener extends Callbacks.ControllerCallback {

    void onDateReceived(Date date);

    void onNoData();

    void onError(ProcessErrorInfo error);
}
