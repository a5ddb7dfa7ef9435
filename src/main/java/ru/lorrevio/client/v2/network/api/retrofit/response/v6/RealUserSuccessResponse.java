/*
 * Reports whether a real-user step succeeded, read from the "isSuccess" key; an absent key reads
 * as false.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IRealUserSuccess;

import com.google.gson.annotations.SerializedName;

public class RealUserSuccessResponse extends RetrofitResponseApi6 implements IRealUserSuccess {

    @SerializedName("isSuccess")
    private boolean mIsSuccess;

    @Override
    public boolean isSuccess() {
        return mIsSuccess;
    }
}
