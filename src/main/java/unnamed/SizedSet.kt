/*
 * Abstract set that is also an ExtendedObserver. Subclasses must supply size.
 */
package unnamed

import java.util.AbstractSet

internal abstract class SizedSet<E> : AbstractSet<E>(), ExtendedObserver {
    abstract override val size: Int
}
