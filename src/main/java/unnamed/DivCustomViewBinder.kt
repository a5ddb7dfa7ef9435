/*
 * Releases DivKit views by overriding the per-type callbacks of DivViewBinder2. The shared step is
 * releaseViewTree: it releases the view itself if it is Releasable, then each view that
 * ReleasableViews.collect returns. Views that carry both a div and a resolver are first unbound
 * from the extension controller. Custom wrappers also hand their custom view back to the container
 * adapter. Pager and recycler views keep the base handling and then drop their adapter.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.widgets.DivCustomWrapper
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.core.view2.divs.widgets.DivRecyclerView

open class DivCustomViewBinder(
    val divView: Div2View,
    val divCustomContainerViewAdapter: DivCustomViewAdapter,
    val divExtensionController: ExtensionViewController,
) : DivViewBinder2() {

    override fun bindView(view: DivBindable<*>) {
        view as View
        val div = view.div
        val bindingContext = view.bindingContext
        // A null binding context gives a null resolver, which skips only the extension unbind; the
        // view tree is still released.
        releaseWithExtensions(view, div, bindingContext?.b())
    }

    override fun bindPlainView(view: View) {
        releaseViewTree(view)
    }

    override fun bindCustomWrapper(view: DivCustomWrapper) {
        val div = view.div
        val bindingContext = view.bindingContext
        val resolver = bindingContext?.b()
        // Unlike the other paths, a custom wrapper without a div or resolver is not released at
        // all.
        if (div != null && resolver != null) {
            releaseViewTree(view)
            val customView = view.customView
            if (customView != null) {
                // The custom view is unbound from extensions before the adapter releases it.
                divExtensionController.unbindView(divView, resolver, customView, div)
                divCustomContainerViewAdapter.release(customView, div)
            }
        }
    }

    override fun bindPagerView(view: DivPagerView) {
        super.bindPagerView(view)
        // The adapter is cleared only after the base class has handled the pager.
        view.viewPager.adapter = null
    }

    override fun bindRecyclerView(view: DivRecyclerView) {
        super.bindRecyclerView(view)
        view.adapter = null
    }

    open fun releaseViewTree(view: View) {
        (view as? Releasable)?.release()
        ReleasableViews.collect(view)?.forEach {
            it.release()
        }
    }

    fun releaseWithExtensions(view: View, div: DivBaseModel?, resolver: DivExpressionResolver?) {
        if (div != null && resolver != null) {
            divExtensionController.unbindView(divView, resolver, view, div)
        }

        releaseViewTree(view)
    }
}
