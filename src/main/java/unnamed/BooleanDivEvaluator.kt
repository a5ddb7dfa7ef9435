/*
 * Boolean evaluator for Div whose override of a returns true for any input; evaluateBoolean passes
 * its arguments unchanged to the inherited u.
 */
package unnamed

import com.yandex.div2.Div

internal open class BooleanDivEvaluator : jt5<Boolean>() {

    override fun a(data: Div, resolver: kn6): Boolean {
        return true
    }

    open fun evaluateBoolean(div: Div, resolver: kn6): Boolean =
        u(div, resolver)
}
