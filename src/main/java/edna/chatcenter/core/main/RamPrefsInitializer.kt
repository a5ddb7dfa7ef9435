package edna.chatcenter.core.main

import edna.chatcenter.core.config.ChatConfigCore

// Loads the in-memory preferences (migrating them) and then applies the base parameters.
internal fun ChatCenterCore.loadRamAndInitBaseParams(
    config: ChatConfigCore,
    providerUid: String,
) {
    // Preferences are loaded and migrated before the base parameters are applied.
    loadRamPrefs(MigratePreferenceReference(this@loadRamAndInitBaseParams))
    initBaseParams(config, providerUid)
}
