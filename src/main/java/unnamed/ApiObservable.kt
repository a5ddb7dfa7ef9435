package unnamed

/** The stream that a mini app's API call answers with. */
typealias ApiObservable<T> = io.reactivex.rxjava3.core.Observable<T>
