package unnamed

/**
 * A Bundle extension property holding an optional Int argument (null when absent): the tree's
 * [BundleArgumentDelegate], which stores the boxed Int as a Serializable under its key.
 */
typealias NullableIntArgument = BundleArgumentDelegate<Int>
