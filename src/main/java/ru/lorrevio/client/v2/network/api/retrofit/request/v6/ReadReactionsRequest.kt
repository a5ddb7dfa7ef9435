package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import unnamed.JsonFieldName

/**
 * Message ids are strings here, unlike the Long ids in other requests.
 */
class ReadReactionsRequest(
    @JsonFieldName("messagesIds")
    private val messagesIds: List<String>
): RetrofitRequestApi6()
