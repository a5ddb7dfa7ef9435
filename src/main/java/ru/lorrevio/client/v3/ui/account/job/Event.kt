/*
 * User actions reported by the job screen: edits to either field, a save tap, and a tap on the
 * rules icon.
 */
package ru.lorrevio.client.v3.ui.account.job

sealed class Event {
    data class EmployerChanged(val value: String): Event()
    data class JobTitleChanged(val value: String): Event()
    data object SaveClicked: Event()
    data object RulesClicked: Event()
}
