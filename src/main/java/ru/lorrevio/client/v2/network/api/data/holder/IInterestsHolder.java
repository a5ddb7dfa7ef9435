/*
 * Wraps one IInterests, which lacks the IApiData fields, so that the response carries them here.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IInterests;

/**
 * The data that InterestsResponse carries.
 */
public interface IInterestsHolder extends IApiData {
    IInterests getInterests();
}
