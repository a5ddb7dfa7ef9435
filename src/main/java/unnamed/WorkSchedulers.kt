package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers that the kit's code does its work off the main thread on. */
object WorkSchedulers {
    /** RxJava's pool for computation work (such as processing a bitmap). */
    fun background(): Scheduler = Schedulers.computation()
}
