package unnamed

/** RxJava's handle of running work, under the name that the kit's external sign-in uses. */
typealias DisposableTask = io.reactivex.rxjava3.disposables.Disposable
