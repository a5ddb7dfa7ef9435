package edna.chatcenter.core.transport

import edna.chatcenter.core.preferences.Preferences
import edna.chatcenter.core.utils.AppInfo
import edna.chatcenter.core.utils.DeviceInfo
import edna.chatcenter.core.utils.FileUtils

/** Builds the frames that the transport sends, from the app, device and user data. */
class OutgoingMessageCreator(
    private val preferences: Preferences,
    private val appInfo: AppInfo,
    private val deviceInfo: DeviceInfo,
    private val fileUtils: FileUtils
)
