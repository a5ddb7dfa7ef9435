package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.search.SearchFilterValuesImpl;

/**
 * Body of the call that saves the search filter: the filter's values under their own keys.
 */
public class SearchOptionsRequest extends RetrofitRequestApi6 {

    @SerializedName("searchOptions")
    private final SearchFilterValuesImpl mSearchOptions;

    public SearchOptionsRequest(SearchFilterValuesImpl searchOptions) {
        mSearchOptions = searchOptions;
    }
}
