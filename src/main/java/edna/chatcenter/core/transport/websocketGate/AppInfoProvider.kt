/*
 * Supplies AppInfo to code that takes a no-argument function, looking it up in the locator again
 * on every call.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.AppInfo
import kotlin.jvm.functions.Function0

/** Provider for [AppInfo]. */
internal object AppInfoProvider : Function0<AppInfo> {
    /**
     * The unchecked cast throws if the locator holds a different type.
     */
    override fun invoke(): AppInfo =
        LocatorContext.locator.resolveInstance(AppInfo::class).instance as AppInfo
}
