/*
 * Returns the user's search visibility from the "status" key as a SearchVisibility; the field
 * stays null when the server leaves the key out.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.domain.settings.SearchVisibility;
import ru.lorrevio.client.v2.network.api.data.ISearchVisibilityStatus;

import com.google.gson.annotations.SerializedName;

public class SearchVisibilityStatusResponse extends RetrofitResponseApi6 implements ISearchVisibilityStatus {

    @SerializedName("status")
    private SearchVisibility mStatus;

    @Override
    public SearchVisibility getSearchVisibility() {
        return mStatus;
    }
}
