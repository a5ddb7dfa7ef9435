/*
 * Gifts API reply that pairs a Gifts model with an IProfile.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.Gifts;
import ru.lorrevio.client.model.api.IProfile;

public interface IGifts extends IApiDataEx {
    Gifts getGifts();

    IProfile getProfile();
}
