package ru.lorrevio.client.v3.ui.widget.notice.presenter

import android.view.View
import ru.lorrevio.client.v3.ui.widget.notice.view.Direction
import ru.lorrevio.client.v3.ui.widget.notice.view.Showable
import ru.lorrevio.client.v3.ui.widget.notice.view.Swipeable

/**
 * Drives a notice view: shows it, swipes it away and follows the user's drag as the view's touch
 * listener, reporting to [listener].
 */
interface INoticePresenter : View.OnTouchListener, Showable, Swipeable {

    var listener: Listener?

    /**
     * The axis a drag or an animation moves the notice along; NONE until the first move decides.
     */
    enum class PlaneType {
        NONE,
        HORIZONTAL,
        VERTICAL
    }

    interface Listener : Showable.Listener, Swipeable.Listener {

        /**
         * Progress of the move along [planeType], from -1 to 1; 0 is the rest position.
         */
        fun onMove(planeType: PlaneType, progress: Float)

        fun onClick()
    }
}
