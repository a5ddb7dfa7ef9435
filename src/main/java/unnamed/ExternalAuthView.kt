package unnamed

import io.reactivex.rxjava3.core.Single

/** The screen that runs an external sign-in: it shows progress over a request and the request's errors. */
interface ExternalAuthView {

    fun <T : Any> wrapProgress(single: Single<T>): Single<T>

    fun createCommonApiErrorViewDelegate(): CommonApiErrorViewDelegate
}
