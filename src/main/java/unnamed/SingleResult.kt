package unnamed

/** The vendored sign-in kit's name for RxJava's `Single`. */
typealias SingleResult<T> = io.reactivex.rxjava3.core.Single<T>
