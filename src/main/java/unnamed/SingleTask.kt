package unnamed

/** RxJava's one-value request, under the name that the kit's external sign-in uses. */
typealias SingleTask<T> = io.reactivex.rxjava3.core.Single<T>
