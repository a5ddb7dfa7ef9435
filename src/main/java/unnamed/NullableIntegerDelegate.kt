package unnamed

import ru.lorrevio.client.v3.extension.delegate.bundle.base.NullableIntBundleDelegate23

/**
 * The bundle delegate of a nullable Int under the name the argument holders use: (key, owner
 * name), null for a missing entry, as [NullableIntBundleDelegate23].
 */
typealias NullableIntegerDelegate = NullableIntBundleDelegate23
