package unnamed

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A browser command that reads the user's data for a mini app: [handleArgs] takes the call's
 * request id; the answer goes through [bridge], asked permissions through [permissionsHandler].
 */
abstract class VkUiBaseCommand {
    var bridge: JsVkBrowserBridge? = null
        private set
    var disposables: CompositeDisposable? = null
        private set
    var permissionsHandler: VkUiPermissionsHandler? = null
        private set
    var _analyticsService: AnalyticsService? = null
        private set

    fun attach(
        bridge: JsVkBrowserBridge,
        disposables: CompositeDisposable,
        permissionsHandler: VkUiPermissionsHandler,
        analyticsService: AnalyticsService?,
    ) {
        this.bridge = bridge
        this.disposables = disposables
        this.permissionsHandler = permissionsHandler
        this._analyticsService = analyticsService
    }

    abstract fun handleArgs(requestId: String?)

    /** Takes the call's parameters already parsed; a command that reads only raw arguments ignores them. */
    open fun handleParams(data: CommandParams) {
    }

    /** The browser's record of what the user did with a command's dialogs. */
    interface AnalyticsService {
        fun trackAction(method: String, action: String)
    }
}
