package unnamed

import android.view.KeyEvent

/**
 * @return Проверяет, действительно ли переданное событие является нажатием на "назад"
 */
fun KeyEvent.isBackKeyEvent(): Boolean {
    // Requires both the back key code and an event type equal to Orientation2.
    return keyCode == KeyEvent.KEYCODE_BACK && getKeyEventType() == Orientation2
}
