package unnamed

/** The vendored sign-in kit's name for RxJava's `Completable`. */
typealias Completable = io.reactivex.rxjava3.core.Completable
