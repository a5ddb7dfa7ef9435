package unnamed

import ru.lorrevio.client.v3.extension.delegate.bundle.base.NullableBooleanBundleDelegate18

/**
 * A Bundle delegate of a `Boolean?` (key, or owner name and property name), null for a missing
 * entry: the tree's [NullableBooleanBundleDelegate18].
 */
typealias NullableBooleanDelegate = NullableBooleanBundleDelegate18
