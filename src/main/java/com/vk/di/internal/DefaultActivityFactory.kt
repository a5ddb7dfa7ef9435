/*
 * Holds the default activity-to-scope function, which throws IllegalStateException on every call.
 */
package com.vk.di.internal

import androidx.activity.ComponentActivity
import unnamed.DiScope

internal object DefaultActivityFactory : (ComponentActivity) -> DiScope {
    override fun invoke(activity: ComponentActivity): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
