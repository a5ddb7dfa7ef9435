package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.v2.domain.settings.SearchVisibility;

import com.google.gson.annotations.SerializedName;

/**
 * Class of requests to v6 Api with using Retrofit
 */
public class ChangeSearchVisibilityRequest extends RetrofitRequestApi6 {

    @SerializedName("status")
    private final SearchVisibility mStatus;

    /**
     * Final and unchecked: the status cannot change after construction and may be null.
     */
    public ChangeSearchVisibilityRequest(SearchVisibility status) {
        this.mStatus = status;
    }
}
