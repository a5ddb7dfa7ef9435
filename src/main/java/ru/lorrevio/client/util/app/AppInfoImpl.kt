/*
 * Supplies the app build number, read once on first access and then cached.
 */
package ru.lorrevio.client.util.app

import ru.lorrevio.client.MambaApplication
import unnamed.AppInfo
import ru.lorrevio.client.util.MambaUtils

class AppInfoImpl : AppInfo {
    override val appVersion: Int by lazy {
        MambaUtils.getAppBuild(MambaApplication.getContext())
    }
}
