package unnamed

import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/**
 * Routers handed to fragments before their transaction is committed (BottomMenuFragment's tabs).
 * Weak keys: an entry goes with its fragment. Read and written on the main thread only.
 */
private val attachedRouters = WeakHashMap<Fragment, FragmentRouter>()

/**
 * Hands [router] to this fragment, so it has its navigation host as soon as its lifecycle starts
 * (Fragment.navigationHostRouter reads it first); null takes an earlier one back.
 */
fun Fragment.attach(router: FragmentRouter?) {
    if (router == null) attachedRouters.remove(this) else attachedRouters[this] = router
}

/** The router handed to this fragment by [attach], or null. */
fun Fragment.attachedRouter(): FragmentRouter? = attachedRouters[this]
