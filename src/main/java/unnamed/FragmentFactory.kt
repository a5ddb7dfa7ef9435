package unnamed

/**
 * A screen made from its fragment, arguments and uri: the tree's [BaseNavScreen].
 */
typealias FragmentFactory = BaseNavScreen
