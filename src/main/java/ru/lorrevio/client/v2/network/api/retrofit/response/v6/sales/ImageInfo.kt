/*
 * Named image read from JSON, together with a list of integer format ids.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import com.google.gson.annotations.SerializedName as JsonFieldName
import unnamed.MediaFormatInfo

class ImageInfo(
    @JsonFieldName("name") override val name: String,
    @JsonFieldName("formats") override val formatIds: List<Int>
): MediaFormatInfo
