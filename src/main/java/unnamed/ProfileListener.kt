package unnamed

import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener

/** A listener of the profile's stored settings, told the key that changed: [OnSettingChangedListener]. */
typealias ProfileListener = OnSettingChangedListener
