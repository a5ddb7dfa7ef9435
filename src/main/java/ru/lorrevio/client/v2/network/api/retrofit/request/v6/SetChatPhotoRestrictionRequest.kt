package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * messageId may be null; contactId and isVisible are always required.
 */
class SetChatPhotoRestrictionRequest(
    @JsonFieldName("contactId") val contactId: Long,
    @JsonFieldName("isVisible") val isVisible: Boolean,
    @JsonFieldName("messageId") val messageId: Long?
) : RetrofitRequestApi6()
