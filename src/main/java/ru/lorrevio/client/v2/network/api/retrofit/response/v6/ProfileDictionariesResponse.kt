/*
 * Wraps the profile's dictionary list; the list stays null when the response omits "dictionaries".
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import com.google.gson.annotations.SerializedName

data class ProfileDictionariesResponse(
    @field:SerializedName("dictionaries")
    val dictionaries: List<LexicalDictionary>?
) : RetrofitResponseApi6()
