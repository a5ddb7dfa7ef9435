/*
 * Gives one PhotoGesture value from the verification domain, alongside the common IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data.verification;

import ru.lorrevio.client.v2.domain.verificatoin.PhotoGesture;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that VerificationGesturePickUp carries.
 */
public interface IVerificationGesturePickUp extends IApiData {
    PhotoGesture getGesture();
}
