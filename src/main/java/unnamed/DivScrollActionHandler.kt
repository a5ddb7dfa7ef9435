/*
 * Routes typed div actions to scroll handling: handleAction sends the d() payload of the m variant
 * to handleScrollBy and of the n variant to handleScrollTo, and returns false for every other
 * variant. Both handlers evaluate their expressions with the given resolver, look up the target
 * from the item id through ct5.b and stop quietly when that yields null. handleAction still
 * returns true in that case.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivActionScrollBy
import com.yandex.div2.DivActionScrollDestination
import com.yandex.div2.DivActionScrollTo
import com.yandex.div2.DivActionTyped

/**
 * Action handler implementation for the scroll-by and scroll-to typed actions.
 */
class DivScrollActionHandler : ActionHandler {
    override fun handleAction(
        scopeId: String?,
        action: DivActionTyped,
        view: Div2View,
        resolver: ExpressionResolver
    ): Boolean {
        when (action) {
            is DivActionTyped.m -> {
                handleScrollBy(action.d(), view, resolver)
                return true
            }
            is DivActionTyped.n -> {
                handleScrollTo(action.d(), view, resolver)
                return true
            }
            else -> return false
        }
    }

    private fun handleScrollBy(action: DivActionScrollBy, view: Div2View, resolver: ExpressionResolver) {
        val itemId = action.b.b(resolver)
        val offset = action.d.b(resolver).toInt()
        val itemCount = action.c.b(resolver).toInt()
        val overflow = action.e.b(resolver).let { DivActionScrollBy.Overflow.Converter.b(it) }
        val smoothScroll = action.a.b(resolver)

        val view = ct5.b(itemId, view, resolver) ?: return
        // The item count is applied through a before the offset through c, and both calls use the
        // same overflow mode and smooth flag.
        view.a(overflow, itemCount, smoothScroll)
        view.c(overflow, offset, smoothScroll)
    }

    private fun handleScrollTo(action: DivActionScrollTo, view: Div2View, resolver: ExpressionResolver) {
        val itemId = action.c.b(resolver)
        val smoothScroll = action.a.b(resolver)

        val view = ct5.b(itemId, view, resolver) ?: return
        // Each of the four destination variants calls a different method on the target. The first
        // two pass an integer read from their payload, and the last two pass only the smooth flag.
        when (val destination = action.b) {
            is DivActionScrollDestination.d -> {
                view.d(destination.d().a.b(resolver).toInt(), smoothScroll)
            }
            is DivActionScrollDestination.c -> {
                view.g(destination.d().a.b(resolver).toInt(), smoothScroll)
            }
            is DivActionScrollDestination.b -> {
                view.e(smoothScroll)
            }
            is DivActionScrollDestination.e -> {
                view.f(smoothScroll)
            }
        }
    }
}
