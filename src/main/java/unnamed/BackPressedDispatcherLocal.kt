/*
 * Resolves the back-press owner for the current composition by trying three sources in order: an
 * owner provided through localOwner, a lookup on the composition local returned by
 * AndroidCompositionLocals_androidKt.g(), and a walk down the chain of wrapped Android contexts.
 * provides installs an owner for a subtree, and that owner then takes precedence over both
 * fallbacks.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.LocalContext

public object BackPressedDispatcherLocal {
    /**
     * Defaults to null, so a composition with no provided owner falls through to the lookups in
     * current.
     */
    public val localOwner: ProvidableCompositionLocal<OnBackPressedOwner?> = compositionLocalOf { null }

    public val current: OnBackPressedOwner?
        @Composable
        @ReadOnlyComposable
        get() = localOwner.current
            ?: findBackPressedDispatcherOwner(AndroidCompositionLocals_androidKt.g().current)
            ?: LocalContext.current.let { context: Context ->
                // Unwraps the context until a wrapper that is an owner is found
                var retval: Context? = context
                // The walk stops at the first context that is not a ContextWrapper and yields null
                // if no owner was met. Example: wrapper A wraps owner B, which wraps a base
                // context, so B is returned.
                while (retval is ContextWrapper) {
                    if (retval is OnBackPressedOwner) {
                        // return@let leaves only the let lambda, which makes the matched owner the
                        // getter's value.
                        return@let retval as OnBackPressedOwner
                    }
                    retval = retval.baseContext
                }
                null
            }


    public infix fun provides(dispatcherOwner: OnBackPressedOwner?): ProvidedValue<OnBackPressedOwner?> {
        return localOwner.provides(dispatcherOwner)
    }
}
