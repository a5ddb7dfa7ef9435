package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.data.IRestoreProfileResponse;

/**
 * The answer of user/restore/: whether the profile is still deleted.
 */
public class RestoreProfileResponse extends RetrofitResponseApi6 implements IRestoreProfileResponse {

    @SerializedName("deleted")
    private boolean mDeleted;

    @Override
    public boolean isDeleted() {
        return mDeleted;
    }
}
