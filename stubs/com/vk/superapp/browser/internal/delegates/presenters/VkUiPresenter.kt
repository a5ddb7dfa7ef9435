// Stand-in for the kit's mini-app browser presenter (browser engine, not rebuilt): the presenter of one open
// mini app, with the app's data from the browser's arguments.
package com.vk.superapp.browser.internal.delegates.presenters

import unnamed.VkUiDataProvider

open class VkUiPresenter(val dataProvider: VkUiDataProvider)
