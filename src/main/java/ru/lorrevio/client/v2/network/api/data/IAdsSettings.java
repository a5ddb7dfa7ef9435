/*
 * Adds to the common IApiData fields an ad mediation SourceType and an availability flag.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.v2.domain.social.advertising.SourceType;

/**
 * The data that AdsAvailableResponse carries.
 */
public interface IAdsSettings extends IApiData {
    SourceType getMediationType();

    boolean isAvailable();
}
