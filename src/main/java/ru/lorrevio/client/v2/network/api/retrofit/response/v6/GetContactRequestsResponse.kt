/*
 * Maps the response's "items" array to requests, a non-nullable list of ContactRequestItem.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6

import ru.lorrevio.client.model.api.v6.ContactRequestItem
import com.google.gson.annotations.SerializedName

class GetContactRequestsResponse(
    @SerializedName("items") val requests: List<ContactRequestItem>
) : RetrofitResponseApi6()
