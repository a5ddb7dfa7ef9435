package unnamed

/** The vendored sign-in kit's name for RxJava's `Observable`. */
typealias Observable1<T> = io.reactivex.rxjava3.core.Observable<T>
