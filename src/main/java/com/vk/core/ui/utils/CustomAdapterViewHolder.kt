/*
 * Holder for CUSTOM rows, inflated from actions_custom without attaching to the parent. Binding
 * stores the item through super and then asks it to refresh its custom view. Unbinding refreshes
 * it again before super clears the item.
 */
package com.vk.core.ui.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vk.core.ui.R
import unnamed.AdapterItem

class CustomAdapterViewHolder(private val view: ViewGroup) : BaseSimpleAdapterViewHolder(view) {

    override fun bind(item: AdapterItem, onClickListener: ((AdapterItem) -> Unit)?) {
        super.bind(item, onClickListener)
        item.refreshCustomView()
    }

    override fun unbind() {
        // This must run before super.unbind, which sets item to null.
        item?.refreshCustomView()
        super.unbind()
    }

    companion object {
        fun create(parent: ViewGroup): CustomAdapterViewHolder {
            val adapterView = LayoutInflater.from(parent.context).inflate(
                R.layout.actions_custom,
                parent,
                false
            ) as ViewGroup
            return CustomAdapterViewHolder(adapterView)
        }
    }
}
