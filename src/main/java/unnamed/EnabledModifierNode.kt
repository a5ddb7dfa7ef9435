/*
 * Compose modifier node with a mutable enabled flag. t1 returns the companion object, which is the
 * same for every instance.
 */
package unnamed

import androidx.compose.ui.Modifier

class EnabledModifierNode(enabled: Boolean) : Modifier.Node(), sjh {
    var enabled: Boolean = enabled

    private val traverseKey: Any = Companion

    override fun t1(): Any = traverseKey

    companion object
}
