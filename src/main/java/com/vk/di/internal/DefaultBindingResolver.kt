/*
 * Holds the default bindingResolver, which takes a scope, a component key and nullable parameters
 * but throws IllegalStateException before reading any of them, so every resolution fails until the
 * var is reassigned.
 */
package com.vk.di.internal

import unnamed.ComponentKey
import unnamed.ComponentParameters
import unnamed.DiComponent
import unnamed.DiScope

internal object DefaultBindingResolver : (DiScope, ComponentKey<out DiComponent>, ComponentParameters<*>?) -> DiComponent {
    override fun invoke(scope: DiScope, key: ComponentKey<out DiComponent>, parameters: ComponentParameters<*>?): DiComponent {
        throw IllegalStateException("Register implementation")
    }
}
