package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * A search by the query string of a search page's address.
 */
public class SearchByUrlRequest extends RetrofitRequestApi6 {
    public String urlQueryString;
}
