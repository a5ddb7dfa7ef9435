package unnamed

/**
 * What a controller binds to an API call and gets back for its answer: the caller's callback, of
 * whichever callback interface the call reports to (the `Callbacks` interfaces, [ProfileCallback],
 * the screens' own ones share no supertype). [ApiCallManager] keeps it as it is given.
 */
typealias CallbackBase = Any
