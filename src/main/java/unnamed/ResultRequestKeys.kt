package unnamed

/** The result keys' other name: the same keys as [RequestKeys]. */
typealias ResultRequestKeys = RequestKeys
