/*
 * Supplies the DeviceInfo as a no-argument function, asking the shared locator again on every
 * call; the hard cast throws on any other type.
 */
package edna.chatcenter.core.transport.websocketGate

import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.core.utils.DeviceInfo

private object DeviceInfoLookup: Function0<DeviceInfo> {
    override fun invoke(): DeviceInfo = LocatorContext.locator.resolveInstance(DeviceInfo::class).instance as DeviceInfo
}
