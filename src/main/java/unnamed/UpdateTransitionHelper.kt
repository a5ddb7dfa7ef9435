/*
 * Wraps a Compose Transition for phh, with a derived label.
 */
package unnamed

import androidx.compose.animation.core.Transition

internal class UpdateTransitionHelper(transition: Transition<*>) : phh<rhh<*>>(transition) {

    /**
     * Prefers q(), then v()'s class name via rvd, then "updateTransition".
     */
    override val label: String
        get() = f().q() ?: f().v()?.let {
            rvd.b(it::class.java).g()
        } ?: "updateTransition"

    override fun a(): rhh<*> = shh.a(this)

    override fun c(animation: rhh<*>, clockInfo: kn2): qhh<*> = qhh(animation)
}
