package ru.lorrevio.client.v2.network.api.retrofit.request.v5

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Ids go under the JSON key contactIds; nothing here filters out an empty list or duplicates.
 */
class ContactIdsRequest(
        @JsonFieldName("contactIds")
        val contactIds: List<Int>
) : RetrofitRequestApi5()
