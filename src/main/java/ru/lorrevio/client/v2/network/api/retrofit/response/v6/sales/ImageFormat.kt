/*
 * Holds one image format read from JSON: an id, a URL template, a width, a height and a wire type.
 * formatType turns that wire type into the core IImageFormat.Type.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales

import ru.lorrevio.client.core_module.products.showcase.IImageFormat

import com.google.gson.annotations.SerializedName as JsonFieldName

class ImageFormat(
    @JsonFieldName(value = "formatId")
    override val id: Int,

    @JsonFieldName(value = "type")
    val type: FormatType,

    @JsonFieldName(value = "urlTemplate")
    override val template: String,

    @JsonFieldName(value = "width")
    override val width: Int,

    @JsonFieldName(value = "height")
    val height: Int
) : IImageFormat {
    /**
     * The serialized-name annotations map the wire values gif, png and svg to these constants.
     */
    enum class FormatType {
        @JsonFieldName("gif")
        TYPE_GIF,

        @JsonFieldName("png")
        TYPE_PNG,

        @JsonFieldName("svg")
        TYPE_SVG
    }

    /**
     * This when is exhaustive, so a new constant fails compilation until it gets a mapping here.
     */
    val formatType: IImageFormat.Type get() = when (type) {
        FormatType.TYPE_PNG -> IImageFormat.Type.PNG
        FormatType.TYPE_SVG -> IImageFormat.Type.SVG
        FormatType.TYPE_GIF -> IImageFormat.Type.GIF
    }
}
