package ru.lorrevio.client.v2.network.api.data.notice

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON uses the annotated strings, while parcels store the constant names.
 */
enum class DisplayType {
    @JsonFieldName("container") CONTAINER,
    @JsonFieldName("inline") INLINE
}
