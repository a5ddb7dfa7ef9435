// Stand-in for the kit's VK Pay JS bridge (VK Pay is a payment service, not rebuilt): the object that the VK Pay
// page is given; it offers the page no calls.
package com.vk.superapp.browser.internal.bridges.js

import com.vk.superapp.browser.internal.delegates.presenters.VkPayPresenter

class JsVkPayBridge(val presenter: VkPayPresenter)
