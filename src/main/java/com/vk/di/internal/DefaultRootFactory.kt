/*
 * Holds the default rootFactory function; it throws IllegalStateException for any ScopeOwner
 * instead of returning a root DiScope.
 */
package com.vk.di.internal

import unnamed.DiScope
import unnamed.ScopeOwner

internal object DefaultRootFactory : (ScopeOwner) -> DiScope {
    override fun invoke(context: ScopeOwner): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
