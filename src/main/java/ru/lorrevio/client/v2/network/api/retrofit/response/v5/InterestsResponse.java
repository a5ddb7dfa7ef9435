/*
 * Response wrapper that exposes the parsed "interests" JSON object through IInterestsHolder;
 * getInterests returns the field as deserialized, or null if the field is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.model.api.v5.Interests;
import ru.lorrevio.client.v2.network.api.data.IInterests;
import ru.lorrevio.client.v2.network.api.data.holder.IInterestsHolder;

public class InterestsResponse extends RetrofitResponseApi5 implements IInterestsHolder {

    @SerializedName("interests")
    public Interests mInterests;

    @Override
    public IInterests getInterests() {
        return mInterests;
    }
}
