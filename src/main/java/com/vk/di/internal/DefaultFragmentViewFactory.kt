/*
 * Holds the default fragmentViewFactory function; it throws IllegalStateException for every
 * Fragment passed instead of producing a DiScope.
 */
package com.vk.di.internal

import androidx.fragment.app.Fragment
import unnamed.DiScope

internal object DefaultFragmentViewFactory : (Fragment) -> DiScope {
    override fun invoke(fragment: Fragment): DiScope {
        throw IllegalStateException("Register implementation")
    }
}
