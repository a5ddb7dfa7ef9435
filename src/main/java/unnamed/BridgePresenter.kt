package unnamed

import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge

/** The presenter of the open mini app's screen, as the bridge's delegates name it. */
typealias BridgePresenter = JsVkBrowserBridge.Presenter
