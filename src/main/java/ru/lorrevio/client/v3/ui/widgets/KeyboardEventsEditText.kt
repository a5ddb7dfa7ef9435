/*
 * An EditText that reports a guessed keyboard state, the characters left and the current text
 * through three optional lambdas set from outside. Lifting a finger on the field reports the
 * keyboard as open, while the IME Done action and releasing Back report it as closed. Every text
 * change reports the remaining count, or an empty string for empty text, and then the full text.
 * Input is capped by a LengthFilter at maxLength, which comes from the maxLength attribute or
 * defaults to 80.
 */
package ru.lorrevio.client.v3.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import ru.lorrevio.client.R

class KeyboardEventsEditText : AppCompatEditText {

    /**
     * Default kept when the view is built from code without attributes.
     */
    private var maxLength = 80

    private var keyboardListener: ((isOpen: Boolean) -> Unit)? = null
    private var charsLimitListener: ((Str: String) -> Unit)? = null
    private var textListener: ((Str: String) -> Unit)? = null

    constructor(context: Context) : super(context)

    /**
     * The init block runs before this body and installs a filter at the default length; this body
     * then reads the attribute and replaces the filter, so the attribute value wins.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        maxLength = readMaxLength(attrs)
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        maxLength = readMaxLength(attrs)
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    init {
        setOnTouchListener { _, event ->
            if (MotionEvent.ACTION_UP == event.action) {
                keyboardListener?.invoke(true)
            }
            // Returning false leaves the touch unconsumed, so focus and cursor handling still run.
            return@setOnTouchListener false
        }

        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                keyboardListener?.invoke(false)
            }
            return@setOnEditorActionListener false
        }

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val len = text?.length ?: 0
                // With maxLength 80, the text "hello" reports "75", and clearing the field reports
                // "".
                if (len == 0) {
                    charsLimitListener?.invoke("")
                } else {
                    charsLimitListener?.invoke((maxLength - len).toString())
                }
                textListener?.invoke(text.toString())
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }


    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        when {
            // Only the release of Back reports closing, and returning false lets the IME still
            // handle the key; other keys go to the default handling.
            event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                keyboardListener?.invoke(false)
                return false
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    fun setTextListener(listener: ((Str: String) -> Unit)?) {
        textListener = listener
    }

    private fun readMaxLength(attrs: AttributeSet?): Int {
        val a = context.obtainStyledAttributes(attrs, R.styleable.KeyboardEventsEditText)
        val out = a.getInt(R.styleable.KeyboardEventsEditText_maxLength, 80)
        // Recycled right after the single read.
        a.recycle()
        return out
    }

    fun setCharsLimitListener(listener: ((Str: String) -> Unit)?) {
        this.charsLimitListener = listener
    }

    fun setKeyboardListener(listener: ((isOpen: Boolean) -> Unit)?) {
        this.keyboardListener = listener
    }
}
