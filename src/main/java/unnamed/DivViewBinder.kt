/*
 * Binds a Div2View; NO_OP, a static field for Java, ignores the view it gets.
 */
package unnamed

import com.yandex.div.core.view2.Div2View

interface DivViewBinder {

    fun bindView(divView: Div2View)

    companion object {
        @JvmField
        val NO_OP: DivViewBinder = object : DivViewBinder {
            override fun bindView(divView: Div2View) {
            }
        }
    }
}
