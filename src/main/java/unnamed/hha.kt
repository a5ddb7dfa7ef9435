package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The kit's single-value reactive source under its shortened name: an RxJava 3 [Single] whose shortened
 * methods are Single's own ([q] error, [J] zip, [z] observeOn, [G] subscribeOn, [E] subscribe).
 */
abstract class hha<T : Any> : Single<T>() {

    /** [Single.observeOn]. */
    fun z(scheduler: Scheduler): hha<T> = wrap(observeOn(scheduler))

    /** [Single.subscribeOn]. */
    fun G(scheduler: Scheduler): hha<T> = wrap(subscribeOn(scheduler))

    /** [Single.subscribe] with a success and an error handler. */
    fun E(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable = subscribe(onSuccess, onError)

    private class Wrapped<T : Any>(private val source: Single<T>) : hha<T>() {
        override fun subscribeActual(observer: SingleObserver<in T>) {
            source.subscribe(observer)
        }
    }

    companion object {
        /** [source] as an [hha]. */
        fun <T : Any> wrap(source: Single<T>): hha<T> = source as? hha<T> ?: Wrapped(source)

        /** [Single.error]. */
        fun <T : Any> q(error: Throwable): hha<T> = wrap(Single.error(error))

        /** [Single.zip] of three sources. */
        fun <A : Any, B : Any, C : Any, R : Any> J(a: Single<A>, b: Single<B>, c: Single<C>, zipper: (A, B, C) -> R): hha<R> =
            wrap(Single.zip(a, b, c) { x, y, w -> zipper(x, y, w) })
    }
}
