/*
 * Copies a Compose Path onto an Android Outline when it is an androidx.compose.ui.graphics.c. Any
 * other Path is reported through Logger3 and leaves the outline unchanged.
 */
package unnamed

import android.graphics.Outline
import androidx.compose.ui.graphics.Path

object OutlinePathSetter {

    fun setPathOutline(outline: Outline, path: Path) {
        if (path is androidx.compose.ui.graphics.c) {
            outline.setPath(path.A())
        } else {
            Logger3.report("Unable to obtain android.graphics.Path")
        }
    }
}
