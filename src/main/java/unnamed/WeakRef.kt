/*
 * Weak reference subclass with no behaviour of its own; holding it does not keep the referent from
 * garbage collection.
 */
package unnamed

import java.lang.ref.WeakReference

internal class WeakRef<T>(
    referent: T
) : WeakReference<T>(referent)
