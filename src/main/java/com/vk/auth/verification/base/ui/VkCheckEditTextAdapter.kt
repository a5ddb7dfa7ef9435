/*
 * Supplies one EditText cell per code digit for a RecyclerView, and each holder reports edits,
 * backspace presses and paste actions to the shared CodeInputCallback along with its layout
 * position. setDigitsNum sets how many cells exist and rebinds them all. Binding gives focus to
 * the cell at focusPosition, installs key and paste handlers, and sets spacing by screen width.
 * Holders also implement CodeInputCell, so the caller can set text, error state, focus and enabled
 * state per cell.
 */
package com.vk.auth.verification.base.ui

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.vk.auth.common.R
import com.vk.core.extensions.setSpacing
import com.vk.core.util.Screen

import unnamed.CodeInputCallback
import unnamed.CodeInputCell
import unnamed.OsUtils
import unnamed.OtpClipboardManager
import unnamed.OtpPasteActionModeCallback
import unnamed.afterTextChanged

class VkCheckEditTextAdapter(
    private val inputCallback: CodeInputCallback,
    private val focusPosition: Int,
    private val otpClipboardManager: OtpClipboardManager
) : RecyclerView.Adapter<VkCheckEditTextAdapter.VkCheckEditTextViewHolder>() {

    /**
     * Cell count; it stays 0, leaving the list empty, until setDigitsNum is called.
     */
    private var digitsNum = 0

    override fun getItemCount() = digitsNum

    fun setDigitsNum(digitsNum: Int) {
        this.digitsNum = digitsNum

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VkCheckEditTextViewHolder, position: Int) {
        holder.bind(focusPosition == position, digitsNum)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VkCheckEditTextViewHolder {
        return VkCheckEditTextViewHolder(
            parent = parent,
            inputCallback = inputCallback,
            otpClipboardManager = otpClipboardManager
        )
    }

    class VkCheckEditTextViewHolder(
        parent: ViewGroup,
        private val inputCallback: CodeInputCallback,
        private val otpClipboardManager: OtpClipboardManager
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.vk_auth_check_edit_text_input, parent, false)
    ), CodeInputCell {

        private val editText = itemView.findViewById<EditText>(R.id.code_edit_text)

        init {
            // Reads layoutPosition when the text changes, so the reported index follows the
            // holder's current place in the list.
            editText.afterTextChanged { text ->
                inputCallback.onTextChanged(text.toString(), layoutPosition)
            }
        }

        private fun handleKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                inputCallback.onBackspacePressed(layoutPosition)
            }
            // Returning false leaves the key event unconsumed, so the EditText still handles the
            // delete itself after the callback runs.
            return false
        }

        fun bind(setFocus: Boolean, digitsNum: Int) {
            if (setFocus) {
                setFocus()
            }

            editText.setOnKeyListener(::handleKey)
            // Captures layoutPosition at bind time, which is why the callback is rebuilt on every
            // bind instead of once in init.
            val pasteCallback = OtpPasteActionModeCallback(otpClipboardManager, inputCallback, layoutPosition, digitsNum)
            editText.customSelectionActionModeCallback = pasteCallback
            if (OsUtils.supportsInsertionActionMode()) {
                editText.customInsertionActionModeCallback = pasteCallback
            }
            val screenWidth: Int = Screen.getDisplaySize(editText.context).x
            // Screen width is in pixels: wider than 320 px gets 4 dp of side spacing, and 320 px
            // or narrower gets 3 dp.
            if (screenWidth > 320) {
                editText.setSpacing(Screen.dp(4), 0, Screen.dp(4), 0)
            } else {
                editText.setSpacing(Screen.dp(3), 0, Screen.dp(3), 0)
            }
        }

        override fun getView() = editText

        override fun isNotEmpty() = !editText.text.isEmpty()

        override fun requestFocus() = editText.requestFocus()

        override fun setEnabled(enabled: Boolean) {
            editText.isEnabled = enabled
        }

        override fun setFocus() = editText.requestFocus()

        override fun setShowError(showError: Boolean) {
            // Switches the background drawable; passing false restores the normal one.
            editText.setBackgroundResource(if (showError) R.drawable.vk_auth_bg_edittext_error else R.drawable.vk_auth_bg_edittext)
        }

        override fun setText(text: String) {
            editText.setText(text)
        }
    }
}
