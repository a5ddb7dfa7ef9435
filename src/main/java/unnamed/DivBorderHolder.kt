/*
 * Keeps at most one DivBorderDrawer for a view. The drawer is created lazily on the first non-null
 * border, then given each border and the clipping flag. It is dropped after the view is reset once
 * the border becomes null.
 */
package unnamed

import android.view.View
import android.view.ViewOutlineProvider
import com.yandex.div.core.view2.a
import com.yandex.div.core.view2.divs.widgets.DivBorderDrawer
import com.yandex.div2.DivBorder

public class DivBorderHolder : DivBorderHost {

    private var _needClipping = true
    override var needClipping: Boolean
        get() = _needClipping
        set(value) {
            // The flag goes to an existing drawer immediately, so a change applies without
            // rebinding.
            borderDrawer?.u(value)
            _needClipping = value
        }

    private var drawing = false

    private var borderDrawer: DivBorderDrawer? = null

    public override fun bindBorder(bindingContext: a, border: DivBorder?, view: View) {
        // An existing drawer is reused; a new one is made only when the border is non-null.
        val borderDrawer = borderDrawer
            ?: border?.let { border ->
                DivBorderDrawer(bindingContext.a(), view).also {
                    this.borderDrawer = it
                }
            }

        borderDrawer?.t(border, bindingContext.b())
        borderDrawer?.u(needClipping)

        // A null border restores zero elevation, no outline clipping and the background outline
        // before the drawer is discarded.
        if (border == null) {
            view.elevation = 0f
            view.clipToOutline = false
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            releaseBorder()

            this.borderDrawer = null
        }

        view.invalidate()
    }

    public override val divBorderDrawer: DivBorderDrawer?
        get() = borderDrawer

    public override var isDrawing: Boolean
        get() = drawing
        set(value) {
            this.drawing = value
        }
}
