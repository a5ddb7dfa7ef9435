/*
 * Resolves ViewFabric from the service locator each time it is invoked; a wrongly typed instance
 * makes the cast throw.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric

private object ViewFabricProvider : () -> ViewFabric {
    override fun invoke(): ViewFabric {
        return LocatorContext.locator.resolveInstance(ViewFabric::class).instance as ViewFabric
    }
}
