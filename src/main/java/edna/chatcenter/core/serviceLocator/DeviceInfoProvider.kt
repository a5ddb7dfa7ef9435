/*
 * A stateless factory object that returns a new DeviceInfo on each invoke.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.DeviceInfo

object DeviceInfoProvider : () -> DeviceInfo {
    override fun invoke(): DeviceInfo {
        return DeviceInfo()
    }
}
