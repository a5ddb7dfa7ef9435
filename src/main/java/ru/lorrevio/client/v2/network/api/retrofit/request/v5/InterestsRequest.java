/*
 * Request holding a String-to-Boolean map that the setter stores by reference, so the caller's
 * later changes to that map show here.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class InterestsRequest extends RetrofitRequestApi5 {
    /**
     * Gson writes this under the key interests; it is null until setUpdatedInterests runs.
     */
    @SerializedName("interests")
    private Map<String, Boolean> mUpdatedInterestsMask;

    public Map<String, Boolean> getUpdatedInterestsMask() {
        return mUpdatedInterestsMask;
    }

    public void setUpdatedInterests(Map<String, Boolean> updatedInterests) {
        mUpdatedInterestsMask = updatedInterests;
    }
}
