package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Runs [action] with the text after each change of the field's text. */
fun EditText.afterTextChanged(action: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) = action(s)
    })
}
