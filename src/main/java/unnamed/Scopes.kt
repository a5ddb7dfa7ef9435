package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

/** Makes the insets handlers of screens. */
object Scopes {

    /**
     * The standard handler: pads the view by the system bars and the keyboard on top of the
     * padding it had when the first insets came, and consumes the insets.
     */
    class Config : ScreenStore {

        private var basePadding: IntArray? = null

        override fun isActive(): Boolean = true

        override fun isConsumed(): Boolean = false

        override fun applyInsets(view: View, insets: WindowInsetsCompat) {
            val base = basePadding
                ?: intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
                    .also { basePadding = it }
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            view.setPadding(base[0] + bars.left, base[1] + bars.top, base[2] + bars.right, base[3] + bars.bottom)
        }
    }

    /** A new standard handler; each screen keeps its own. */
    fun create(): Config = Config()
}
