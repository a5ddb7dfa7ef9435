/*
 * Sends a list of contact ids as "contactsIds". As a data class, two requests with equal lists
 * compare equal.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

data class ContactIdsRequest(
    @SerializedName("contactsIds") private val contactsIds: List<Long>
) : RetrofitRequestApi6()
