/*
 * A small stream record holding the access type, the id and an optional background URL.
 */
package ru.lorrevio.client.v3.mvp.stream.model

import ru.lorrevio.client.model.api.StreamAccessType

data class StreamMinimalInfo(
        val accessType: StreamAccessType,
        val id: Int,
        val backgroundUrl: String? = null
)
