// Stand-in for the kit's VK Pay browser presenter (VK Pay is a payment service, not rebuilt): the VK Pay
// screen's presenter; it holds the screen, and the stand-in page bridge (JsVkPayBridge) offers the page no calls.
package com.vk.superapp.browser.internal.delegates.presenters

import unnamed.VkPayView
import unnamed.VkUiDataProvider

class VkPayPresenter(val view: VkPayView, dataProvider: VkUiDataProvider) : VkUiPresenter(dataProvider)
