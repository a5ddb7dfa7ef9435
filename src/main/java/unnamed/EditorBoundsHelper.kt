/*
 * Extension that attaches EditorBoundsInfo to a CursorAnchorInfo builder. It uses the Compose
 * decoration box rectangle, converted to an Android RectF, as both the editor bounds and the
 * handwriting bounds, and returns the same builder so calls can be chained.
 */
package unnamed

import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.toAndroidRectF

internal object EditorBoundsHelper {
    @JvmStatic
    fun CursorAnchorInfo.Builder.applyEditorBounds(decorationBoxBounds: Rect): CursorAnchorInfo.Builder {
        val editorBounds = EditorBoundsInfo.Builder().setEditorBounds(decorationBoxBounds.toAndroidRectF())
            .setHandwritingBounds(decorationBoxBounds.toAndroidRectF()).build()
        return setEditorBoundsInfo(editorBounds)
    }
}
