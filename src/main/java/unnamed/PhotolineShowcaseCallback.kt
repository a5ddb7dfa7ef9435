package unnamed

/**
 * A data request's callback under the name some view models and sale flows give it: the
 * controllers deliver the loaded data or the error through [ProfileCallback].
 */
typealias PhotolineShowcaseCallback<T> = ProfileCallback<T>
