package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * Verifies the profile by a social network's access token: the provider, its app id, the token
 * and the user's password.
 */
public class VerificationBySocialAccessTokenRequest extends RetrofitRequestApi6 {
    public String provider;

    public String appId;

    public String accessToken;

    public String password;
}
