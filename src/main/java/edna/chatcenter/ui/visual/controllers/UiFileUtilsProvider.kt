/*
 * Returns the UiFileUtils registered in the shared service locator.
 */
package edna.chatcenter.ui.visual.controllers

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.utils.UiFileUtils

object UiFileUtilsProvider : () -> UiFileUtils {

    override operator fun invoke(): UiFileUtils {
        // The hard cast throws if the instance is not a UiFileUtils.
        return LocatorContext.locator.resolveInstance(UiFileUtils::class).instance as UiFileUtils
    }
}
