/*
 * Lets a view hold an optional DivBorderDrawer and forward size changes, release and drawing to
 * it. Every default method here does nothing while divBorderDrawer is null.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.a
import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer
import com.yandex.div2.DivBorder

internal interface DivBorderHost {
    val divBorderDrawer: DivBorderDrawer?
    var needClipping: Boolean
    var isDrawing: Boolean

    fun onSizeChanged(w: Int, h: Int) {
        divBorderDrawer?.s(w, h)
    }

    fun releaseBorder() {
        divBorderDrawer?.release()
    }

    fun bindBorder(bindingContext: a, border: DivBorder?, root: View?)

    fun drawBorder() {
        divBorderDrawer?.o()
    }
}
