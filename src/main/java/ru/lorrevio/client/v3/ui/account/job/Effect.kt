/*
 * One-time outcomes for the job screen: show an error, show rules, or exit with both values.
 */
package ru.lorrevio.client.v3.ui.account.job

sealed class Effect {
    data object ShowError: Effect()
    data object ShowRules: Effect()
    data class ExitWithResult(
        val employer: String,
        val jobTitle: String
    ): Effect()
}
