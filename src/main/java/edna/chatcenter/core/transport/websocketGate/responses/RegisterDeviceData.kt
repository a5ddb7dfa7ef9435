package edna.chatcenter.core.transport.websocketGate.responses

/** The server's answer to a device registration: the address that identifies this device. */
data class RegisterDeviceData(
    val deviceAddress: String? = null
)
