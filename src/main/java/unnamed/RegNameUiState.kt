/*
 * Holds the entered name, its error as a value and as text, a validating flag and whether next is
 * enabled.
 */
package unnamed

import ru.lorrevio.client.v3.ui.onboarding.NameError

data class RegNameUiState(
    val nameInput: String,
    val nameError: NameError?,
    val nameErrorString: String?,
    val nameValidating: Boolean,
    val nextEnabled: Boolean
)
