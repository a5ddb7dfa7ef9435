package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import unnamed.d6f;

/**
 * No constructor; callers fill phone and password directly, both null by default.
 */
public class RealUserPhoneRequest extends RetrofitRequestApi6 {

    @d6f("phone")
    public String phone;

    @d6f("password")
    public String password;
}
