/*
 * Maps a gallery scroll mode to a scroll position: PAGING becomes CENTER and DEFAULT stays
 * DEFAULT.
 */
package unnamed

import com.yandex.div.core.view2.divs.gallery.ScrollPosition
import com.yandex.div2.DivGallery

fun DivGallery.ScrollMode.toScrollPosition(): ScrollPosition {
    return when (this) {
        DivGallery.ScrollMode.DEFAULT -> ScrollPosition.DEFAULT
        DivGallery.ScrollMode.PAGING -> ScrollPosition.CENTER
    }
}
