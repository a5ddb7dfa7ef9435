/*
 * Builds a gift image URL by choosing one of the shared formats and filling its template with the
 * image id. The chosen format is looked up again on each access, but url is lazy, so the lookup
 * runs once per adapter.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.gifts

import unnamed.GiftFormatsFragment
import unnamed.GiftImageFragment

private typealias GiftImageFormat = GiftFormatsFragment.ImageFormat

/**
 * Only formats listed in the image's formatIds are candidates. Any PNG qualifies, but a JPG needs
 * both width and height. The widest format wins, and a missing width counts as 0. Example: a PNG
 * with no width against a 200x200 JPG gives the JPG.
 */
class GiftImageAdapter(
    private val giftImageFragment: GiftImageFragment,
    private val giftFormatsFragment: GiftFormatsFragment
) {
    /**
     * The template is filled with String.format. The result is null when no format qualifies or
     * the chosen format has no urlTemplate.
     */
    val url: String? by lazy {
        bestImageFormat?.urlTemplate?.format(giftImageFragment.image.id)
    }

    /**
     * Выбираем наилучшую урл-ку для отображения превью стикера.
     */
    private val bestImageFormat: GiftImageFormat?
        get() = giftFormatsFragment
            .formats
            .filter { giftImageFormat ->
                giftImageFragment.image.formatIds.contains(giftImageFormat.id)
            }
            .filter { giftImageFormat ->


                giftImageFormat.type.rawValue == FormatType.PNG.type
                        ||
                        (
                                giftImageFormat.type.rawValue == FormatType.JPG.type
                                        && giftImageFormat.width != null
                                        && giftImageFormat.height != null
                                )
            }
            .maxByOrNull { it.width ?: 0 }

}
