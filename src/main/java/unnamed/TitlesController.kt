/*
 * Sets the two text views of a verification screen from the current code state: the title names
 * the code method, and the subtitle shows the receiver when the state has one.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.vk.auth.common.R
import com.vk.auth.verification.base.states.MethodSelectorCodeState

/** The title and subtitle of a code check: the method that it waits for and where its code went. */
class TitlesController(root: View) {

    /**
     * Both views must be in root: the lookups run once at construction, and a missing id fails
     * there.
     */
    private val title: TextView = root.findViewById(R.id.title)
    private val subtitle: TextView = root.findViewById(R.id.subtitle)

    fun showByCodeState(codeState: MethodSelectorCodeState) {
        val titleRes = when (codeState) {
            // Loading has no method yet, so the title is cleared rather than left from the last
            // state.
            MethodSelectorCodeState.Loading -> null
            is MethodSelectorCodeState.Sms -> R.string.vk_auth_method_sms
            is MethodSelectorCodeState.CallReset -> R.string.vk_auth_method_call_reset
            is MethodSelectorCodeState.Email -> R.string.vk_auth_method_email
            is MethodSelectorCodeState.Push -> R.string.vk_auth_method_push
            is MethodSelectorCodeState.AppGenerator -> R.string.vk_auth_method_codegen
            is MethodSelectorCodeState.Reserve -> R.string.vk_auth_method_reserve_code
        }
        if (titleRes == null) title.text = "" else title.setText(titleRes)
        // Only Sms, CallReset, Email and Push carry a receiver, e.g. an Email state shows its
        // receiver here; the other states clear the subtitle.
        subtitle.text = when (codeState) {
            is MethodSelectorCodeState.Sms -> codeState.receiver
            is MethodSelectorCodeState.CallReset -> codeState.receiver
            is MethodSelectorCodeState.Email -> codeState.receiver
            is MethodSelectorCodeState.Push -> codeState.receiver
            else -> ""
        }
    }
}
