package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * A single tap goes through onSingleTapUp when no double-tap listener is set, and otherwise
 * through onSingleTapConfirmed. Either way it fires once per tap.
 */
class TapGestureListener(
    private val awaitLongClick: Boolean
) : GestureDetector.SimpleOnGestureListener() {

    var singleTapListener: (() -> Unit)? = null
    var doubleTapListener: (() -> Unit)? = null

    /**
     * invoke() yields Unit, so a non-null result means a double-tap listener existed and ran.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Если обрабатываем двойной тап, то не обрабатываем одиночный
        return doubleTapListener?.invoke() != null
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Забираем событие, только если не ждём долгого нажатия и есть хотя бы один слушатель тапа
        return !awaitLongClick && (doubleTapListener != null || singleTapListener != null)
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        // Работаем по принципу outcome
        // Если вернулся true, то ивент считается обработанным и мы останавливаемся

        // Если ждем в обработчиках дабл тап и добавлен хотя бы один слушатель одиночного тапа,
        // ждем, пока пройдет отведённое для дабл-тапа время и только тогда обрабатываем одиночный.
        if (doubleTapListener != null) {
            // Reached only after the double-tap timeout has passed. Returns true only when a
            // single-tap listener ran.
            return singleTapListener?.invoke() != null
        }
        // Иначе одиночный тап уже обработан в onSingleTapUp
        return false
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        // Если не ждем в обработчиках дабл тап,
        // обрабатываем одиночный сразу же при его получении
        if (doubleTapListener == null) {
            return singleTapListener?.invoke() != null
        }
        // Иначе одиночный тап обработается в onSingleTapConfirmed
        return false
    }
}
