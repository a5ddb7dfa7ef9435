/*
 * Plugs custom rendering of DivCustom elements into views: callers check isCustomTypeSupported for
 * a type string, may call preload with a callback, then build a view with createView and rebind an
 * existing view with bindView, and hand views back through release. The companion supplies one
 * shared adapter that supports no type, finishes preloading at once and throws if asked to build a
 * view.
 */
package unnamed

import android.view.View
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivCustom

public interface DivCustomViewAdapter {

    /**
     * Returns true if this custom renders provides rendering for a custom View of a corresponding
     * [type][com.yandex.div2.DivCustom].
     */
    public fun isCustomTypeSupported(type: String): Boolean

    /**
     * The default preload does no work and ignores the callback, returning the NONE result already
     * completed.
     */
    public fun preload(
        div: DivCustom,
        callBack: DivPreloader.PreloadCallback
    ): DivPreloader.PreloadResult {
        return DivPreloader.PreloadResult.NONE.complete()
    }

    /**
     * Creates a new [View] corresponding to the preset [divView] context, [expressionResolver]
     * and [path].
     */
    public fun createView(
        div: DivCustom,
        divView: Div2View,
        expressionResolver: ExpressionResolver,
        path: DivStatePath
    ): View

    /**
     * Binds [view] from a previous [createView] or [bindView] calls to a new preset context.
     */
    public fun bindView(
        view: View,
        div: DivCustom,
        divView: Div2View,
        expressionResolver: ExpressionResolver,
        path: DivStatePath
    )

    /**
     * No default body, so every implementation must supply one.
     */
    public fun release(
        view: View,
        div: DivCustom
    )

    public companion object {
        // @JvmField exposes the adapter to Java as a plain static field rather than through a
        // getter.
        @JvmField
        public val UNSUPPORTED_ADAPTER: DivCustomViewAdapter = object : DivCustomViewAdapter {

            override fun isCustomTypeSupported(type: String): Boolean {
                return false
            }

            override fun preload(
                div: DivCustom,
                callBack: DivPreloader.PreloadCallback
            ): DivPreloader.PreloadResult {
                return DivPreloader.PreloadResult.NONE.complete()
            }

            override fun createView(
                div: DivCustom,
                divView: Div2View,
                expressionResolver: ExpressionResolver,
                path: DivStatePath,
            ): View {
                // This adapter reports every type as unsupported, so it has no view to build and
                // throws instead.
                throw UnsupportedOperationException()
            }

            // Binding and release do nothing here.
            override fun bindView(
                view: View,
                div: DivCustom,
                divView: Div2View,
                expressionResolver: ExpressionResolver,
                path: DivStatePath
            ) {
            }

            override fun release(view: View, div: DivCustom) {
            }
        }
    }
}
