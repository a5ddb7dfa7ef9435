/*
 * Base list holder that keeps the bound item and click listener. bind stores both, and unbind,
 * called on recycling, clears them; overrides must call super.
 */
package com.vk.core.ui.utils

import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import unnamed.AdapterItem

open class BaseSimpleAdapterViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(view) {

    var item: AdapterItem? = null

    var onClickListener: ((AdapterItem) -> Unit)? = null

    @CallSuper
    open fun bind(
        item: AdapterItem,
        onClickListener: ((AdapterItem) -> Unit)?
    ) {
        this.item = item
        this.onClickListener = onClickListener
    }

    @CallSuper
    open fun unbind() {
        item = null
        onClickListener = null
    }
}
