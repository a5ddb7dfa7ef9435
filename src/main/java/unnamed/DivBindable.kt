package unnamed

import com.yandex.div.core.view2.BindingContext

/**
 * Holds a div and the context it is bound with.
 */
interface DivBindable<T : DivBaseModel> : DivBorderHost, DivViewComponent, SubscriptionHolder {
  /**
   * Both are nullable, so readers must handle an unbound, div-less state.
   */
  var bindingContext: BindingContext?
  var div: T?
}
