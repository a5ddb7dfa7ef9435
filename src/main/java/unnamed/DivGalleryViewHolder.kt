/*
 * Recycler holder for one gallery item of a Div layout. It extends the shared collection holder:
 * after the base bind it tags the root view with the item's position and notifies the item binder.
 * A separate call reapplies the item state binder to the root view for whichever Div is currently
 * bound.
 */
package unnamed

import android.util.Log
import android.view.View
import com.yandex.div.R
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.widget.DivViewWrapper
import com.yandex.div.logging.Severity
import com.yandex.div2.Div

internal class DivGalleryViewHolder(
    parentContext: com.yandex.div.core.view2.a,
    val rootView: DivViewWrapper,
    val divBinder: DivItemBinder,
    viewCreator: DivViewCreator,
    val itemStateBinder: Function2<View, Div, Unit>,
    path: DivStatePath
    ) : DivCollectionItemHolder(rootView, parentContext, divBinder, viewCreator, path) {

    override fun bind(bindingContext: com.yandex.div.core.view2.a, div: Div, position: Int) {
        super.bind(bindingContext, div, position)
        // The tag is set after the base bind, so it always reflects the most recently bound index.
        rootView.setTag(R.id.div_gallery_item_index, position)
        divBinder.onItemBound()
    }

    override fun logReuseError() {
        // The check comes first so the message is printed only when debug logging is enabled.
        if (DivLogger.isEnabled(Severity.DEBUG)) {
            DivLogger.print(Log.DEBUG, TAG, "Gallery holder reuse failed")
        }
    }

    /**
     * Returns null without calling the binder when no Div is bound yet, and Unit after applying it
     * otherwise.
     */
    fun bindCurrentItem(): Unit? {
        val div = currentDiv ?: return null
        itemStateBinder(rootView, div)
        return Unit
    }

    companion object {
        private const val TAG = "DivGalleryViewHolder"
    }
}
