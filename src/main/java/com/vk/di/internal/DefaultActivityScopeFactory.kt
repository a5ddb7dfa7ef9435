/*
 * Holds the default activityScopeFactory function, which throws IllegalStateException on every
 * call instead of returning a DiScope.
 */
package com.vk.di.internal

import androidx.activity.ComponentActivity
import unnamed.DiScope

internal object DefaultActivityScopeFactory : (ComponentActivity) -> DiScope {
    override fun invoke(activity: ComponentActivity): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
