package unnamed

/**
 * The search screen's handler of the deep-link actions its content carries
 * (SearchFragment.actionHandler). The DivKit action handler it stood on is not built (DivKit is not
 * in the build), and nothing calls it, so it declares no members.
 */
interface DeepLinkActionDelegate
