package unnamed

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** The kit's shortened name for RxAndroid's schedulers: [e] is [AndroidSchedulers.mainThread]. */
object nf {
    fun e(): Scheduler = AndroidSchedulers.mainThread()
}
