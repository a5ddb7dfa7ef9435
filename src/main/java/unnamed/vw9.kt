package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The kit's shortened name for RxJava's schedulers: [c] is [Schedulers.io], for waiting on I/O. */
object vw9 {
    fun c(): Scheduler = Schedulers.io()
}
