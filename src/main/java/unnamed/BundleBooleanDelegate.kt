package unnamed

import ru.lorrevio.client.v3.extension.delegate.bundle.base.NullableBooleanBundleDelegate18

/**
 * The sale flows' saved-state Boolean (SaveStateUtil: null while unset, so a partly saved state
 * restores as nothing): the tree's nullable Boolean bundle delegate, as NullableBooleanDelegate.
 */
typealias BundleBooleanDelegate = NullableBooleanBundleDelegate18
