package edna.chatcenter.core.utils

/** The device the chat runs on, as the transport registers it. */
class DeviceInfo
