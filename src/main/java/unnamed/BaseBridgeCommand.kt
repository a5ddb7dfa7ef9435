package unnamed

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A command of the browser's JS bridge: [handle] takes the mini app's JSON call and answers through
 * the bridge it was attached to; its requests are kept in the browser's disposables.
 */
abstract class BaseBridgeCommand {
    private var bridge: JsVkBrowserCoreBridge? = null
    private var disposables: CompositeDisposable? = null

    fun attach(bridge: JsVkBrowserCoreBridge, disposables: CompositeDisposable) {
        this.bridge = bridge
        this.disposables = disposables
    }

    fun bridge(): JsVkBrowserCoreBridge? = bridge

    fun disposables(): CompositeDisposable? = disposables

    abstract fun handle(command: String)
}
