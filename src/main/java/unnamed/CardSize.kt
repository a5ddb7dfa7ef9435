package unnamed

import android.view.ViewGroup

/**
 * The gift cards' size in pixels, as the gifts list lays them out: [create] fits `visibleCount`
 * cards (2.5: two and a half show, so the row reads as scrollable) into the available width, each
 * card square; [default] leaves the cards at their layout's own size until the list is measured.
 */
class CardSize(val width: Int, val height: Int) {

    companion object {
        fun create(availableWidth: Int, visibleCount: Double): CardSize {
            val width = (availableWidth / visibleCount).toInt()
            return CardSize(width, width)
        }

        fun default(): CardSize =
            CardSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
