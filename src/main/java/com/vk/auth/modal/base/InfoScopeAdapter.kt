/*
 * Holds the InfoCell rows and maps each cell subtype to a view holder through view types 1, 2 and
 * 3, which getItemViewType and onCreateViewHolder must keep in step. One locked flag applies to
 * every row: updateScopes replaces the items and clears it, lockUiForCurrentScopes sets it, and
 * both rebind the whole list.
 */
package com.vk.auth.modal.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class InfoScopeAdapter: RecyclerView.Adapter<BaseViewHolder>() {
    var items = mutableListOf<InfoCell>()

    private var locked = false

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is InfoCell.InfoAuthCell -> 1
            is InfoCell.InfoDomainCell -> 2
            is InfoCell.InfoScopeCell -> 3
        }
    }

    fun lockUiForCurrentScopes() {
        this.locked = true
        // Full refresh so every visible row rebinds with the new locked state.
        this.notifyDataSetChanged()
    }

    fun updateScopes(scopes: List<InfoCell>) {
        items.clear()
        items.addAll(scopes)
        this.locked = false
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is InfoViewHolder -> holder.bind(items[position] as InfoCell.InfoAuthCell, locked)
            is DomainViewHolder -> holder.bind(items[position] as InfoCell.InfoDomainCell, locked)
            is ScopeViewHolder -> holder.bind(items[position] as InfoCell.InfoScopeCell, locked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType){
            1 -> InfoViewHolder(parent)
            2 -> DomainViewHolder(parent)
            3 -> ScopeViewHolder(parent)
            else -> throw IllegalStateException("Unsupported cell type")
        }
    }

    companion object
}
