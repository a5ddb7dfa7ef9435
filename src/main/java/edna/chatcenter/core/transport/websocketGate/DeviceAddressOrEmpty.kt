/*
 * Supplies the registered device's address, or an empty string when RegisterDeviceData has none.
 */
package edna.chatcenter.core.transport.websocketGate

internal class DeviceAddressOrEmpty(
    private val data: edna.chatcenter.core.transport.websocketGate.responses.RegisterDeviceData,
) : () -> String {
    override fun invoke(): String = data.deviceAddress ?: ""
}
