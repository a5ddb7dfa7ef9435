/*
 * Holds the default componentFactory function; asking it for a ScopeComponent for any owner scope
 * throws IllegalStateException.
 */
package com.vk.di.internal

import unnamed.DiScope
import unnamed.ScopeComponent

internal object DefaultComponentFactory : (DiScope) -> ScopeComponent {
    override fun invoke(owner: DiScope): ScopeComponent {
        throw IllegalStateException("Register implementation")
    }
}
