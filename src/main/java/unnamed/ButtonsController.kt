package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.vk.auth.common.R
import com.vk.auth.verification.base.states.MethodSelectorCodeState

/**
 * The buttons of a code check: "confirm another way" in [container], and the screen's continue
 * button, which is locked while the presenter locks it or an error stands, and hidden where no code
 * is typed (a confirmation in the app).
 */
class ButtonsController(
    private val container: ConstraintLayout,
    onConfirmAnotherWayClick: Function0<View.OnClickListener>,
) {

    private val confirmAnotherWay: View = container.findViewById(R.id.confirm_another_way_button)
    private var isLocked = false
    private var isError = false

    init {
        confirmAnotherWay.setOnClickListener(onConfirmAnotherWayClick())
    }

    fun showConfirmAnotherWay(visible: Boolean) {
        confirmAnotherWay.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun lockContinueButton() {
        isLocked = true
        updateContinueButton()
    }

    fun unlockContinueButton() {
        isLocked = false
        updateContinueButton()
    }

    fun setErrorState(isError: Boolean) {
        this.isError = isError
        updateContinueButton()
    }

    fun showByCodeState(codeState: MethodSelectorCodeState) {
        continueButton()?.visibility = if (codeState is MethodSelectorCodeState.Push) View.GONE else View.VISIBLE
        isLocked = codeState is MethodSelectorCodeState.Loading
        updateContinueButton()
    }

    private fun updateContinueButton() {
        continueButton()?.isEnabled = !isLocked && !isError
    }

    /** The continue button of the screen that holds [container]: the nearest one among its ancestors. */
    private fun continueButton(): View? =
        generateSequence(container as View) { it.parent as? View }.firstNotNullOfOrNull { it.findViewById(R.id.continue_button) }
}
