/*
 * Holds the default childFragmentFactory function; calling it with any Fragment throws
 * IllegalStateException instead of returning a scope.
 */
package com.vk.di.internal

import androidx.fragment.app.Fragment
import unnamed.DiScope

internal object DefaultChildFragmentFactory : (Fragment) -> DiScope {
    override fun invoke(fragment: Fragment): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
