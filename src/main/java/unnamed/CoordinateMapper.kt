package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * [CoordinateMapper] maps positions between local and screen coordinates.
 */
internal interface CoordinateMapper {

    /**
     * [localToScreen] maps [localPosition] from local to screen coordinates.
     */
    fun localToScreen(localPosition: Offset): Offset

    /**
     * [screenToLocal] maps [positionOnScreen] from screen to local coordinates.
     */
    fun screenToLocal(positionOnScreen: Offset): Offset
}
