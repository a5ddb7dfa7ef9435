/*
 * Wraps the JSON "suggestions" array as a list of NamedLocation values, decoded by Gson and
 * exposed through ISuggestions.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.location

import ru.lorrevio.client.model.api.v6.NamedLocation
import ru.lorrevio.client.v2.network.api.data.location.ISuggestions
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.RetrofitResponseApi6
import com.google.gson.annotations.SerializedName

class SuggestionsResponse(
    @SerializedName("suggestions")
    override val suggestions: List<NamedLocation>
) : RetrofitResponseApi6(), ISuggestions
