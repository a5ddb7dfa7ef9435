/*
 * A named boolean setting whose enabled flag can change; controlByVip defaults to false.
 */
package ru.lorrevio.client.v3.ui.settings.adapter

data class SettingSelectableValue(
    val name: String,
    var enabled: Boolean,
    val value: Boolean,
    val controlByVip: Boolean = false
)
