/*
 * Fetches FileUtils from the service locator on every call; the cast throws if another type is
 * registered.
 */
package edna.chatcenter.ui.visual.adapters

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileUtils

object FileUtilsResolver : () -> FileUtils {
    override fun invoke(): FileUtils =
        LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
}
