/*
 * Shows a list of title-and-subtitle rows in a RecyclerView. updateApps copies the given items
 * into the adapter's own list and asks for a full rebind. Each row's holder inflates one layout
 * and fills its two text views from an item.
 */
package com.vk.auth.loginconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import unnamed.LoginConfirmationInfoItem

internal class VkLoginConfirmationInfoAdapter : RecyclerView.Adapter<VkLoginConfirmationInfoAdapter.InfoViewHolder>() {

    /**
     * The adapter keeps its own copy of the rows, changed only through updateApps, so callers may
     * reuse or change their list afterwards.
     */
    private val items = ArrayList<LoginConfirmationInfoItem>()

    override fun getItemCount(): Int = items.size

    fun updateApps(infoItems: List<LoginConfirmationInfoItem>) {
        items.clear()
        items.addAll(infoItems)
        // The whole list is refreshed because the old and new contents are never compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        return InfoViewHolder(parent)
    }

    class InfoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.vk_login_confirmation_item, parent, false)
    ) {

        /**
         * Both views are looked up once, when the holder is created, and are reused on every bind.
         */
        private val titleView: TextView = itemView.findViewById(R.id.login_confirmation_info_title)

        private val subtitleView: TextView =
            itemView.findViewById(R.id.login_confirmation_info_subtitle)

        fun bind(infoItem: LoginConfirmationInfoItem) {
            titleView.text = infoItem.title
            subtitleView.text = infoItem.subtitle
        }
    }
}
