/*
 * Wraps the list of location suggestions, which Gson reads from the JSON key "d", for
 * ILocationAutocompleteResponse.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.v2.network.api.data.ILocationAutocompleteResponse
import com.google.gson.annotations.SerializedName

class LocationAutocompleteResponse(
    @SerializedName("d")
    override val items: List<LocationAutocomplete>
) : RetrofitResponseApi6(), ILocationAutocompleteResponse
