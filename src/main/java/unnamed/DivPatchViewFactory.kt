/*
 * Looks up the Divs that fl5 holds for a context's data tag and an id, and turns each into a view
 * at the context's current state path.
 */
package unnamed

import android.view.View

import com.yandex.div.core.state.DivStatePath
import com.yandex.div2.Div

open class DivPatchViewFactory(
    private val divPatchCache: fl5,
    private val divViewCreator: fmd<ca5>,
) {
    /**
     * Returns null when the cache has nothing for the tag and id; otherwise one view per Div, in
     * cache order, each made by method a.
     */
    open fun getViewsById(context: com.yandex.div.core.view2.a, id: String): List<View>? {
        return divPatchCache.b(context.a().dataTag, id)
            ?.map {
                divViewCreator.get().a(
                    it,
                    context,
                    DivStatePath.c(context.a().currentStateId)
                )
            }
    }

    /**
     * Same lookup, but keys each view by its Div through method b; equal Divs collapse to one
     * entry holding the last view.
     */
    open fun getViewMapById(context: com.yandex.div.core.view2.a, id: String): Map<Div, View>? {
        return divPatchCache.b(context.a().dataTag, id)
            ?.associateWith {
                divViewCreator.get().b(
                    it,
                    context,
                    DivStatePath.c(context.a().currentStateId)
                )
            }
    }
}
