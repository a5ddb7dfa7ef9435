/*
 * Forwards each lifecycle call it receives for a div to the extension handlers whose matches check
 * accepts that div. Every matching handler is called, in list order, not only the first one.
 * Nothing is forwarded when the div has no extensions or the handler list is empty. The methods
 * are open, so subclasses can change how calls are dispatched.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View

open class DivExtensionController(
    protected val extensionHandlers: List<DivExtensionHandler>
) {
    open fun bindView(divView: Div2View, resolver: ExpressionResolver, view: View, div: DivBaseModel) {
        if (hasExtensions(div)) {
            extensionHandlers.forEach { handler ->
                if (handler.matches(div)) {
                    handler.bindView(divView, resolver, view, div)
                }
            }
        }
    }

    open fun preprocess(div: DivBaseModel, resolver: ExpressionResolver) {
        if (hasExtensions(div)) {
            extensionHandlers.forEach { handler ->
                if (handler.matches(div)) {
                    handler.preprocess(div, resolver)
                }
            }
        }
    }

    open fun unbindView(divView: Div2View, resolver: ExpressionResolver, view: View, div: DivBaseModel) {
        if (hasExtensions(div)) {
            extensionHandlers.forEach { handler ->
                if (handler.matches(div)) {
                    handler.unbindView(divView, resolver, view, div)
                }
            }
        }
    }

    open fun beforeBindView(divView: Div2View, resolver: ExpressionResolver, view: View, div: DivBaseModel) {
        if (hasExtensions(div)) {
            extensionHandlers.forEach { handler ->
                if (handler.matches(div)) {
                    handler.beforeBindView(divView, resolver, view, div)
                }
            }
        }
    }

    /**
     * A null or empty extensions list skips matching entirely, so handlers never receive divs
     * without extensions.
     */
    private fun hasExtensions(div: DivBaseModel): Boolean = !div.extensions.isNullOrEmpty() && extensionHandlers.isNotEmpty()
}
