/*
 * Describes channel content by an Int type code and a Long cursor.
 */
package ru.lorrevio.client.model.api

interface IChannelContent {

    val contentType: Int

    val cursor: Long

    companion object {
        const val TYPE_UNKNOWN: Int = -1
    }

}
