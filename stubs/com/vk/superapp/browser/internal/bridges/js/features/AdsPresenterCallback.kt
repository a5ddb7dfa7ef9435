// Stand-in for the kit's ad callback of the JS bridge's ad delegate (an ad service, not rebuilt): it holds the
// delegate that the mob-web ads answer through.
package com.vk.superapp.browser.internal.bridges.js.features

internal class AdsPresenterCallback(val delegate: JsAdsDelegateOld)
