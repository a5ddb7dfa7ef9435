/*
 * Shows a list of selector items, each either a restore entry or a method entry, and diffs updates
 * with VerificationTypeDiffCallback. The view type from getItemViewType picks the holder class in
 * onCreateViewHolder, and onBindViewHolder casts each item to the matching kind and passes it,
 * with the current listener, to that holder.
 */
package com.vk.auth.verification.method_selection.impl.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.MethodSelectorListener
import unnamed.SelectorItem

class MethodSelectorAdapter(
    listener: MethodSelectorListener? = null
) : ListAdapter<SelectorItem, RecyclerView.ViewHolder>(
    VerificationTypeDiffCallback()
) {

    private var listener: MethodSelectorListener? = listener

    override fun getItemViewType(position: Int): Int {
        // Codes 0 and 1 must match the branches in onCreateViewHolder, or the holder and the cast
        // in onBindViewHolder would disagree.
        return when (getItem(position)) {
            is SelectorItem.RestoreItem -> 0
            is SelectorItem.MethodItem -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is VerificationTypeViewHolder -> holder.bind(item as SelectorItem.MethodItem, listener)
            is RestoreAccessViewHolder -> holder.bind(item as SelectorItem.RestoreItem, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> VerificationTypeViewHolder(parent)
            0 -> RestoreAccessViewHolder(parent)
            else -> throw IllegalStateException("Unknown viewType = $viewType")
        }
    }

    fun setOnMethodSelectorListener(listener: MethodSelectorListener) {
        // Holders that are already bound keep the listener they were given at bind time until they
        // are bound again.
        this.listener = listener
    }

}
