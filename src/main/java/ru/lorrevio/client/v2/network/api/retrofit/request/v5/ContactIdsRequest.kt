/*
 * Request body carrying a list of integer contact ids under the key contactIds.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5

import com.google.gson.annotations.SerializedName

class ContactIdsRequest(
        @SerializedName("contactIds")
        val contactIds: List<Int>
) : RetrofitRequestApi5()
