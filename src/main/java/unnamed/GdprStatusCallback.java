package unnamed;

import java.util.Date;

import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;

/**
 * The account's personal-data consent: given at a time, not given, or the error through
 * {@link #onError}.
 */
public interface GdprStatusCallback extends Callbacks.ControllerCallback {

    void onConsentGiven(Date consentGivenAt);

    void onConsentNotGiven();
}
