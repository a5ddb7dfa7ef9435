// Stand-in for the kit's browser engine piece (not rebuilt) that gives the mini-app browser the JS interface
// to hand its page.
package com.vk.superapp.browser.ui

import unnamed.JsInterface

fun interface JsProvider {
    fun get(): JsInterface
}
