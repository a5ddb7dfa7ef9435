package unnamed

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The schedulers that the kit's external sign-in looks things up off the main thread on. */
object BackgroundSchedulers {
    /** RxJava's pool for blocking work (such as asking the package manager). */
    fun io(): Scheduler = Schedulers.io()
}
