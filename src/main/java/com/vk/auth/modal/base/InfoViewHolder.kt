/*
 * Auth row: after the base binding, the description is fixed to exactly one line of the cell's
 * text.
 */
package com.vk.auth.modal.base

import android.view.ViewGroup

class InfoViewHolder(parent: ViewGroup) : BaseViewHolder(parent) {
    override val parent = parent

    fun bind(scope: InfoCell.InfoAuthCell, locked: Boolean) {
        super.bind(scope, locked)

        description.maxLines = 1
        description.setLines(1)
        description.text = scope.description
    }
}
