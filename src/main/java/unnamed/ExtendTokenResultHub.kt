package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue

/**
 * Hands the ask-password screen's result to the code that opened it: the screen posts one result (an
 * `Extend*Success`, or any other value when it ended without one) or an error, and each is taken once,
 * by the next reader, whether it was posted before or after the reader asked.
 */
class ExtendTokenResultHub private constructor() {

    private val pending = LinkedBlockingQueue<Result<Any>>()

    fun post(result: Any) {
        pending.put(Result.success(result))
    }

    fun fail(error: Throwable) {
        pending.put(Result.failure(error))
    }

    fun results(): Results = Results()

    inner class Results {

        /** The next result, waited for off the main thread and handed on on it. */
        fun observe(): Observable<Any> =
            Observable.fromCallable { pending.take().getOrThrow() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        /** Waits on the calling thread for the next result; throws the posted error. */
        fun blockingResult(): Any = pending.take().getOrThrow()
    }

    companion object {
        private val instance = ExtendTokenResultHub()

        fun instance(): ExtendTokenResultHub = instance
    }
}
