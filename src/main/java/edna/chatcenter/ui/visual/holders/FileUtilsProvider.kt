/*
 * Resolves FileUtils from the service locator on every call; the hard cast throws if the instance
 * has another type.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileUtils

private object FileUtilsProvider : () -> FileUtils {
    override fun invoke(): FileUtils {
        return LocatorContext.locator.resolveInstance(FileUtils::class).instance as FileUtils
    }
}
