/*
 * Wraps a single password EditText, added in init, in a FrameLayout. getPassword reads the field's
 * text, onCodeChanged streams it as it changes, and setPasswordBackgroundId restyles it, for
 * example with an error frame.
 */
package com.vk.auth.ui

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.vk.auth.common.R
import io.reactivex.rxjava3.core.Observable

/** The password field of the sign-in screens. */
class VkAuthPasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val editText = EditText(context).apply {
        id = R.id.vk_password
        // TYPE_CLASS_TEXT combined with the password variation makes the field mask its
        // characters.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    init {
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun getPassword(): String = editText.text.toString()

    /** The field's text after each change, while subscribed. */
    fun onCodeChanged(): Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // The whole text is emitted after each change, and a null Editable becomes an
                // empty string; typing "ab" emits "a" and then "ab".
                emitter.onNext(s?.toString().orEmpty())
            }
        }
        // Nothing is emitted when subscribing, only after a change, so the current text is not
        // replayed.
        editText.addTextChangedListener(watcher)
        // On dispose the watcher is removed, so repeated subscriptions don't pile watchers onto
        // the field.
        emitter.setCancellable { editText.removeTextChangedListener(watcher) }
    }

    /** The field's background, e.g. the error frame. */
    fun setPasswordBackgroundId(@DrawableRes id: Int) {
        editText.setBackgroundResource(id)
    }
}
