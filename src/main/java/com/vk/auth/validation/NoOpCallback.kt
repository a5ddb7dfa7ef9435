/*
 * A shared empty callback used as the default "do nothing" action.
 */
package com.vk.auth.validation

internal object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
