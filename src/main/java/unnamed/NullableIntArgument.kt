package unnamed

import ru.lorrevio.client.v3.extension.delegate.bundle.base.NullableIntBundleDelegate23

/**
 * A Bundle extension property holding an optional Int argument (null when absent), (key, owner
 * name): the tree's [NullableIntBundleDelegate23], as [NullableIntegerDelegate].
 */
typealias NullableIntArgument = NullableIntBundleDelegate23
