package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

/**
 * Signs in with the auth secret that an earlier login returned.
 */
public class LoginBySecretRequest extends RetrofitRequestApi5 {
    public String authSecret;
}
