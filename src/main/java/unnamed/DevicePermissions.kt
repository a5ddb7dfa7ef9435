package unnamed

/** The device permissions (by name) that a mini app holds on this device. */
data class DevicePermissions(val granted: List<String>)
