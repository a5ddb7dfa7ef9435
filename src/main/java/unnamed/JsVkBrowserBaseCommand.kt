package unnamed

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A command that the browser runs for a mini app ([execute] takes the call's JSON arguments) and
 * that answers through the bridge it was attached to.
 */
abstract class JsVkBrowserBaseCommand {
    private var bridge: JsVkBrowserBridge? = null
    private var disposables: CompositeDisposable? = null

    fun attach(bridge: JsVkBrowserBridge, disposables: CompositeDisposable) {
        this.bridge = bridge
        this.disposables = disposables
    }

    fun getBridge(): JsVkBrowserBridge? = bridge

    fun getAnalytics(): JsVkBrowserBridge.Analytics? = bridge?.analytics

    fun getDisposables(): CompositeDisposable? = disposables

    abstract fun execute(args: String? = null)
}
