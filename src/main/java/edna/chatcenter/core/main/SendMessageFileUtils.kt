/*
 * Resolves FileUtils from the service locator per call. The hard cast throws on a mismatched type.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.FileUtils

object SendMessageFileUtils : () -> FileUtils {
    override fun invoke(): FileUtils {
        return LocatorContext.locator.resolveInstance(
            FileUtils::class,
        ).instance as FileUtils
    }

}
