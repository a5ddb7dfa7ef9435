/*
 * Shows identity labels as checkable rows, followed by an extra row for a custom selected label
 * when there is one, and then a final "other" row. The caller sets selectedLabel and calls prepare
 * to work out whether it is custom; getItemCount and onBindViewHolder both read that flag. Tapping
 * a listed label passes it to selectLabel, while tapping either extra row passes an empty label
 * with id 0.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.setOnClick
import com.vk.core.ui.design.palette.R.attr
import com.vk.superapp.api.dto.identity.WebIdentityLabel
import com.vk.superapp.browser.R
import com.vk.superapp.browser.internal.ui.identity.views.CheckedTextView
import unnamed.ColorResolver

internal class IdentityLabelAdapter(
    private val labels: List<WebIdentityLabel>,
    private val selectLabel: (WebIdentityLabel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedLabelIsCustom = false

    var selectedLabel: WebIdentityLabel? = null

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): LabelHolder {
        return LabelHolder(CheckedTextView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        if (holder is LabelHolder) {
            val hasCustomSelection =
                selectedLabelIsCustom && selectedLabel != null && !selectedLabel!!.name.isBlank()
            when {
                // Example: with 3 labels and a custom selection named "Home", index 3 binds the
                // custom label and index 4 the "other" row; without a custom selection, index 3 is
                // already the "other" row.
                hasCustomSelection && index == labels.size -> holder.bindLabel(selectedLabel!!)
                index >= labels.size -> holder.bindAddLabel()
                labels.size > index -> holder.bindLabel(labels[index])
            }
        }
    }

    override fun getItemCount(): Int {
        // A selected custom label gets its own item before the "other" item
        val hasCustomSelection =
            selectedLabelIsCustom && selectedLabel != null && !selectedLabel!!.name.isBlank()
        return labels.size + (if (hasCustomSelection) 2 else 1)
    }

    fun prepare() {
        // indexOf compares with equals, so a selectedLabel equal to a listed label is not custom;
        // a null selectedLabel also gives -1, but the null check in hasCustomSelection keeps it
        // from adding a row.
        selectedLabelIsCustom = labels.indexOf(selectedLabel) == -1
    }

    /**
     * Valid only for positions below labels.size; the custom and "other" rows have no entry in
     * labels, so their positions throw.
     */
    fun getItemByPosition(position: Int): WebIdentityLabel {
        return labels[position]
    }

    inner class LabelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClick {
                if (adapterPosition >= labels.size) {
                    selectLabel(WebIdentityLabel(0, ""))
                } else {
                    selectLabel(labels[adapterPosition])
                }
            }
        }

        fun bindLabel(label: WebIdentityLabel) {
            val selected = label == selectedLabel
            (itemView as CheckedTextView).apply {
                setText(label.name, selected)
                ColorResolver.setTextColorAttr(this, attr.vk_text_primary)
                setBackgroundResource(R.drawable.vk_bottom_divider_bg)
            }
        }

        /**
         * Rows are recycled, so this method and bindLabel each set text, background and text
         * colour to undo the styling left by the other.
         */
        fun bindAddLabel() {
            (itemView as CheckedTextView).apply {
                setText(R.string.vk_identity_other)
                setBackgroundColor(Color.TRANSPARENT)
                setTextColor(ContextCompat.getColor(context, R.color.vk_header_blue))
            }
        }
    }
}
