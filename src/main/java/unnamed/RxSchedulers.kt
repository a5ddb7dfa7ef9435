package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The schedulers that the sign-in kit's code hands its results over on. */
object RxSchedulers {
    /** Android's main (UI) thread. */
    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
