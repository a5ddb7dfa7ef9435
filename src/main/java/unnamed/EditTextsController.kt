package unnamed

import com.vk.auth.verification.base.states.MethodSelectorCodeState

/** The code field of a code check by the method that it waits for: no field while loading or for a confirmation in the app. */
class EditTextsController(private val codeViewDelegate: CodeViewDelegate) {

    fun showByCodeState(codeState: MethodSelectorCodeState) {
        val takesCode = codeState !is MethodSelectorCodeState.Loading && codeState !is MethodSelectorCodeState.Push
        codeViewDelegate.showCode(takesCode, codeState.codeLength)
    }
}
