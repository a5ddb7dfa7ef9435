package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier node implementing sjh; it keeps no fields of its own.
 */
class ry6 : Modifier.Node(), sjh {
    // No callback is held by this node; reading it always fails.
    fun k3(): ((KeyEvent2) -> Boolean)? = throw NullPointerException()
}
