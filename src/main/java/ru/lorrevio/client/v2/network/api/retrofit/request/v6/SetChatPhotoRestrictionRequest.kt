/*
 * Gson body setting isVisible for a contact's chat photos; messageId is nullable, so callers may
 * pass null.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class SetChatPhotoRestrictionRequest(
    @SerializedName("contactId") val contactId: Long,
    @SerializedName("isVisible") val isVisible: Boolean,
    @SerializedName("messageId") val messageId: Long?
) : RetrofitRequestApi6()
