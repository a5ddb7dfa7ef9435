/*
 * Binds BackCallbackRegistrar to the given dispatcher, always passing 0 as the second argument.
 */
package unnamed

import android.window.OnBackInvokedDispatcher

internal class ApiLevelBackDispatcher(onBackInvokedDispatcher: OnBackInvokedDispatcher) :
    BackCallbackRegistrar(onBackInvokedDispatcher, 0)
