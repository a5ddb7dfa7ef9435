package unnamed

/** The kit's name for RxJava's Single. */
typealias RxSingle<T> = io.reactivex.rxjava3.core.Single<T>
