package unnamed

/** The Bundle string delegate under the name some of its users import. */
typealias StringBundleDelegate = ru.lorrevio.client.v3.extension.delegate.bundle.base.StringBundleDelegate
