/*
 * Fetches FileProvider from the shared service locator; the hard cast throws on an instance of
 * another type.
 */
package edna.chatcenter.ui.visual.fragments

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileProvider

object FileProviderLookup : () -> FileProvider {
    override fun invoke(): FileProvider =
        LocatorContext.locator.resolveInstance(FileProvider::class).instance as FileProvider
}
