package ru.lorrevio.client.v2.network.api.data.verification;

import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that VerificationOauthInfo carries.
 */
public interface IVerificationOauth extends IApiData {
    String getUrl();
}
