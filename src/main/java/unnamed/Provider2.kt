package unnamed

/**
 * A dependency injected lazily, resolved on the first `get()` (the members injectors set a
 * `DoubleCheck.lazy(...)`): Dagger's [dagger.Lazy].
 */
typealias Provider2<T> = dagger.Lazy<T>
