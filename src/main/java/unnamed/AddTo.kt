package unnamed

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.disposables.Disposable

/** Keeps this subscription until [view] is destroyed (its disposables end with it). */
fun Disposable.addTo(view: JsVkBrowserBridge.BrowserView?): Disposable = also { view?.disposables?.add(it) }
