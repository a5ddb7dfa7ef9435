/*
 * Holds the default applicationFactory function; any call throws IllegalStateException instead of
 * building an application DiScope.
 */
package com.vk.di.internal

import android.app.Application
import unnamed.DiScope

internal object DefaultApplicationFactory : (Application) -> DiScope {
    override fun invoke(application: Application): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
