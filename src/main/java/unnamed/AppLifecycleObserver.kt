package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * An observer of an owner's (the process's, a sale flow's) lifecycle: androidx's
 * [DefaultLifecycleObserver], whose callbacks all default to doing nothing.
 */
typealias AppLifecycleObserver = DefaultLifecycleObserver
