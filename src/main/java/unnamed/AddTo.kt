package unnamed

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps this subscription until [view] is destroyed (its disposables end with it). */
fun Disposable.addTo(view: JsVkBrowserBridge.BrowserView?): Disposable = also { view?.disposables?.add(it) }

/** Keeps this subscription in [disposables], which end it when they are disposed. */
fun Disposable.addTo(disposables: CompositeDisposable): Disposable = also { disposables.add(it) }
