package unnamed

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The sign-in kit's helpers for RxJava's disposables. */
object DisposableUtils {

    /** Adds [disposable] to [composite], so that disposing the composite disposes it too. */
    fun addTo(disposable: Disposable, composite: CompositeDisposable): Disposable = disposable.addTo(composite)
}
