/*
 * Exposes ChatCenterCore.migratePreference as a plain (Preferences) -> Unit function through
 * delegation.
 */
package edna.chatcenter.core.main

import edna.chatcenter.core.preferences.Preferences

internal class MigratePreferenceReference(
    private val target: ChatCenterCore,
) : (Preferences) -> Unit by target::migratePreference
