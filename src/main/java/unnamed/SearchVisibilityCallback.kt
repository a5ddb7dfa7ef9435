package unnamed

/**
 * A data request's callback under the name the v3 controllers and some of their callers give it:
 * the controllers deliver the loaded data or the error through [ProfileCallback].
 */
typealias SearchVisibilityCallback<T> = ProfileCallback<T>
