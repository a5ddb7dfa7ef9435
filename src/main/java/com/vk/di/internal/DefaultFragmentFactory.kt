/*
 * Holds the default fragmentFactory function; each call throws IllegalStateException, so it never
 * creates a Fragment scope.
 */
package com.vk.di.internal

import androidx.fragment.app.Fragment
import unnamed.DiScope

internal object DefaultFragmentFactory : (Fragment) -> DiScope {
    override fun invoke(fragment: Fragment): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
