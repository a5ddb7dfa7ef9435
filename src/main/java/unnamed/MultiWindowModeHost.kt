/*
 * Lets consumers of MultiWindowModeInfo be added and removed as listeners for multi-window mode
 * changes.
 */
package unnamed

interface MultiWindowModeHost {
    fun addOnMultiWindowModeChangedListener(listener: ValueConsumer<MultiWindowModeInfo>)

    fun removeOnMultiWindowModeChangedListener(listener: ValueConsumer<MultiWindowModeInfo>)
}
