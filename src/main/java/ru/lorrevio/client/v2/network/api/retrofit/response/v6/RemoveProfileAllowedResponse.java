package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.data.IRemoveProfileAllowedResponse;

/**
 * The answer of settings/delete_account/isAllowed/: when the profile may be removed, or null when
 * it may be now.
 */
public class RemoveProfileAllowedResponse extends RetrofitResponseApi6 implements IRemoveProfileAllowedResponse {

    @Nullable
    @SerializedName("willBeAllowedAt")
    private String mWillBeAllowedAt;

    @Nullable
    @Override
    public String willBeAllowedAt() {
        return mWillBeAllowedAt;
    }
}
