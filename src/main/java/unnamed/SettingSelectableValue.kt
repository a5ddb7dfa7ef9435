/*
 * Immutable setting option: label, optional hint, selected and enabled flags, an Int value, a VIP
 * control flag, and a Type of single, multiple or section header, with single as the default.
 */
package unnamed

import ru.lorrevio.client.v3.ui.settings.model.SettingDisableReason

data class SettingSelectableValue(
    val name: String,
    val hint: String? = null,
    val isSelected: Boolean,
    val value: Int,
    val type: Type = Type.Single,
    val controlByVip: Boolean = false,
    val isEnabled: Boolean = true,
    val disableReason: SettingDisableReason? = null
) {
    sealed class Type {
        data object Single : Type()
        data object Multiple : Type()
        data object SectionHeader: Type()
    }
}
