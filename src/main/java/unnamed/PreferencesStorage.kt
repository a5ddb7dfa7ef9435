package unnamed

/** The key-value store the preference fields read and write: the tree's [ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage]. */
typealias PreferencesStorage = ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage
