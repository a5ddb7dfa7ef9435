package unnamed

import android.view.MotionEvent
import android.view.ViewGroup

/**
 * Тач интерсептор.
 */
internal interface TouchInterceptor {

    /**
     * Перехват событий тача.
     *
     * @return - true если перехватили событие, false в противном случае
     */
    fun interceptTouch(parent: ViewGroup, event: MotionEvent): Boolean
}
