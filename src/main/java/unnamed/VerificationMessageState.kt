/*
 * Holds the latest VerificationMethodItem as Compose state, null until postMessage first sets it.
 * Composables that read MessageState recompose when the value changes.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import ru.lorrevio.client.v3.ui.verification.VerificationMethodItem

class VerificationMessageState {

    private val messageState = mutableStateOf<VerificationMethodItem?>(null)
    val MessageState: MutableState<VerificationMethodItem?> get() = messageState


    fun postMessage(message: VerificationMethodItem) {
        messageState.value = message
    }
}
