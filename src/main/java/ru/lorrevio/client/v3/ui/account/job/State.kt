/*
 * Screen state: Loading shows only a spinner, while Data drives the save button's flags and the
 * error text under each field.
 */
package ru.lorrevio.client.v3.ui.account.job

sealed class State {
    data object Loading : State()
    data class Data(
        val saveEnabled: Boolean,
        val saving: Boolean,
        val employerInvalidMessage: String? = null,
        val jobTitleInvalidMessage: String? = null
    ) : State()

    /**
     * This returns null while the state is Loading.
     */
    fun asData() = this as? Data
}
