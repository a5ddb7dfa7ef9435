/*
 * Wraps one full IProfile, next to the IProfileMini that IApiData already gives.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that ProfileResponse carries.
 */
public interface IProfileHolder extends IApiData {
    IProfile getProfile();
}
