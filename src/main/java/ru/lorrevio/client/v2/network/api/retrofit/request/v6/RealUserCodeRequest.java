package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

public class RealUserCodeRequest extends RetrofitRequestApi6 {

    /**
     * Public, with no constructor; callers assign the code directly.
     */
    @d6f("code")
    public String mCode;
}
