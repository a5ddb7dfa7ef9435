package com.vk.superapp.api.dto.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A photo in the sizes that the server has it in. */
@Parcelize
class WebPhoto(val sizes: List<WebImageSize>) : Parcelable {
    /** The smallest size at least [width] wide, else the widest one; null without sizes. */
    fun getImageByWidth(width: Int): WebImageSize? =
        sizes.filter { it.width >= width }.minByOrNull { it.width } ?: sizes.maxByOrNull { it.width }
}

/** One size of a photo: its address and dimensions. */
@Parcelize
class WebImageSize(val url: String, val width: Int, val height: Int) : Parcelable
