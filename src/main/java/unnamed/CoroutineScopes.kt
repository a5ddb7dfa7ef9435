package unnamed

/**
 * The app's coroutine scopes under the name that some callers use (the same `defaultScope()` and
 * `mainDispatcher()`); the DI factories hand these callers `AppScopes`.
 */
typealias CoroutineScopes = AppScopes
