/*
 * Holds the default lazyProviderFactory function; it throws IllegalStateException without running
 * or wrapping the given block.
 */
package com.vk.di.internal

import unnamed.Function0
import unnamed.ValueProvider

internal object DefaultLazyProviderFactory : (Function0<Any>) -> ValueProvider<Any> {
    override fun invoke(block: Function0<Any>): ValueProvider<Any> {
        throw IllegalStateException("Register implementation")
    }
}
