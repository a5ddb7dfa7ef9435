/*
 * Passes a WindowLayoutComponent and listener straight to WindowLayoutBackend, adding nothing
 * itself.
 */
package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

open class WindowLayoutAdapter(
    component: WindowLayoutComponent,
    adapter: WindowLayoutListener
) : WindowLayoutBackend(component, adapter)
