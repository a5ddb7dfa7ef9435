package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

/**
 * A window layout backend built on [WindowLayoutComponent].
 */
internal open class WindowLayoutBackend(
    component: WindowLayoutComponent,
    consumerAdapter: WindowLayoutListener
) : WindowLayoutComponentBackend(component, consumerAdapter)
