package com.vk.superapp.api.dto.group

/** A photo in the sizes that the server has it in. */
class WebPhoto(val sizes: List<WebImageSize>) {
    /** The smallest size at least [width] wide, else the widest one; null without sizes. */
    fun getImageByWidth(width: Int): WebImageSize? =
        sizes.filter { it.width >= width }.minByOrNull { it.width } ?: sizes.maxByOrNull { it.width }
}

/** One size of a photo: its address and dimensions. */
class WebImageSize(val url: String, val width: Int, val height: Int)
