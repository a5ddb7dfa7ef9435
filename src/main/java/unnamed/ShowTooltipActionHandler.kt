/*
 * Acts on a typed action only when it is the DivActionTyped.r variant, passing its d() value on
 * with the view and resolver. It reports true after handling that variant and false for any other.
 */
package unnamed

import com.yandex.div.core.view2.Div2View
import com.yandex.div2.DivActionShowTooltip
import com.yandex.div2.DivActionTyped

internal class ShowTooltipActionHandler : ActionHandler {
  override fun handleAction(
    scopeId: String?,
    action: DivActionTyped,
    view: Div2View,
    resolver: ExpressionResolver
  ): Boolean {
    when (action) {
      is DivActionTyped.r -> showTooltip(action.d(), view, resolver)
      else -> return false
    }
    return true
  }

  /**
   * Resolves action.a with the resolver. When action.b is null, the one-argument view.h(id) is
   * called instead of view.b(id, condition).
   */
  private fun showTooltip(action: DivActionShowTooltip, view: Div2View, resolver: ExpressionResolver) {
    val id = action.a.b(resolver)
    val condition = action.b?.b(resolver)
    if (condition != null) {
      view.b(id, condition)
    } else {
      view.h(id)
    }
  }
}
