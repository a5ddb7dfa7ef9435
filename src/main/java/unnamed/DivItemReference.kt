/*
 * Immutable holder of an index, a Div and a View, read back through getters.
 */
package unnamed

import android.view.View

import com.yandex.div2.Div

class DivItemReference(private val index: Int, private val div: Div, private val view: View) {

    fun getDiv(): Div = div

    fun getIndex(): Int = index

    fun getView(): View = view

}
