/*
 * Shared helpers for social endpoints: square size thresholds for picking photo URLs, and
 * factories for upload albums and photos.
 */
package ru.lorrevio.client.v3.domain.usecase.social.endpoint

import ru.lorrevio.client.v3.ui.content.model.UploadAlbum
import ru.lorrevio.client.v3.ui.content.model.UploadPhoto

abstract class BaseSocialEndpoint : SocialEndpoint {

    fun isMediumSize(width: Int, height: Int) =
            width  >= 200 && height >= 200

    fun isLargeSize(width: Int, height: Int) =
            width  >= 600 && height >= 600

    fun createAlbum(id: String, title: String, photoCount: Int?, previewUrl: String?) =
            UploadAlbum(id, title, photoCount, previewUrl)

    /**
     * A missing preview falls back to the full URL, so every photo built here has a preview.
     */
    fun createPhoto(id: String, url: String, previewUrl: String?) =
            UploadPhoto(id, url, previewUrl ?: url)

}
