/*
 * Tells whether a checked password was accepted, taken from the server's "result" key; false when
 * the key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.ICheckPassword;

import com.google.gson.annotations.SerializedName;

public class CheckPasswordResponse extends RetrofitResponseApi6 implements ICheckPassword {

    @SerializedName("result")
    private boolean mResult;

    @Override
    public boolean isPasswordCorrect() {
        return mResult;
    }
}
