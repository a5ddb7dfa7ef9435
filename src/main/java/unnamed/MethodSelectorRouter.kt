package unnamed

import androidx.fragment.app.FragmentManager

/** Opens the verification method selector. */
interface MethodSelectorRouter {

    fun show(manager: FragmentManager, callbacks: MethodSelectorCallbacks, args: MethodSelectorArgs)
}
