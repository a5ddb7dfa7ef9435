/*
 * Inflates the shared QR info item layout and fills its icon, title and chevron from an InfoCell;
 * subclasses call bind first and then fill the description themselves. The locked flag decides the
 * final click state. When locked, the row is not clickable and a chevron, shown only if onClick
 * exists, is drawn at 0.66 alpha. When unlocked, a row with onClick gets a listener and a
 * full-opacity chevron, and a row without onClick gets neither.
 */
package com.vk.auth.modal.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import com.vk.core.extensions.hide
import com.vk.core.extensions.setVisible
import com.vk.core.extensions.show

abstract class BaseViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.vk_qr_info_item, parent, false)
    ) {
    open val parent = parent
    val icon = itemView.findViewById<AppCompatImageView>(R.id.vk_qr_item_icon)
    val title = itemView.findViewById<TextView>(R.id.vk_scope_item_title)
    val chevron = itemView.findViewById<AppCompatImageView>(R.id.vk_qr_end_chevron)
    val description = itemView.findViewById<TextView>(R.id.vk_scope_item_description)
    /**
     * Line counts the subclasses apply to the description: 1 for a single-line layout, 2 when the
     * text must wrap onto a second line.
     */
    val maxLinesToShow = 2
    val minLinesToShow = 1

    fun bind(scope: InfoCell, locked: Boolean) {
        icon.setImageResource(scope.iconRes)

        title.text = scope.title

        scope.onClick?.let {
            chevron.show()

            itemView.setOnClickListener { invokeScopeClick(scope) }
            itemView.isClickable = true
        } ?: {
            chevron.hide()

            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }()

        // This branch runs after the first one and sets the final chevron, listener and clickable
        // state, so its values are the ones that take effect.
        if (locked) {
            chevron.setVisible(scope.onClick != null)
            chevron.alpha = 0.66f

            itemView.isClickable = false
        } else {
            if (scope.onClick != null) {
                chevron.show()
                chevron.alpha = 1.0f

                itemView.setOnClickListener { invokeScopeClickFaded(scope) }
                itemView.isClickable = true
            } else {
                chevron.hide()
                chevron.alpha = 1.0f

                itemView.setOnClickListener(null)
                itemView.isClickable = false
            }
        }
    }

    private fun invokeScopeClick(scope: InfoCell) {
        scope.onClick?.invoke()
    }

    private fun invokeScopeClickFaded(scope: InfoCell) {
        scope.onClick?.invoke()
    }
}
