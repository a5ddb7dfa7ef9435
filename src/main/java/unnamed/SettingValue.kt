package unnamed

import ru.lorrevio.client.core.settings.SettingCategory

/**
 * The value of one settings list entry, as the settings repository loads it for its [category];
 * null where the entry carries none (a placeholder, or an entry that is only a link).
 */
data class SettingValue<out T>(
    val category: SettingCategory,
    val value: T? = null
)
