/*
 * Resolves FileProvider from the service locator each time it is invoked; a wrongly typed instance
 * makes the cast throw.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileProvider

private object FileProviderSource
    : () -> FileProvider {
    override fun invoke(): FileProvider {
        return LocatorContext.locator
            .resolveInstance(FileProvider::class).instance as FileProvider
    }
}
