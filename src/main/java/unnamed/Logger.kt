package unnamed

/**
 * The app's log under the name most of its files use; it is IcuLogger.
 */
typealias Logger = IcuLogger
