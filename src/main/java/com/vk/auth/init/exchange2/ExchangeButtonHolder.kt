/*
 * Row holder for the trailing add-account entry of the exchange user list; it inflates its own
 * layout and reports each tap to the callback's onAddClick.
 */
package com.vk.auth.init.exchange2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R

class ExchangeButtonHolder(
    val parent: ViewGroup,
    val callback: ExchangeUserAdapter.ExchangeUserCallback
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.vk_auth_exchange_new_user_item, parent, false)
) {
    private fun onItemClicked(view: View) {
        callback.onAddClick()
    }

    fun bind() {
        itemView.setOnClickListener {
            onItemClicked(it)
        }
    }
}
