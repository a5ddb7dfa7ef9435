/*
 * Holds the default providerFactory function; it throws IllegalStateException without calling the
 * block or creating a ValueProvider.
 */
package com.vk.di.internal

import unnamed.Function0
import unnamed.ValueProvider

internal object DefaultProviderFactory : (Function0<Any>) -> ValueProvider<Any> {
    override fun invoke(block: Function0<Any>): ValueProvider<Any> {
        throw IllegalStateException("Register implementation")
    }
}
