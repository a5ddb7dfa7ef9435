/*
 * Resolves UrlUtils from the service locator on every call; the hard cast throws if the instance
 * has another type.
 */
package edna.chatcenter.ui.visual.holders

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.visual.utils.UrlUtils

private object UrlUtilsProvider : () -> UrlUtils {
    override fun invoke(): UrlUtils {
        return LocatorContext.locator.resolveInstance(UrlUtils::class).instance as UrlUtils
    }
}
