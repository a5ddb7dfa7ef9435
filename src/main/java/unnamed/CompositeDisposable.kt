package unnamed

/** The vendored sign-in kit's name for RxJava's `CompositeDisposable`. */
typealias CompositeDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable
