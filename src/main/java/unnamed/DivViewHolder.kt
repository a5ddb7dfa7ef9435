/*
 * Wraps a single Div2View in a read-only property and adds no behavior.
 */
package unnamed

import com.yandex.div.core.view2.Div2View

class DivViewHolder(val view: Div2View) {

}
