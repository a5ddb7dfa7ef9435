/*
 * Reports through IPasswordRequirement whether the server asks for a password, read from the
 * "required" key; a missing key reads as false, so no password is asked for.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.verification.IPasswordRequirement;

import com.google.gson.annotations.SerializedName;

public class CheckPasswordRequiredResponse extends RetrofitResponseApi6 implements IPasswordRequirement {

    @SerializedName("required")
    private boolean mIsRequired;

    @Override
    public boolean isRequired() {
        return mIsRequired;
    }
}
