package ru.lorrevio.client.v3.mvp.content.model

import android.net.Uri

/**
 * A photo that the choice screen shows: the gallery's MediaStore id and content uri, or a social
 * network photo's id and its address.
 */
data class ContentItem(val id: Long, val uri: Uri)
