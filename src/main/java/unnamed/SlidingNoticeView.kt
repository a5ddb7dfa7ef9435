package unnamed

import ru.lorrevio.client.v3.ui.widget.notice.view.Direction

/**
 * A notice's view that slides away: hiding it moves it off screen in the given direction, as its
 * presenter moves it (forwardDirection).
 */
interface SlidingNoticeView : Noticeable {

    fun hide(direction: Direction) {
        forwardDirection(direction)
    }
}
