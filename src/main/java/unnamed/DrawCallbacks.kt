/*
 * Draw hooks whose pre-draw and text-style methods have defaults. The companion object is a no-op
 * instance of the interface.
 */
package unnamed

interface DrawCallbacks {
    fun DrawScope.onPreDraw() {}

    fun TextChangeSet.onDraw()

    fun getTextStyle(): androidx.compose.foundation.text.g? = null

    companion object : DrawCallbacks {
        override fun TextChangeSet.onDraw() {}
    }
}
