package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

public class CheckPasswordRequest extends RetrofitRequestApi6 {

    @d6f("password")
    private String mPassword;

    /**
     * The password string is held unaltered in the request object.
     */
    public CheckPasswordRequest(String password) {
        mPassword = password;
    }
}
