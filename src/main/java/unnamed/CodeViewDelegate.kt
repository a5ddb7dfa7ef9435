package unnamed

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.vk.auth.ui.VkAuthErrorStatedEditText
import com.vk.auth.verification.base.ui.VkCheckEditText
import io.reactivex.rxjava3.core.Observable

/**
 * The code field of a code check and its error line. The code is typed in [codeEditText]; the
 * digit-cell field [newCodeEditText] of the kit's newer layout is kept hidden.
 */
class CodeViewDelegate(
    private val codeEditText: VkAuthErrorStatedEditText,
    private val errorView: TextView,
    private val newCodeEditText: VkCheckEditText,
) {

    init {
        newCodeEditText.visibility = View.GONE
    }

    /** Each edit of the code, while subscribed. */
    fun codeChangeEvents(): Observable<CodeChangeEvent> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                emitter.onNext(CodeChangeEvent(s?.toString().orEmpty()))
            }
        }
        codeEditText.addTextChangedListener(watcher)
        emitter.setCancellable { codeEditText.removeTextChangedListener(watcher) }
    }

    fun showKeyboard() {
        if (codeEditText.visibility != View.VISIBLE) return
        codeEditText.requestFocus()
        val inputMethodManager = codeEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(codeEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        codeEditText.addTextChangedListener(watcher)
    }

    fun removeTextWatcher(watcher: TextWatcher) {
        codeEditText.removeTextChangedListener(watcher)
    }

    /** The code field is shown again after an error that hid it. */
    fun hideCodeError() {
        if (isCodeShown) codeEditText.visibility = View.VISIBLE
    }

    /** An error that the code can't mend: the code field is hidden. */
    fun showCodeError() {
        codeEditText.visibility = View.GONE
    }

    /** Whether the error line can show an error: only beside a shown code field. */
    fun canShowError(): Boolean = codeEditText.visibility == View.VISIBLE

    fun showError(error: String) {
        codeEditText.setErrorState(true)
        errorView.text = error
        errorView.visibility = View.VISIBLE
    }

    fun setCode(text: String) {
        codeEditText.setText(text)
        codeEditText.setSelection(codeEditText.length())
    }

    fun setEditable(isEditable: Boolean) {
        codeEditText.isEnabled = isEditable
    }

    /** Whether the current method takes a typed code. */
    private var isCodeShown = true

    /** Shows the code field for a method that takes a typed code, of at most [maxLength] characters (0: any). */
    fun showCode(isShown: Boolean, maxLength: Int) {
        isCodeShown = isShown
        codeEditText.visibility = if (isShown) View.VISIBLE else View.GONE
        codeEditText.filters = if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else emptyArray()
    }
}
