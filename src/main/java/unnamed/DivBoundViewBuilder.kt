/*
 * Builds a Div view, either bound or unbound. createView runs the runtime visitor on the data and
 * path before the view creator makes the view, then gives the view full-width, content-height
 * layout params; createBoundView then binds the result.
 */
package unnamed

import android.view.View
import android.view.ViewGroup.LayoutParams
import com.yandex.div.core.expression.local.DivRuntimeVisitor
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.json.ParsingException
import com.yandex.div2.Div

open class DivBoundViewBuilder(
    val viewCreator: DivViewCreator,
    val viewBinder: ViewBinder,
    val runtimeVisitor: DivRuntimeVisitor
) {
    open fun createBoundView(data: Div, bindingContext: com.yandex.div.core.view2.a, path: DivStatePath): View {
        val view = createView(data, bindingContext, path)
        try {
            viewBinder.bind(bindingContext, view, data, path)
        } catch (e: ParsingException) {
            // A binding error that the ignorable check accepts is dropped and the created view is
            // still returned; any other binding error propagates.
            if (!ParsingErrors.isIgnorable(e)) throw e
        }
        return view
    }

    open fun createView(data: Div, bindingContext: com.yandex.div.core.view2.a, path: DivStatePath): View {
        runtimeVisitor.a(data, path, bindingContext.a())
        val view = viewCreator.N(data, bindingContext.b())
        view.layoutParams = ChildLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        return view
    }
}
