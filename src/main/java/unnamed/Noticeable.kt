package unnamed

import ru.lorrevio.client.v3.ui.widget.notice.view.Direction

/**
 * A notice's view as its presenter moves it: in from one side, out to another.
 */
interface Noticeable {

    fun forwardFrom(from: Direction)

    fun forwardDirection(direction: Direction)
}
