/*
 * Holds optional layout coordinates and an optional text layout result. EMPTY has both null, and
 * copy replaces either one. The selection-path and visibility queries return null or false
 * whenever no text layout result is present.
 */
package unnamed

import androidx.compose.ui.graphics.Path

open class TextSelectionLayout(
    val layoutCoordinates: aj9?,
    val textLayoutResult: b1h?
) {
    companion object {
        val EMPTY = TextSelectionLayout(null, null)
    }

    fun copy(
        layoutCoordinates: aj9? = this.layoutCoordinates,
        textLayoutResult: b1h? = this.textLayoutResult
    ): TextSelectionLayout = TextSelectionLayout(layoutCoordinates, textLayoutResult)

    open fun getSelectionPath(start: Int, end: Int): Path? {
        return textLayoutResult?.let { textLayoutResult ->
            textLayoutResult.z(start, end)
        }
    }

    /**
     * Both conditions must hold for true. The elvis fires only for a null textLayoutResult,
     * because let always yields a non-null Boolean.
     */
    open fun hasVisibleText(): Boolean {
        return textLayoutResult?.let { result ->
            !g2h.g(result.l().f(), g2h.a.e()) && result.i()
        } ?: return false
    }
}
