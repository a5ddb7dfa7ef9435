package ru.lorrevio.client.util.app

import ru.lorrevio.client.MambaApplication
import unnamed.AppInfo
import unnamed.VersionCodeResolver

class AppInfoImpl : AppInfo {
    /**
     * Resolved on first read, then cached for the life of this instance.
     */
    override val appVersion: Int by lazy {
        VersionCodeResolver.getVersionCode(MambaApplication.getContext())
    }
}
